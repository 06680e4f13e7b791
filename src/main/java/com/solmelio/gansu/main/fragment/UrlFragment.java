/*
 * Loads a web page passed in a WebBean into an X5 web view and adapts the page to its URL and
 * type. For a login-portal URL with a tenant code, a presenter request runs first, and
 * handleUrlLogin reloads the page with the returned code and tid. Other URL matches change the
 * user-agent string, append the device id or hide the share button, while configureTitleBar sets
 * up the bar from the type. File inputs on the page are answered through activity results: the
 * callback stored by the file-chooser handler is filled in onActivityResult or cancelled in
 * onResume. The share button builds a share URL from the current url.
 */
package com.solmelio.gansu.main.fragment;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.NetworkUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.core.listener.showFileLinCallback;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.widget.X5WebView;
import com.solmelio.gansu.dao.utils.DeviceIdProvider;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.main.UrlLoginParams;
import com.solmelio.gansu.dao.model.response.main.UrlLoginResult;
import com.solmelio.gansu.dao.presenter.main.UrlLoginPresenter;
import com.solmelio.gansu.dao.wrapper.main.UrlFragmentWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.activity.MainActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Module    : 加载同一登录
 */
public class UrlFragment extends BaseWebViewFragment implements UrlFragmentWrapper.View {

    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    private WebBean webBean;
    private String url;
    private String title;
    /**
     * True when the WebBean type is 4; the left button then starts MainActivity before finishing
     * the host activity.
     */
    private boolean returnToMain;
    /**
     * Copied from the WebBean; configureTitleBar changes the bar only for types 1, 2, 5 and 7.
     */
    private int type;
    private EmptyLayout errorLayout;

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.web_back)
    AppCompatImageView webBack;
    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;

    private UrlFragmentWrapper.Presenter presenter;
    private Unbinder unbinder;

    /**
     * Pending callback from the page's file input. It is cleared after onActivityResult delivers
     * URIs or onResume answers null, so each request is answered once.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code for the image chooser; the video pickers use 98, and onActivityResult accepts
     * both codes.
     */
    private int fileRequestCode = 99;

    /**
     * Stores the WebBean under the key web_bean, which initViews reads back from the arguments.
     */
    public static UrlFragment newInstance(WebBean webBean) {
        Bundle args = new Bundle();
        args.putParcelable("web_bean", webBean);
        UrlFragment fragment = new UrlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView has to be available before initViews runs, because every findViewById there
        // reads from it.
        super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        return rootView;
    }

    protected void initViews() {
        StatUtil.viewWebNewsDetail(null, "", "");
        isOpenSelf = true;
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        rightBtn.setVisibility(View.VISIBLE);
        errorLayout = rootView.findViewById(R.id.empty_view);
        // Tapping the error view reloads the current url; it does nothing while url is still
        // empty.
        errorLayout.setOnLayoutClickListener(v -> {
            if (webView != null && !TextUtils.isEmpty(url))
                webView.loadUrl(url, true);
        });
        super.initView();
        initNavigationButtons();
        if (getArguments() != null) {
            webBean = getArguments().getParcelable("web_bean");
            if (webBean != null) {
                url = webBean.getUrl();
                title = webBean.getTitle();
                returnToMain = webBean.getType() == 4;
                type = webBean.getType();
            }
        }
        // Without a URL there is nothing to show, so the host activity closes before any
        // presenter, request or load is set up.
        if (TextUtils.isEmpty(url)) {
            getActivity().finish();
            return;
        }
        if (presenter == null) {
            presenter = new UrlLoginPresenter(getContext(), this);
        }
        // A login request is sent alongside the first load; its answer arrives in handleUrlLogin,
        // which loads the page again with code and tid added.
        if (url.contains("https://login.portal.example/h5/#/")
                && url.contains("tenantcode")) {
            // The 11 skips the characters of "tenantcode=" after its last occurrence. For
            // ...tenantcode=abc&x=1 this gives abc&x=1, and the cut at the first & leaves abc.
            String code = url.substring(url.lastIndexOf("tenantcode=") + 11);
            if (code.contains("&")) {
                code = code.substring(0, code.indexOf("&"));
            }
            UrlLoginParams urlLoginParams = new UrlLoginParams();
            urlLoginParams.setUserId(UserManager.getInstance().getUserInfo().getId());
            urlLoginParams.setSiteId(AppConfigManager.getInstance().getSiteId());
            urlLoginParams.setTargetAppTenantId(code);
            presenter.requestUrlLogin(urlLoginParams);
        }

        if (url.contains("widget-page.qweather.net")) {
            rightBtn.setVisibility(View.GONE);
        }
        if (url.contains("http://www.yaymt.com.cn/yazy/wx/home")) {
            // Adds an extra token to the end of the existing user-agent string for this host only.
            WebSettings webSettings = webView.getSettings();
            webSettings.setUserAgentString(webSettings.getUserAgentString() + " MicroMessenger/5.0.1");
        }
        if (url.contains("m2.zyh365.com/webproject/")) {
            // The device id is joined on with no separator, so it follows the URL's last character
            // directly.
            url += DeviceIdProvider.getDeviceId();
        }
        if (url.contains("m2.test.zyh365.com/webproject/lantian/")) {
            url += DeviceIdProvider.getDeviceId();
        }

        configureTitleBar();
        // When the dimen15 resource converts back to 15 dp, the URL loads unchanged. Any other
        // value, for example 18, adds bigScreen=1, with & if the URL already has a ? and with ?
        // otherwise.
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
        // Stores the callback, then opens an image chooser with code 99 when the first accepted
        // type mentions image, and a video picker with code 98 otherwise. An empty accept list
        // throws inside the try and opens nothing, which leaves the callback for onResume to
        // cancel.
        setShowFileLinCallback(new showFileLinCallback() {
            @Override
            public void showFileLinCallback(WebView mWebView, com.tencent.smtt.sdk.ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams
                    fileChooserParams) {
                filePathCallback = callback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                try {
                    if (acceptTypes[0].contains("image")) {
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 99);
                    } else {
                        pickVideo();
                    }
                } catch (Exception e) {
                }
            }
        });
        refreshNetworkState();
    }

    private void initNavigationButtons() {
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        // The host activity is always finished; for type 4, MainActivity is started first so the
        // user lands there.
        leftBtn.setOnClickListener(v -> {
            if (returnToMain) {
                MainActivity.startAction(getActivity());
            }
            getActivity().finish();
        });
        webBack.setOnClickListener(v -> {
            // Walks back one page of history; onProgressChanged shows this button only while
            // history exists.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });
    }

    /**
     * Reuses the fragment for a new WebBean: it replaces the fields as initViews does, then
     * rebuilds the bar and reloads. The tenant-code login, user-agent and device-id steps from
     * initViews do not run here.
     */
    public void onRefresh(WebBean webBean) {
        url = webBean.getUrl();
        title = webBean.getTitle();
        returnToMain = webBean.getType() == 4;
        type = webBean.getType();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(R.string.url_empty);
            getActivity().finish();
        }
        configureTitleBar();
        webView.loadUrl(url, true);
    }

    @Override
    public void onWebViewPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
        progressBar.setVisibility(View.GONE);
        // The error layout is hidden only while a network exists, so a page that finishes offline
        // keeps the error view showing.
        if (NetworkUtil.getNetworkType(mActivity) != NetworkUtil.NetworkType.NONE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // Progress is ignored while offline, so the bar stays hidden; online, the back button is
        // shown only when the web view has history to return to.
        if (NetworkUtil.getNetworkType(mActivity) != NetworkUtil.NetworkType.NONE) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(View.VISIBLE);
            webBack.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshNetworkState() {
        // Called once at the end of initViews. With no network the web view is hidden behind error
        // type 1; otherwise the view shows and error type 4 is set.
        if (NetworkUtil.getNetworkType(mActivity) == NetworkUtil.NetworkType.NONE) {
            webView.setVisibility(View.GONE);
            errorLayout.setErrorType(1);
            progressBar.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
            errorLayout.setErrorType(4);
        }
    }

    private void configureTitleBar() {
        // Any other type, including 4, leaves the bar as initViews set it.
        switch (type) {
            case 1:
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.btn_share);
                break;
            case 7:
                rightBtn.setVisibility(View.GONE);
                break;
            case 5:
                appBarLayout.setVisibility(View.GONE);
                break;
            case 2:
                // The title is shown only when it is non-empty; the heavy serif font is loaded
                // from assets when AppConfig enables it.
                if (!TextUtils.isEmpty(title)) {
                    titleTv.setText(title);
                    titleTv.setVisibility(View.VISIBLE);
                    if (AppConfig.isSpecialFontEnabled()) {
                        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "SourceHanSerifCN-Heavy.otf");
                        titleTv.setTypeface(typeface);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleUrlLogin(UrlLoginResult result) {
        String code = result.getCode();
        String tid = result.getTid();

        // Adds code and tid to url with &, extending the portal URL's query. Because the field
        // itself changes, later shares and error retries use the extended address.
        url = url + "&code=" + code + "&tid=" + tid;
        webView.loadUrl(url);
    }

    /**
     * Login errors are ignored, so the page stays as it was first loaded, without code or tid.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int code, String errorMsg) {

    }

    @Override
    public void setPresenter(UrlFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two picker codes with a returned data URI are delivered. A cancelled or empty
        // pick leaves filePathCallback set, and onResume then answers it with null.
        if ((requestCode == fileRequestCode || requestCode == 98) && data != null && data.getData() != null && filePathCallback != null) {
            deliverFileResult(requestCode, resultCode, data);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void deliverFileResult(int requestCode, int resultCode, Intent intent) {
        try {
            Uri[] uris = null;
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    uris = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // Android delivers onActivityResult before onResume, so a callback still pending here
        // belongs to a picker that returned nothing usable; answering null releases the page's
        // pending file request.
        super.onResume();
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @OnClick({R2.id.right_btn})
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.right_btn) {
            String shareUrl;
            if (url.contains("?")) {
                shareUrl = url + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
            } else {
                shareUrl = url + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
            }
            ShareInfo shareInfo = new ShareInfo(shareUrl, title, "", null, "");
            shareInfo.contentId = "555";
            shareInfo.contentType = 555;
            ShareUtil.getInstance().initBottomShare(getActivity(), shareInfo);
        }
    }

    /**
     * Every picker started here uses request code 98, so the result reaches deliverFileResult
     * through onActivityResult.
     */
    private void pickVideo() {
        if (Build.BRAND.equals("Huawei")) {
            Intent mediaChooser = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(mediaChooser, 98);

        }
        if (Build.BRAND.equals("Xiaomi")) {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
            startActivityForResult(Intent.createChooser(i, "选择要导入的视频"), 98);
        } else {
            // Outside the two named brands, KitKat and later use ACTION_OPEN_DOCUMENT with the
            // openable category, and older releases use ACTION_GET_CONTENT.
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("video/*");
            }
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 98);
        }
    }
}
