package com.solmelio.gansu.news.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

/**
 * The article page's script bridge (window.WebJsBridge): the page asks for device permissions,
 * whose answer comes back to its callback, and writes to the app's log.
 */
public class WebJsBridge {
    private static final String NAME = "WebJsBridge";
    private final WebView webView;
    private final PermissionHandler permissionHandler;
    private final JsLogger logger;

    public WebJsBridge(Context context, WebView webView, PermissionHandler permissionHandler, JsLogger logger) {
        this.webView = webView;
        this.permissionHandler = permissionHandler;
        this.logger = logger;
        webView.addJavascriptInterface(this, NAME);
    }

    /** Asks for the comma-separated permissions, then calls the page's callback with true or false. */
    @JavascriptInterface
    public void requestPermissions(String permissions, String callback) {
        Scheduler.postDelayed(0, () -> permissionHandler.request(permissions.split(","),
                () -> answer(callback, true), () -> answer(callback, false)));
    }

    @JavascriptInterface
    public void log(String level, String domain, String msg) {
        if ("error".equals(level)) {
            logger.error(domain, msg);
        } else {
            logger.info(domain, msg);
        }
    }

    private void answer(String callback, boolean granted) {
        webView.evaluateJavascript(callback + "(" + granted + ")", null);
    }

    public void close() {
        webView.removeJavascriptInterface(NAME);
    }

    public interface PermissionHandler {
        void request(String[] permissions, Runnable grantedCallback, Runnable deniedCallback);
    }

    public interface JsLogger {
        void error(String domain, String msg);

        void info(String domain, String msg);
    }

    /** Runs tasks on the main thread; each gets a number. */
    public static class Scheduler {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private static int next;

        public static int postDelayed(int delayMs, Runnable task) {
            MAIN.postDelayed(task, delayMs);
            return ++next;
        }
    }
}
