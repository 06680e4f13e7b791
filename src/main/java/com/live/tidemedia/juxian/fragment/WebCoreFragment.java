/*
 * Shows either a web page or an HTML fragment in a platform WebView, chosen from the url argument.
 * newInstance stores the url text and an int id. onCreate turns the id into the liveid string and
 * keeps the url, and onViewCreated configures the WebView and loads the content. On detach the
 * WebView is emptied, removed from its parent and destroyed.
 */
package com.live.tidemedia.juxian.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.live.tidemedia.juxian.LibLiveActivity;
import com.live.tidemedia.juxian.R;

public class WebCoreFragment extends Fragment {

    /**
     * Argument keys: url holds either a link or HTML text, and id holds the id.
     */
    private static final String ARG_PARAM1 = "url";
    private static final String ARG_PARAM2 = "id";
    private static final String ARG_PARAM3 = "session";

    private String mParam1;
    private String mParam2;

    private String liveid;

    private LibLiveActivity mActivity;

    private String mUrl;

    private WebView mWebView;
    private String session;

    public WebCoreFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is the url or HTML text and param2 is the id. Both are read back in onCreate.
     */
    public static WebCoreFragment newInstance(String param1,int param2) {
        WebCoreFragment fragment = new WebCoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // get() returns the stored object, so an id stored as an int or a String both become a
            // String, for example 42 becomes "42". An absent id gives null.
            Object id = getArguments().get(ARG_PARAM2);
            liveid = id == null ? null : String.valueOf(id);
            mUrl = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mActivity = (LibLiveActivity) getActivity();
        return inflater.inflate(R.layout.jx_fragment_blank, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    private void initView(View view) {

        mWebView = (WebView) view.findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK serves cached copies when they exist, even if they are stale,
        // and uses the network only otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebViewClient(new BaseWebViewClient());
        mWebView.setWebChromeClient(new BaseWebChromeClient());
        // A null or empty url leaves the view blank, with the clients already set.
        if (mUrl == null || mUrl.equals(""))
            return;
        String header = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}</style></header>";
        String footer = "</body></html>";
        // startsWith("http") covers both http and https links. Any other text is treated as HTML
        // and wrapped with the style header, so "<p>Hi</p>" loads as header + "<p>Hi</p>" +
        // footer.
        if (mUrl.startsWith("http"))
            mWebView.loadUrl(mUrl);
        else {
            mWebView.loadDataWithBaseURL(null, header + mUrl + footer, "text/html", "UTF-8", null);
        }
    }

    class BaseWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler, SslError error) {
            // Refuse pages whose certificate cannot be verified
            sslErrorHandler.cancel();
        }

        /**
         * Loads every clicked link in this same WebView and returns true, so navigation never
         * leaves the fragment.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Both overrides only call the default behaviour.
     */
    class BaseWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Clears the content and history, detaches the view from its parent, then destroys it.
        // Setting the field to null makes a second call skip this block.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDetach();
    }
}
