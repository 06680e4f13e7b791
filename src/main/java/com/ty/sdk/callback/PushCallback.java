/*
 * Result callback for a push: success, or a failure code and message.
 */
package com.ty.sdk.callback;

public interface PushCallback {
    void onSuccess();

    void onFail(String code, String msg);
}
