/*
 * Callback pair reporting an HTTP exchange's reply text, or its failure.
 */
package com.ty.sdk.api;

public interface HttpCallback {
    void onSuccess(String msg);

    void onFail(String err, String msg);
}
