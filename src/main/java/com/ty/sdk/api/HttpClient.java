/*
 * Pluggable sender of a JSON body with headers, answering through HttpCallback.
 */
package com.ty.sdk.api;

import android.content.Context;

import java.util.Map;

public interface HttpClient {
    void send(Context context, String url, String json, Map<String, String> headers, HttpCallback callback);
}
