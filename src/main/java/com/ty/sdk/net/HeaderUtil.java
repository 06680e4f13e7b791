/*
 * Copies each header onto a connection as a request property; a null map adds nothing, and a
 * repeated key replaces the earlier value.
 */
package com.ty.sdk.net;

import java.net.HttpURLConnection;
import java.util.Map;

public class HeaderUtil {
    public static void setHeaders(Map<String, String> headers, HttpURLConnection conn) {
        if (headers == null) return;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
    }
}
