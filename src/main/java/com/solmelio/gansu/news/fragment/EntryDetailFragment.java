/*
 * Shows one entry's web page in a WebView and manages the share, back, report and statistics
 * actions around it. initView looks up the WebView, runs the base setup, then initData reads the
 * contentId and contentType arguments and calls requestEntryDetail, which asks the presenter for
 * the entry detail and a vote timestamp. The presenter answers through handleEntryDetailResult,
 * which stores the result, loads its URL and sets the share button, and through
 * handleEntryTimeStamp, which passes the timestamp to the page's JavaScript object. The stored
 * result is shared state. The share button, the report flow started by EventBus strings and the
 * exit statistics sent in onDestroyView all read it.
 */
package com.solmelio.gansu.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.news.RequestEntryDetailLogic;
import com.solmelio.gansu.dao.model.events.EntryUserIdEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.presenter.news.EntryDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.EntryDetailWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: WebView fragment showing an entry detail page
 */
public class EntryDetailFragment extends BaseWebViewFragment implements EntryDetailWrapper.View {

    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;

    @BindView(R2.id.right_btn)
    ImageButton rightBtn;

    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Created on first use by requestEntryDetail, or set through setPresenter. Stopped in
     * onDestroy.
     */
    private EntryDetailWrapper.Presenter presenter;

    private String contentId;

    private int contentType;

    /**
     * Last detail result delivered by the presenter. It is null until the first callback, and null
     * again if a callback delivers null.
     */
    private EntryDetailResult entryDetailResult;

    /**
     * The two keys written here must match the keys read back in initData.
     */
    public static EntryDetailFragment newInstance(String contentId, int newsType) {

        Bundle args = new Bundle();
        args.putString("contentId", contentId);
        args.putInt("contentType", newsType);
        EntryDetailFragment fragment = new EntryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The WebView is assigned before super.initView runs, so the base setup sees this instance
        // rather than a null field.
        webView = rootView.findViewById(R.id.webView);
        super.initView();
        isOpenSelf = true;
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        rightBtn.setImageResource(R.drawable.btn_share);
        initData();
    }

    /**
     * Builds the presenter only once, then sends two independent requests each time it is called.
     * The detail request answers in handleEntryDetailResult or handleError, and the timestamp
     * request answers in handleEntryTimeStamp.
     */
    private void requestEntryDetail() {
        if (presenter == null) {
            presenter = new EntryDetailPresenter(getContext(), this);
        }
        EntryDetailParams params = new EntryDetailParams();
        params.setEntryId(contentId);//entryId
        presenter.requestEntryDetailResult(params);
        presenter.requestVoteTimeStamp();
    }

    protected void initData() {

        // The bundle is expected to come from newInstance, which always writes both keys.
        Bundle bundle = getArguments();
        contentId = bundle.getString("contentId");
        contentType = bundle.getInt("contentType");

        emptyView.setErrorType(2);
        // A tap on the empty layout repeats both requests, which gives a retry after a failed
        // load.
        emptyView.setOnLayoutClickListener(v -> {
            requestEntryDetail();
        });

        requestEntryDetail();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Hides the bar when a page finishes. onProgressChanged makes it visible again on every
        // progress update.
        progressBar.setVisibility(View.GONE);
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back walks the WebView's history first and closes the hosting activity only when there
        // is no earlier page.
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (id == R.id.right_btn) {
            // Appends shareAppId with "&" when the URL already has a query and with "?" otherwise.
            // For example, "/e?x=1" becomes "/e?x=1&shareAppId=<siteId>" and "/e" becomes
            // "/e?shareAppId=<siteId>".
            String url = entryDetailResult.getUrl();
            if (url.contains("?"))
                url = url + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
            else url = url + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();

            ShareInfo shareInfo = new ShareInfo(url, entryDetailResult.getTitle(), "", entryDetailResult.getCoverImg(),
                    entryDetailResult.getPublishTime(), entryDetailResult);
            // Both type fields get the fragment's contentType, and both id fields get the entry id
            // from the result.
            shareInfo.type = contentType;
            shareInfo.id = entryDetailResult.getId();
            shareInfo.contentId = entryDetailResult.getId();
            shareInfo.contentType = contentType;
            ShareUtil.getInstance().initBottomShare(getActivity(), shareInfo, false);
        }
    }

    @Override
    public void handleEntryDetailResult(EntryDetailResult entryDetailResult) {
        // The field is stored before the null check, so a null response also clears an earlier
        // result.
        this.entryDetailResult = entryDetailResult;
        if (entryDetailResult == null) {
            // A null result gets the same error type as a failed detail request in handleError.
            emptyView.setErrorType(1);
        } else {
            emptyView.setErrorType(4);
            webView.loadUrl(entryDetailResult.getUrl());

            // Only an isShare value of 1 shows the share button. Any other value hides it.
            if (this.entryDetailResult.getIsShare() == 1)
                rightBtn.setVisibility(View.VISIBLE);
            else rightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(EntryDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleEntryTimeStamp(TimeStampResult result) {
        // If the JavaScript object or the result is missing, the timestamp is dropped and not
        // requested again.
        if (jsObject != null && result != null) {
            jsObject.setTimeStamp(result.getTimestamp());
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int error, String msg) {
        // Only failures of the detail request change the view. Failures of the timestamp request
        // are ignored. The match is made by class name.
        if (clazz.getName().equals(RequestEntryDetailLogic.class.getName())) {
            emptyView.setErrorType(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.stop();
    }

    @Override
    public void onDestroyView() {
        // The check lets this run whether or not the fragment was registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (entryDetailResult != null) {
            // Exit statistics are sent only once a detail result has arrived. The contentType is
            // passed as text through the "" + concatenation.
            TyStaticUtil.articleExit(entryDetailResult.getId(), entryDetailResult.getTitle(),
                    entryDetailResult.getPublishTime(), "", "", "", "", "",
                    "" + contentType);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Every String event containing "CityReport=" starts the report flow, and other strings
        // are ignored. Logged-in users get the report screen with this entry's parameters, and
        // others are sent to phone login.
        if (msg.contains("CityReport=")) {
            if (UserManager.getInstance().isLogin()) {
                ReportDataParams params = new ReportDataParams();
                params.setContentType(contentType);
                params.setContentId(contentId);
                params.setSource("Media");
                params.setcSiteId(entryDetailResult.getSiteId());
                ARouter.getInstance().build("/subscribe/ReportActivity")
                        .withParcelable("params", params)
                        .navigation();
            } else {
                ARouter.getInstance().build("/me/loginByPhone")
                        .navigation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, an EntryUserIdEvent is posted when both the user id and the page's
        // entry parameter are non-empty. This includes coming back from the login screen opened by
        // onGetMessage.
        if (webView != null && jsObject != null) {
            if (!TextUtils.isEmpty(UserManager.getInstance().getUserId())
                    && !TextUtils.isEmpty(jsObject.getEntryParam()))
                EventBus.getDefault().post(new EntryUserIdEvent(jsObject.getEntryParam(), UserManager.getInstance().getUserId()));
        }
    }
}
