/*
 * Settings for one HttpTask POST; timeouts are in milliseconds, and maxRetries limits retries
 * after I/O errors.
 */
package com.ty.sdk.net;

import java.util.Map;

public class HttpRequest {
    public String url;
    public byte[] body;
    public Map<String, String> headers;
    public int connectTimeout = 25000;
    public int readTimeout = 25000;
    public int maxRetries = 3;
}
