/*
 * HttpTask outcome: onSuccess on status 200; onFail with the status, or with -1 after an I/O
 * failure.
 */
package com.ty.sdk.net;

public interface ResponseCallback {
    void onSuccess(HttpResponse httpResponse);

    void onFail(int responseCode, String stringOfThrowable);
}
