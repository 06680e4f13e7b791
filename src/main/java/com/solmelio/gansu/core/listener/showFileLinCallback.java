package com.solmelio.gansu.core.listener;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/** A page asks for a file (an input of type file). */
public interface showFileLinCallback {
    void showFileLinCallback(WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params);
}
