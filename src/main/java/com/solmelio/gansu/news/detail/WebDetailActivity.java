/*
 * initData reads the intent, wires the buttons and the empty view, and requests the article detail
 * through the presenter. On success, handleNewsDetailResult builds the WebDetailFragment and adds
 * it; on failure, the empty view shows its error state and tapping it retries. The fragment later
 * calls back through hideEmpty and handleShareBtn to control the empty view and the share button.
 * The share button forwards to that fragment.
 */
package com.solmelio.gansu.news.detail;

import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.presenter.news.NewsDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.DetailWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;
import com.solmelio.gansu.news.fragment.WebDetailFragment;

import butterknife.BindView;

/**
 * The page of an article (route /news/webDetail, extras contentId and contentType): loads the
 * detail, then shows it in a WebDetailFragment; the share button hands on to the fragment.
 */
@Route(path = "/news/webDetail")
public class WebDetailActivity extends BaseActivity<NewsDetailPresenter> implements DetailWrapper.View {
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;

    /**
     * Kept from the intent so each retry sends the same request and the fragment gets the same
     * values.
     */
    private String contentId;
    private int contentType;
    /**
     * Null until the first detail result arrives.
     */
    private WebDetailFragment fragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        contentId = getIntent().getStringExtra("contentId");
        // A missing contentType defaults to 1.
        contentType = getIntent().getIntExtra("contentType", 1);
        leftBtn.setOnClickListener(v -> onBackPressed());
        // The share button stays hidden until handleShareBtn makes it visible, since it needs the
        // fragment, which only exists after the detail loads.
        rightBtn.setVisibility(View.GONE);
        rightBtn.setOnClickListener(v -> fragment.handleShare());
        // Tapping the empty view re-sends the same detail request.
        emptyView.setOnLayoutClickListener(v -> requestDetail());
        requestDetail();
    }

    private void requestDetail() {
        // The empty view is put into state 2 before each request, including retries.
        emptyView.setErrorType(2);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        params.setContentType(contentType);
        // The answer comes back through handleNewsDetailResult on success or handleError(Class,
        // int, String) on failure.
        presenter.requestNewsDetailResult(params);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // The fragment receives the article detail itself, so it does not have to load it again.
        fragment = WebDetailFragment.newInstance(contentId, contentType, result.getArticleDetailResult());
        addFragment(R.id.fl_content, fragment);
    }

    /** The state of the empty view: 1 error, 4 hidden. */
    public void hideEmpty(int type) {
        // Besides the states named above, it passes any type straight to the empty view.
        emptyView.setErrorType(type);
    }

    public void handleShareBtn(int visibility) {
        rightBtn.setVisibility(visibility);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        // State 1 is the one whose tap calls requestDetail again.
        emptyView.setErrorType(1);
    }

    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {
    }

    // The fragment makes the page's other requests with its own presenter.

    @Override
    public void handleRelatedContent(NewsContentResult contentListResult) {
    }

    /**
     * This overload does nothing; failures of the detail request arrive through the one above.
     */
    @Override
    public void handleError(int code, String msg) {
    }

    @Override
    public void handleAddPraise(NewsPraiseBean temp) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean temp) {
    }

    @Override
    public void handleAddCollect(CommonResponse result) {
    }

    @Override
    public void handleCancelCollect(CommonResponse result) {
    }

    @Override
    public void handleAddComment(CommonResponse commonResponse) {
    }

    @Override
    public void handleCommentListParams(CommentListResult commentListResult) {
    }

    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult result) {
    }
}
