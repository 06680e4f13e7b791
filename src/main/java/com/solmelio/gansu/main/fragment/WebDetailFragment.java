/*
 * Shows a page chosen by a routed tab name in an X5 web view with pull-to-refresh, and for the
 * default page passes the signed-in user's details to it. After the tabName argument is injected,
 * loadData picks the URL, configures the view and JavaScript bridge, and loads the page. When a
 * page with the same scheme and host finishes, pushUserInfoToPage calls the page's getUserInfo
 * function and posts the same fields to a server, which returns a cookie that is saved. Lifecycle
 * methods pause, resume and destroy the web view, and the back key walks its history first.
 */
package com.solmelio.gansu.main.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.Bridge;
import com.solmelio.gansu.core.widget.X5WebView;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.widget.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Route(path = "/mains/fragment/webdetailfragment")
public class WebDetailFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Filled by ARouter.inject in loadData from the tabName route argument. loadData and
     * pushUserInfoToPage call equals on it, so it has to be non-null by then.
     */
    @Autowired(name = "tabName")
    public String tabType;

    Unbinder unbinder;

    @BindView(R2.id.title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.wv_content)
    X5WebView webView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Chosen in loadData; onPageFinished compares its scheme and host with each finished page, and
     * onRefresh reloads it.
     */
    String url;

    /**
     * Shared Bridge given this activity and web view; pages can reach it as jsInterface only when
     * url is https.
     */
    public Bridge bridge;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        // Binding has to happen before loadData, because loadData uses the bound title bar,
        // refresh layout and web view.
        unbinder = ButterKnife.bind(this, view);
        loadData();
        return view;
    }

    private void loadData() {
        // Injection comes first because tabType is read on the next lines.
        ARouter.getInstance().inject(this);
        customTitleBar.setVisibility(View.GONE);
        if (tabType.equals("服务")) {
            url = "http://12345.yangling.cc/";
        } else if (tabType.equals("商南")) {
            url = "http://wsbs.shxga.gov.cn/weixin/newWeChat/newIndex.jsp?code=081gQxS71LPjIO1X2wS716xyS71gQxSJ&state=1+";
        } else if (tabType.equals("泾阳")) {
            url = "http://www.snjingyang.gov.cn/zmhd.htm";
        } else {
            url = "https://media.portal.example/appwritten/dist/#/";
            // Only the default page turns pull-to-refresh off; the three named tabs keep it.
            refreshLayout.setEnableRefresh(false);
        }
        if (webView == null) {
            webView = new X5WebView(getContext());
        } else {
            webView.initWebViewSettings(webView);
        }
        try {
            // The X5 extension may be null, and then the video options are skipped; any exception
            // is logged and loading continues.
            if (webView.getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 1);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        refreshLayout.setOnRefreshListener(this);
        customTitleBar.updateView(AppConfigManager.getInstance().getConfig());
        // Returning false leaves long presses to the web view's default handling.
        webView.setOnLongClickListener(v -> false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Uri page = Uri.parse(url);
                Uri own = Uri.parse(WebDetailFragment.this.url);
                if (TextUtils.equals(page.getScheme(), own.getScheme()) && TextUtils.equals(page.getHost(), own.getHost())) {
                    pushUserInfoToPage();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 进度条变化时调用
             */
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            /**
             * 当Javascript中执行alert时调用此方法
             */
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(webView, url, message, jsResult);
            }

            /**
             * 当Javascript中执行confirm时调用此方法
             */
            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
            }
        });

        bridge = Bridge.getInstance();
        bridge.setParameter(getActivity(), webView);
        // The three named tabs use http addresses, so only the default https page gets the bridge.
        if (url.startsWith("https://")) {
            webView.addJavascriptInterface(bridge, "jsInterface");
        }

        // Same rule as the other web fragment: when dimen15 converts back to 15 dp the URL loads
        // unchanged, otherwise bigScreen=1 is added with & or ?.
        int widthDp = DensityUtils.px2dp(getActivity(), getActivity().getResources().getDimension(R.dimen.dimen15));
        if (widthDp == 15) {
            webView.loadUrl(url);//加载webview
        } else {
            if (url.contains("?")) {
                webView.loadUrl(url + "&bigScreen=1");
            } else {
                webView.loadUrl(url + "?bigScreen=1");
            }
        }
    }


    /**
     * 计算sign
     */
    private String computeSign(String siteId, String userId, String mediaId) {
        // Joins the three ids with colons, so site 7, user 42 and media 3 give 7:42:3, which is
        // then encrypted. An empty encryption result is returned as null.
        String sign = new StringBuffer().append(siteId + ":" + userId + ":" + mediaId).toString();

        String encryStr = EncryptUtil.encrypt(sign);
        if (TextUtils.isEmpty(encryStr)) {
            return null;
        }
        return encryStr;
    }

    /**
     * 发送个人信息到H5
     */
    private void pushUserInfoToPage() {
        String siteId = "";
        String userId = "";

        JSONObject jsonObject = null;
        // Only the default tab sends user data; for the three named tabs nothing is built or sent.
        if (!tabType.equals("服务") && !tabType.equals("商南") && !tabType.equals("泾阳")) {
            try {
                jsonObject = new JSONObject();
                siteId = AppConfigManager.getInstance().getConfig().getSiteId();
                UserInfoBean infoBean = UserManager.getInstance().getUserInfo();
                userId = infoBean.getId();
                String mediaId = infoBean.getMediaId();
                jsonObject.put("siteId", siteId);
                jsonObject.put("userId", userId);
                jsonObject.put("mediaId", mediaId);
                String sign = computeSign(siteId, userId, mediaId);
                jsonObject.put("sign", sign);
                jsonObject.put("phone", infoBean.getPhone());
                jsonObject.put("isPublishable", infoBean.getIsPublishable() + "");

                // Passes the JSON as a literal argument to the page's global getUserInfo; the call
                // has an effect only if the page defines that function.
                webView.loadUrl("javascript:getUserInfo(" + jsonObject.toString() + ")");

                // The same fields and sign are then posted, so the server sees what the page
                // received.
                postCreateInfo(siteId, userId, mediaId, sign, infoBean.getPhone());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 调用创建接口，并保存返回的Cookie
     */
    private void postCreateInfo(String siteId, String userId, String mediaId, String sign, String phone) {
        OkHttpClient client = new OkHttpClient();

        FormBody formBody = new FormBody.Builder()
                .add("siteId", siteId)
                .add("userId", userId)
                .add("mediaId", mediaId)
                .add("sign", sign)
                .add("phone", phone)
                .build();

        Request request = new Request.Builder()
                .url("https://media.portal.example/appwritten/createInfo/init")
                .post(formBody)
                .build();

        // 启动任务，执行请求
        Call call = client.newCall(request);
        // enqueue returns at once, and OkHttp runs the callbacks on its own worker thread;
        // failures are dropped without notice.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    try {
                        // OkHttp's toMultimap lowercases header names, so "set-cookie" matches;
                        // only the first cookie is saved, under the key Cookie. The finally block
                        // closes the response on every path.
                        Map<String, List<String>> map = response.headers().toMultimap();
                        List<String> mCookies = map.get("set-cookie");
                        if (mCookies != null && mCookies.size() != 0) {
                            String mCookie = mCookies.get(0);
                            CookieUtil.save(getActivity(), "Cookie", mCookie);
                        }
                    } finally {
                        response.close();
                    }
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the web view's history consumed the back press, so the host handles it
        // only when there is no page left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is finished right after the load is requested, not when the page
        // completes.
        webView.loadUrl(url.trim());
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // Teardown removes the web view from its parent and drops its clients before destroy, so
        // no callbacks reach this fragment once it is gone.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setDownloadListener(null);
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the page and its timers while the fragment is not visible; onResume restarts
            // both in the same order.
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }
}
