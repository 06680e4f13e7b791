package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view, on the X5 core (or the system's when X5 is missing): scripts and storage on,
 * pages fitted to the screen.
 */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        super(context);
        initWebViewSettings(this);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings(this);
    }

    public void initWebViewSettings(X5WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /** Loads the page; with reload, afresh rather than from the cache. */
    public void loadUrl(String url, boolean reload) {
        if (reload) {
            clearCache(true);
        }
        loadUrl(url);
    }
}
