/*
 * Inflates a subclass's layout, binds its views with ButterKnife, finds or creates the X5 web
 * view, exposes a JsObject to page scripts and registers on the default EventBus. initView then
 * installs the clients that route links, report page finish and progress, and hand file requests
 * to a callback. Subclasses supply getContentView and may override the two empty hooks, which fire
 * only once initView has set the clients. onDestroyView undoes the bus registration and the view
 * binding.
 */
package com.solmelio.gansu.core.base;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.listener.showFileLinCallback;
import com.solmelio.gansu.common.R;
import com.solmelio.gansu.core.widget.JsObject;
import com.solmelio.gansu.core.widget.X5WebView;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page around a web view: the subclass's layout is inflated and bound, and the subclass sets
 * webView before initView. A link opens in this view when isOpenSelf, else in a new browser page.
 */
public abstract class BaseWebViewFragment extends BaseFragment {
    protected View rootView;
    protected X5WebView webView;
    /**
     * False by default, so http links go to a separate page unless a subclass sets it; it is read
     * again on each link.
     */
    protected boolean isOpenSelf;
    protected JsObject jsObject;
    /**
     * Read when a page asks for a file; null makes the view decline the request.
     */
    private showFileLinCallback fileCallback;
    private Unbinder unbinder;

    public abstract int getContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A page without a web view in its layout puts this one where it wants it.
        webView = rootView.findViewById(R.id.webView) != null ? rootView.findViewById(R.id.webView) : new X5WebView(getContext());
        jsObject = new JsObject();
        // Page scripts reach the object's exposed methods under the global name jsObject.
        webView.addJavascriptInterface(jsObject, "jsObject");
        try {
            // Catching the exception EventBus throws for a class without subscriber methods lets
            // such pages still open.
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriber) {
            // a page that listens to nothing
        }
        return rootView;
    }

    @Override
    protected void initView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // False lets this view load the address itself. With isOpenSelf false, an https
                // address starts with http, so it opens on the /mains/url page and returning true
                // stops this view from loading it; other schemes stay here.
                if (isOpenSelf || !url.startsWith("http")) {
                    return false;
                }
                ARouter.getInstance().build("/mains/url").withParcelable("web_bean", new WebBean(0, null, url)).navigation();
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onWebViewPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                BaseWebViewFragment.this.onProgressChanged(newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (fileCallback == null) {
                    // Returning true hands the ValueCallback to the callback, which then owns
                    // delivering a result.
                    return false;
                }
                fileCallback.showFileLinCallback(view, callback, params);
                return true;
            }
        });
    }

    /** Back goes back in the page's history first. */
    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The page's text follows the reader's font scale. */
    protected void initFontSize() {
        // A font scale of 1.5 gives a text zoom of 150; the cast drops any fraction.
        webView.getSettings().setTextZoom((int) (getResources().getConfiguration().fontScale * 100));
    }

    public void onWebViewPageFinished(WebView view, String url) {
    }

    public void onProgressChanged(int newProgress) {
    }

    public void setShowFileLinCallback(showFileLinCallback callback) {
        fileCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
