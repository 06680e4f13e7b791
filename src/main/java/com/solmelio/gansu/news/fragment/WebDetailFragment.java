/*
 * Shows one news item in a web view, with the comment list, related and topic lists, reporter
 * reward row, paywall, and the collect, praise, comment and share actions, all inside a
 * WebDetailActivity. newInstance packs the id, type and ArticleDetailResult into arguments, and
 * initView runs initData, which reads them and wires everything in a fixed order. Taps go to the
 * DetailWrapper presenter, whose results come back through the handle* callbacks. Those callbacks
 * update both button sets, the bottom bar and amount_layout, and post EventBus and statistics
 * events. Comment paging shares the inherited pageNo and pageSize across loadComments, the refresh
 * callbacks and the error handler, and onDestroy reports reading time and scroll depth before
 * teardown.
 */
package com.solmelio.gansu.news.fragment;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.FileUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.NewsCommentListAdapter;
import com.solmelio.gansu.core.adapter.NewsRelatedContentAdapter;
import com.solmelio.gansu.core.adapter.NewsReportRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.utils.UarStatisticsUtils;
import com.solmelio.gansu.core.widget.CommentView;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.utils.DeviceIdProvider;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.logic.news.RequestCommentListLogic;
import com.solmelio.gansu.dao.model.events.AddCollectionEvent;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.CancelCollectionEvent;
import com.solmelio.gansu.dao.model.events.StateEvent;
import com.solmelio.gansu.dao.model.events.VideoEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.dao.model.response.news.CommentBean;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.news.NewsDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.DetailWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;
import com.solmelio.gansu.news.detail.WebDetailActivity;
import com.solmelio.gansu.news.web.WebJsBridge;
import com.solmelio.module_uar.config.UarConstants;
import com.solmelio.module_uar.bean.param.PageInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the DetailWrapper view: the presenter calls the handle* methods below once each network
 * request finishes or fails.
 */
public class WebDetailFragment extends BaseWebViewFragment implements DetailWrapper.View {

    @BindView(R2.id.frame_layout)
    FrameLayout frameLayout;

    @BindView(R2.id.scroll_view)
    CustomerScrollView scrollView;

    @BindView(R2.id.content_view)
    LinearLayout contentView;
    @BindView(R2.id.rl_detail_view)
    LinearLayout rlDetailView;
    @BindView(R2.id.rl_comment_list)
    LinearLayout rlCommentLayout;

    @BindView(R2.id.rl_related_layout)
    RelativeLayout rlRelatedLayout;
    @BindView(R2.id.rl_special_layout)
    RelativeLayout rlSpecialLayout;
    @BindView(R2.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R2.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;

    /**
     * amount_layout and its checkbox, praise icon and count mirror the bottom bar controls; every
     * state change below updates both sets together.
     */
    @BindView(R2.id.amount_layout)
    FrameLayout amount_layout;
    @BindView(R2.id.amount_cb_collection)
    CheckBox amount_cb_collection;
    @BindView(R2.id.amount_praise)
    ImageView amount_praise;
    @BindView(R2.id.amount_praise_num)
    TextView amount_praise_num;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.tvReward)
    TextView tvReward;
    @BindView(R2.id.iv_comment)
    ImageView iv_comment;
    @BindView(R2.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R2.id.video_pay_btn)
    TextView video_pay_btn;
    @BindView(R2.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    /**
     * Injected through setPresenter or created lazily in initData; the stop() call in onDestroy is
     * guarded because it may still be null if initData never ran.
     */
    private DetailWrapper.Presenter presenter;
    /**
     * Built once in initParams from contentId and reused for every collect, cancel and praise
     * request, so they always target the item this fragment was opened with.
     */
    private AddCollectParams addCollectParams;
    private CancelCollectParams cancelCollectParams;
    private NewsAddPraiseParams addPraiseParams;
    private ArticleDetailResult articleDetail;

    /**
     * Set in onCreate and read in onDestroy to get the time on the page.
     */
    private long startTime;
    private int contentType;
    private String contentId;
    /**
     * Statistics descriptor for this item, sent with the browse-open event in initData and the
     * browse-close event in onDestroy.
     */
    private PageInfoBean pageInfo;
    private WebDetailActivity activity;
    /**
     * Paywall overlay inflated by loadWebUrl only for unpaid, priced items of content type 1; it
     * stays null otherwise.
     */
    private View payView;

    private NewsCommentListAdapter commentAdapter;
    private NewsRelatedContentAdapter relatedAdapter;
    private NewsReportRecyclerAdapter reporterAdapter;
    private NewsRelatedContentAdapter topicAdapter;
    private LRecyclerViewAdapter relatedWrapperAdapter;
    private LRecyclerViewAdapter topicWrapperAdapter;

    @BindView(R2.id.recyclerview_comment)
    LRecyclerView recyclerViewComment;
    @BindView(R2.id.recyclerview_about)
    LRecyclerView recyclerViewRelated;
    @BindView(R2.id.recyclerview_topic)
    LRecyclerView recyclerViewTopic;

    /**
     * One shared divider instance; showRelatedList and showTopicList remove it before adding it so
     * repeated calls do not stack dividers.
     */
    private DividerDecoration itemDivider;

    @BindView(R2.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R2.id.rv_reward)
    RecyclerView mRewardRecycler;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;



    /**
     * Bundle keys written here must match the ones read in initData; the ArticleDetailResult
     * travels as a Parcelable and supplies nearly all state the fragment uses.
     */
    public static WebDetailFragment newInstance(String contentId, int contentType,
                                                ArticleDetailResult articleDetail) {
        Bundle args = new Bundle();
        args.putString("contentId", contentId);
        args.putInt("contentType", contentType);
        args.putParcelable("article_detail_result", articleDetail);
        WebDetailFragment fragment = new WebDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_web_detail;
    }

    /**
     * The cast assumes the host is a WebDetailActivity; activity is used later for hideEmpty,
     * handleShareBtn, runOnUiThread and as a Context.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        super.initView();
        activity = (WebDetailActivity) getActivity();
        initData();
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.M)
    protected void initData() {
        // Arguments are read on every initView; contentId is used for requests and events, while
        // articleDetail supplies the rest.
        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        articleDetail = getArguments().getParcelable("article_detail_result");

        // When the inherited JS object exists, it gets a NewsItemBean copy of the article. A full
        // article bean is attached only for content type 1, and a media bean only for type 11;
        // other types get the bare id and type.
        if(jsObject!= null) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(articleDetail.getContentType());
            newsItemBean.setId(articleDetail.getId());
            if (newsItemBean.getContentType() == 1) {
                NewsArticleBean newsArticleBean = new NewsArticleBean();
                newsArticleBean.setMCoverImg_s(articleDetail.getMCoverImg_s());
                newsArticleBean.setId(articleDetail.getId());
                newsArticleBean.setContentType(articleDetail.getContentType());
                newsArticleBean.setTitle(articleDetail.getTitle());
                newsItemBean.setArticleBean(newsArticleBean);
            } else if (newsItemBean.getContentType() == 11) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(articleDetail.getMCoverImg_s());
                mediaBean.setId(articleDetail.getId());
                mediaBean.setContentType(articleDetail.getContentType());
                mediaBean.setTitle(articleDetail.getTitle());
                newsItemBean.setMediaBean(mediaBean);
            }
            jsObject.setNewsItemBean(newsItemBean);
        }
        // A presenter already injected through setPresenter is kept; otherwise a
        // NewsDetailPresenter bound to this view is created.
        if (presenter == null) {
            presenter = new NewsDetailPresenter(getContext(), this);
        }

        presenter.setContentType(contentType);
        tvNoComment.setVisibility(View.GONE);
        // Order matters: params and adapters must exist before loadWebUrl, because it ends in
        // loadRelatedData, which uses topicAdapter, relatedAdapter and itemDivider.
        initParams();
        initAdapters();
        loadWebUrl();
        initRefresh();
        initRewardList();
        rlReward.setVisibility(articleDetail.getIsReward() == 1 ? View.VISIBLE : View.GONE);

        // pageInfo starts as an empty bean and is replaced by the article's data when there is an
        // article, so the open event always gets a non-null descriptor.
        pageInfo = new PageInfoBean();
        if (articleDetail != null) {
            pageInfo = toPageInfo(articleDetail);
        }
        UarStatisticsUtils.statisticsBrowseOpen(pageInfo, null);
        // Switches the comment button between two modes by scroll position. Once the scroll
        // reaches within 10 px of the web view's height, the button offers a jump back to the
        // text; above that it shows the comment count. For example, with an 1800 px web view,
        // scrollY 1790 counts as below the content.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= webView.getHeight() - 10) {
                    iv_comment.setBackgroundResource(R.drawable.vc_news_text_light);
                    tv_comment_num.setText(R.string.news_content);
                } else {
                    iv_comment.setBackgroundResource(R.drawable.vc_comment_unselect_dark);

                    // A count of zero or less shows the news_comment string instead of a number.
                    if (articleDetail.getCommentCount() > 0) {
                        tv_comment_num.setText(String.valueOf(articleDetail.getCommentCount()));
                    } else {
                        tv_comment_num.setText(R.string.news_comment);
                    }

                }

            }
        });
        // The bridge receives the permissionHandler and jsLogger fields, which are initialised
        // when the fragment is constructed, so both exist by this point.
        jsBridge = new WebJsBridge(getContext(), webView, permissionHandler, jsLogger);
        // Runs last so the collect, praise and comment widgets reflect the article's saved state
        // and the first comment page is requested.
        bindArticleState();
    }

    /**
     * Converts the article into the statistics descriptor, passing null for the sixth field; a
     * null input yields null, so callers that need a bean keep their own fallback.
     */
    private PageInfoBean toPageInfo(ArticleDetailResult result) {
        if(result != null){
            return new PageInfoBean(result.getChannelId(), result.getId(), result.getTitle(), result.getUrl(),
                    result.getPublishTime(), null, result.getContentType());
        }
        return null;
    }

    /**
     * Requests one page given by the inherited pageNo and pageSize. When comments are shielded or
     * there is no article, it only stops both refresh indicators so a pending load-more spinner
     * does not hang.
     */
    private void loadComments() {
        if (articleDetail != null && articleDetail.getIsShield() == 0) {
            CommentListParams commentListParams = new CommentListParams();
            commentListParams.setContentId(contentId);
            commentListParams.setPageNum(pageNo);
            commentListParams.setPageSize(pageSize);
            presenter.requestCommentListLogic(commentListParams);
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Builds a recommendation request for up to five items related to this article, scenario and
     * placement "related_rec". A signed-out user (null id) gets the fixed session id "session_01"
     * and an empty user_id. The id list always holds two entries, the user id (possibly empty) and
     * the device id.
     */
    private void requestRelatedContent3() {
        String deviceId = DeviceIdUtil.getDeviceId(activity);
        String userId = UserManager.getInstance().getUserInfo().getId();
        NewsRecommendParams params = new NewsRecommendParams();
        NewsRecommendParams.ContextInfoDTO contextInfoDTO = new NewsRecommendParams.ContextInfoDTO();
        contextInfoDTO.setChannel_id(articleDetail.getChannelId());
        contextInfoDTO.setDevice_id(null);
        contextInfoDTO.setSite_id(articleDetail.getSiteId());
        contextInfoDTO.setSession_id(userId == null ? "session_01" : userId);
        contextInfoDTO.setPlacement_id("related_rec");
        params.setContext_info(contextInfoDTO);
        params.setApikey("YOUR_API_KEY");
        params.setCount(5);
        params.setScenario("related_rec");
        // Replaces a null user id only after the session id has been set, so the session keeps its
        // fallback while user_id becomes empty.
        if (userId == null) {
            userId = "";
        }
        params.setUser_id(userId);
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(userId);
        userIds.add(deviceId);
        params.setUser_id_arr(userIds);
        params.setWithScore(false);
        params.setItem_id(articleDetail.getId());
        presenter.requestRelatedContent(params);
    }

    /**
     * The recommendation request is always sent. Topic entries come only from the article. Related
     * news comes from the article when present; otherwise a second recommendation request asks for
     * five items by app, platform, device and user. Replies reach handleRelatedContent, which
     * shows them through showRelatedList.
     */
    private void loadRelatedData() {
        requestRelatedContent3();
        if (articleDetail.getRelateTopic() != null && !articleDetail.getRelateTopic().isEmpty()) {
            showTopicList(articleDetail.getRelateTopic());
        }

        if (articleDetail.getRelateNews() != null && !articleDetail.getRelateNews().isEmpty()) {
            showRelatedList(articleDetail.getRelateNews());
        } else {
            GetRelatedRecomListParams getRelatedRecomListParams = new GetRelatedRecomListParams();
            getRelatedRecomListParams.setAppId(UarConstants.APP_ID);
            getRelatedRecomListParams.setPlatformId(UarConstants.PLATFORM_ID);
            getRelatedRecomListParams.setDevId(DeviceIdProvider.getDeviceId());
            getRelatedRecomListParams.setItemNumber(5);
            getRelatedRecomListParams.setUserId(UserManager.getInstance().getUserId());
            getRelatedRecomListParams.setContentId(contentId);
            presenter.requestRelatedContent(getRelatedRecomListParams);
        }
    }

    /**
     * A non-empty list shows the section and reattaches the wrapper adapter, divider and a fresh
     * layout manager, with no load-more footer and no pull-to-refresh. An empty or null list hides
     * the section. The list is handed to the adapter with true either way.
     */
    private void showRelatedList(List<NewsItemBean> list) {
        if (list != null && list.size() > 0) {
            rlRelatedLayout.setVisibility(View.VISIBLE);
            recyclerViewRelated.setAdapter(relatedWrapperAdapter);
            recyclerViewRelated.removeItemDecoration(itemDivider);
            recyclerViewRelated.addItemDecoration(itemDivider);
            recyclerViewRelated.setNoMore(true);
            recyclerViewRelated.setPullRefreshEnabled(false);
            recyclerViewRelated.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            rlRelatedLayout.setVisibility(View.GONE);
        }
        relatedAdapter.addList(true, list);
    }

    /**
     * Same flow as showRelatedList, for the topic section and topicAdapter.
     */
    private void showTopicList(List<NewsItemBean> list) {
        if (list != null && list.size() > 0) {
            rlSpecialLayout.setVisibility(View.VISIBLE);
            recyclerViewTopic.setAdapter(topicWrapperAdapter);
            recyclerViewTopic.removeItemDecoration(itemDivider);
            recyclerViewTopic.addItemDecoration(itemDivider);
            recyclerViewTopic.setNoMore(true);
            recyclerViewTopic.setPullRefreshEnabled(false);
            recyclerViewTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            rlSpecialLayout.setVisibility(View.GONE);
        }
        topicAdapter.addList(true, list);
    }

    private void hideCommentViews() {
        tvComment.setVisibility(View.VISIBLE);
        tv_comment_num.setVisibility(View.VISIBLE);
        iv_comment.setVisibility(View.GONE);
        tv_comment_num.setVisibility(View.GONE);
        cbCollection.setVisibility(View.GONE);
        ivPraise.setVisibility(View.GONE);
        tvPraiseNum.setVisibility(View.GONE);
    }

    /**
     * Copies the saved collect, comment, praise and shield state into both button sets. Shielded
     * articles skip the comment request and show the no-comment text at once.
     */
    private void bindArticleState() {

        if (articleDetail.getIsCollect() == 1) {
            cbCollection.setChecked(true);
            amount_cb_collection.setChecked(true);
        } else {
            cbCollection.setChecked(false);
            amount_cb_collection.setChecked(false);
        }
        if (articleDetail.getCommentCount() > 0) {
            tv_comment_num.setText(String.valueOf(articleDetail.getCommentCount()));
        } else {
            tv_comment_num.setText(R.string.news_comment);
        }
        if (articleDetail.getIsShield() == 0) {
            loadComments();
        } else {
            tvNoComment.setVisibility(View.VISIBLE);
        }
        // A praise count of zero shows the fixed label text instead of "0"; any other count shows
        // the number, e.g. 7 shows "7".
        amount_praise_num.setText(String.valueOf(articleDetail.getPraiseCount() == 0 ? "点赞" : articleDetail.getPraiseCount()));
        tvPraiseNum.setText(String.valueOf(articleDetail.getPraiseCount() == 0 ? "点赞" : articleDetail.getPraiseCount()));
        ivPraise.setSelected(articleDetail.getIsPraise() == 1);
        updateCommentVisibility();
    }

    /**
     * Sets visibility from the shield and comment flags. Shield 1 with comment 0 hides all three
     * comment widgets. Shield 1 with comment 1 keeps only the comment entry. Shield 0 with comment
     * 1 shows all three. Any other pair hides the entry but keeps the count and icon. Collect and
     * praise controls are always made visible afterwards.
     */
    private void updateCommentVisibility() {
        if (articleDetail.getIsShield() == 1 && articleDetail.getIsComment() == 0) {
            tvComment.setVisibility(View.INVISIBLE);
            tv_comment_num.setVisibility(View.INVISIBLE);
            iv_comment.setVisibility(View.INVISIBLE);
        } else if (articleDetail.getIsShield() == 1 && articleDetail.getIsComment() == 1) {
            tvComment.setVisibility(View.VISIBLE);
            tv_comment_num.setVisibility(View.INVISIBLE);
            iv_comment.setVisibility(View.INVISIBLE);
        } else if (articleDetail.getIsShield() == 0 && articleDetail.getIsComment() == 1) {
            tvComment.setVisibility(View.VISIBLE);
            tv_comment_num.setVisibility(View.VISIBLE);
            iv_comment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setVisibility(View.INVISIBLE);
            tv_comment_num.setVisibility(View.VISIBLE);
            iv_comment.setVisibility(View.VISIBLE);
        }
        cbCollection.setVisibility(View.VISIBLE);
        ivPraise.setVisibility(View.VISIBLE);
        tvPraiseNum.setVisibility(View.VISIBLE);
    }

    /**
     * The cancel request takes the id through setContentIds, a different setter from the add
     * request.
     */
    private void initParams() {
        addCollectParams = new AddCollectParams();
        addCollectParams.setContentId(contentId);
        cancelCollectParams = new CancelCollectParams();
        cancelCollectParams.setContentIds(contentId);
        addPraiseParams = new NewsAddPraiseParams();
        addPraiseParams.setId(contentId);
    }

    private void initAdapters() {
        // Divider height, padding and colour come from the lrecyclerview dimension and colour
        // resources.
        itemDivider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line).build();

        topicAdapter = new NewsRelatedContentAdapter(getContext());
        // Topic items are tagged with type 3 and related items with type 1 on the shared adapter
        // class; the footer is removed from each wrapper so no load-more row appears.
        topicAdapter.type = 3;
        topicWrapperAdapter = new LRecyclerViewAdapter(topicAdapter);
        topicWrapperAdapter.removeFooterView();
        topicAdapter.setOnItemClickListener((position, data) -> ARouterUtils.startDetailActivity((NewsItemBean) data));

        relatedAdapter = new NewsRelatedContentAdapter(getContext());
        relatedAdapter.type = 1;
        relatedWrapperAdapter = new LRecyclerViewAdapter(relatedAdapter);
        relatedWrapperAdapter.removeFooterView();
        // Each tap on a related item sends a browse-open event for the tapped item, with this
        // article's descriptor as the source page, before opening its detail screen.
        relatedAdapter.setOnItemClickListener((position, data) -> {
            NewsItemBean item = (NewsItemBean) data;
            PageInfoBean pageInfoBean = new PageInfoBean();
            if(articleDetail != null){
                pageInfoBean = toPageInfo(articleDetail);
            }
            UarStatisticsUtils.statisticsBrowseOpen(new PageInfoBean(item.getChannelId(), item.getId(), item.getTitle(), item.getUrl(),
                    item.getPublishTime(), null, item.getContentType()), pageInfoBean);
            ARouterUtils.startDetailActivity(item);
        });

        commentAdapter = new NewsCommentListAdapter<>(getContext());
        // Only taps on the reply view open the dialog; it gets that comment's username and id so
        // the new comment is sent as a reply.
        commentAdapter.setOnItemViewClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_reply) {
                showCommentDialog(((CommentBean) commentAdapter.getDataList().get(position)).getUsername(),
                        ((CommentBean) commentAdapter.getDataList().get(position)).getId());
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh is disabled, so only load-more drives paging here. Load-more waits 500
        // ms, increments pageNo and requests the next page. handleError steps pageNo back when
        // that request fails.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshHeader(new SmartRefreshHeaderView(getContext()));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        loadComments();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh path resets to page 1 after a 1 s delay and clears the no-more-data
                // state so load-more works again.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        loadComments();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * 打赏记者
     */
    private void initRewardList() {
        // The reporter row scrolls horizontally and appears only when the article lists at least
        // one reporter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRewardRecycler.setLayoutManager(linearLayoutManager);
        if (articleDetail.getReporterArr() != null && articleDetail.getReporterArr().size() > 0) {
            mRewardRecycler.setVisibility(View.VISIBLE);
            reporterAdapter = new NewsReportRecyclerAdapter(activity, articleDetail.getReporterArr());
            mRewardRecycler.setAdapter(reporterAdapter);
            reporterAdapter.setListener(bean -> {
                if (!TextUtils.isEmpty(bean.getReporterMediaId())) {
                    return;
                }
            });
        } else {
            mRewardRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Logs each bridge message to Logcat and to an in-memory buffer, each entry prefixed by an
     * HH:mm:ss timestamp and an [e] or [i] tag. pending holds the token from
     * Scheduler.postDelayed; a new 500 ms task is posted only while pending is 0, and the task
     * sets it back to 0.
     */
    private WebJsBridge.JsLogger jsLogger = new WebJsBridge.JsLogger() {

        StringBuffer buffer = new StringBuffer();
        int pending = 0;

        private void appendLog(String str) {
            buffer.append("\n\n[").append(timestamp()).append("]").append(str);
            if (pending == 0) {
                pending = WebJsBridge.Scheduler.postDelayed(500, new Runnable() {
                    @Override
                    public void run() {
                        pending = 0;
                    }
                });
            }
        }

        private String timestamp() {
            return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        }

        @Override
        public void error(String domain, String msg) {
            Log.e(domain, msg);
            appendLog("[e][" + domain + "]" + msg);
        }

        @Override
        public void info(String domain, String msg) {
            Log.i(domain, msg);
            appendLog("[i][" + domain + "]" + msg);
        }

    };

    /**
     * Request code matched in onRequestPermissionsResult to tell this fragment's requests apart
     * from others.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * One pending callback at a time: a second request made before the first result arrives
     * replaces it, and only the latest one runs.
     */
    private Runnable permissionCallback;
    private boolean permissionGranted;

    /**
     * Runs grantedCallback at once below API 23, or when every requested permission is already
     * held. Otherwise it stores a callback that picks granted or denied by permissionGranted and
     * asks the system; the answer arrives in onRequestPermissionsResult.
     */
    private WebJsBridge.PermissionHandler permissionHandler =
            new WebJsBridge.PermissionHandler() {
                @Override
                public void request(String[] permissions, Runnable grantedCallback,
                                    Runnable deniedCallback) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean allGranted = true;
                        for (String permission : permissions) {
                            // A single missing permission marks the whole set as not granted, so
                            // the request goes out for the full array.
                            int perm = ContextCompat.checkSelfPermission(getContext(), permission);
                            if (perm != PackageManager.PERMISSION_GRANTED) allGranted = false;
                        }
                        if (allGranted) {
                            grantedCallback.run();
                            return;
                        }
                        permissionCallback = new Runnable() {
                            @Override
                            public void run() {
                                if (permissionGranted) grantedCallback.run();
                                else deniedCallback.run();
                            }
                        };

                        requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                    } else {
                        grantedCallback.run();
                    }
                }
            };

    /**
     * Collects each denied permission into a comma-separated string and treats the request as
     * granted only when nothing was denied and the result array is not empty. An empty array,
     * which Android gives for an interrupted request, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && permissionCallback != null) {
            StringBuilder denied = new StringBuilder();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (denied.length() > 0) denied.append(",");
                    denied.append(permission);
                }
            }
            // Example: two permissions with results GRANTED and DENIED leave denied non-empty, so
            // granted is false, a toast is shown and the denied callback runs.
            boolean granted = (denied.length() == 0) && grantResults.length > 0;
            permissionGranted = granted;
            if (!granted) {
                ToastUtil.show("请开启语音权限");
            }
            // The callback runs before it is cleared, so a request issued from inside it stores a
            // new callback that the clear below then erases.
            permissionCallback.run();

            permissionCallback = null;
        }
    }

    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult result) {

    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
    }

    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Re-enables both checkboxes, which onViewClicked disabled, marks them collected, tells other
     * screens through AddCollectionEvent, and records the action in both statistics systems.
     */
    @Override
    public void handleAddCollect(CommonResponse response) {
        cbCollection.setChecked(true);
        cbCollection.setEnabled(true);
        amount_cb_collection.setChecked(true);
        amount_cb_collection.setEnabled(true);
        ToastUtil.show(getString(R.string.coll_success));
        EventBus.getDefault().post(new AddCollectionEvent());
        StatUtil.collect(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(),
                articleDetail.getChannelName());
        TyStaticUtil.collect(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(),
                articleDetail.getChannelName(), true, articleDetail.getContentType() + "");
    }

    /**
     * ischeck 1 means the comment waits for moderation, so only a toast is shown. ischeck 0
     * reloads comments from page 1 and turns load-more back on. Any other value skips both, but
     * integral and statistics events are sent in every case.
     */
    @Override
    public void handleAddComment(CommonResponse response) {
        if (articleDetail.getIscheck() == 1) {
            ToastUtil.show("评论成功，等待审核");
        } else if (articleDetail.getIscheck() == 0) {
            pageNo = 1;
            recyclerViewComment.setNoMore(false);
            mRefreshLayout.setEnableLoadMore(true);
            loadComments();
            ToastUtil.show("评论成功");
        }
        EventBus.getDefault().post(new AddIntegralEvent(articleDetail.getId(), 0, 3));
        StatUtil.comment(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(),
                articleDetail.getChannelName());
        TyStaticUtil.comment(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(),
                articleDetail.getChannelName(), articleDetail.getContentType() + "");
    }

    /**
     * The adapter and layout manager are set again on every page result. When pageNo equals the
     * server's page count, load-more is disabled; for example, with 3 pages, loading page 3 stops
     * further requests.
     */
    @Override
    public void handleCommentListParams(CommentListResult result) {
        recyclerViewComment.setAdapter(new LRecyclerViewAdapter(commentAdapter));
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewComment.setRefreshProgressStyle(23);
        recyclerViewComment.setNestedScrollingEnabled(false);
        mRefreshLayout.finishLoadMore();
        recyclerViewComment.refreshComplete(pageSize);
        if (pageNo == result.getPages()) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        // A non-empty page is added with a reset flag only on page 1. An empty page with earlier
        // items marks the end of the list. An empty first result hides the list and shows the
        // no-comment text.
        if (result.getList() != null && result.getList().size() > 0) {
            tvNoComment.setVisibility(View.GONE);
            recyclerViewComment.setVisibility(View.VISIBLE);
            commentAdapter.addList(pageNo == 1, result.getList());
        } else if (commentAdapter.getItemCount() > 0) {
            recyclerViewComment.setNoMore(true);
        } else {
            recyclerViewComment.setVisibility(View.GONE);
            tvNoComment.setVisibility(View.VISIBLE);
        }
        // The count shown is the number of items the adapter holds, not the article's total; zero
        // shows the literal label text.
        tv_comment_num.setText(commentAdapter.getItemCount() == 0 ? "评论" : String.valueOf(commentAdapter.getItemCount()));
    }

    /**
     * Mirrors handleAddCollect: both checkboxes are re-enabled and unchecked, and
     * CancelCollectionEvent carries contentId so other screens can drop the item.
     */
    @Override
    public void handleCancelCollect(CommonResponse response) {
        cbCollection.setChecked(false);
        cbCollection.setEnabled(true);
        amount_cb_collection.setChecked(false);
        amount_cb_collection.setEnabled(true);
        ToastUtil.show(getString(R.string.coll_cancel));
        TyStaticUtil.collect(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(),
                articleDetail.getChannelName(), false, articleDetail.getContentType() + "");
        EventBus.getDefault().post(new CancelCollectionEvent(contentId));
    }

    /**
     * Keeps articleDetail's praise count in step with the server so postPraiseEvent and later
     * renders use the new number, then selects both praise icons.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean addPraiseBean) {
        articleDetail.setPraiseCount(addPraiseBean.getPraiseCount());
        tvPraiseNum.setText(String.valueOf(addPraiseBean.getPraiseCount()));
        ivPraise.setSelected(true);
        amount_praise.setSelected(true);
        postPraiseEvent(1);
    }

    /**
     * A count of zero after cancelling shows the label text rather than "0"; only tvPraiseNum is
     * updated, not amount_praise_num.
     */
    @Override
    public void handleCancelPraise(NewsPraiseBean cancelPraiseBean) {
        articleDetail.setPraiseCount(cancelPraiseBean.getPraiseCount());
        if (cancelPraiseBean.getPraiseCount() > 0) {
            tvPraiseNum.setText(String.valueOf(cancelPraiseBean.getPraiseCount()));
        } else {
            tvPraiseNum.setText("点赞");
        }

        ivPraise.setSelected(false);
        amount_praise.setSelected(false);
        postPraiseEvent(0);
    }

    /**
     * Posts the toast to the UI thread because the callback is not assumed to arrive on it.
     */
    @Override
    public void handleError(int errCode, String errMsg) {
        activity.runOnUiThread(() -> ToastUtil.show("error: " + errCode + "-" + errMsg));
    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {
        activity.runOnUiThread(() -> showRelatedList(result.getList()));
    }

    /**
     * Routes the failure by the class of the request that failed. A failed comment page steps
     * pageNo back, undoing the increment in onLoadMore, and stops the spinner. A failed collect or
     * cancel re-enables both checkboxes, which onViewClicked disabled.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clz, int errCode, String errMsg) {
        if (clz.getName().equalsIgnoreCase(RequestCommentListLogic.class.getName())) {
            if (pageNo > 1) pageNo--;
            mRefreshLayout.finishLoadMore();
        }
        if (clz.getName().equalsIgnoreCase(RequestNewsDetailLogic.class.getName())) {
            activity.hideEmpty(1);
        }

        if (AddCollectLogic.class.getName().equalsIgnoreCase(clz.getName())) {
            cbCollection.setEnabled(true);
            amount_cb_collection.setEnabled(true);
            ToastUtil.show(errMsg);
        }

        if (CancelCollectLogic.class.getName().equalsIgnoreCase(clz.getName())) {
            cbCollection.setEnabled(true);
            amount_cb_collection.setEnabled(true);
            ToastUtil.show(errMsg);
        }

        if (clz.getName().equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtil.show(errMsg);
        }
        if (clz.getName().equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtil.show(errMsg);
        }
    }

    /**
     * Steps back in the web history first and closes the activity only when there is none; it
     * always returns true, so the event counts as handled.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }

    /**
     * Passes the remaining scroll height to the page's giveScrollHeight function, through loadUrl
     * below API 18 and evaluateJavascript on later versions.
     */
    public void setScrollY(int scrollRemain) {
        if (webView != null) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.loadUrl("javascript:giveScrollHeight(" + scrollRemain + ")");
            } else {
                webView.evaluateJavascript("javascript:giveScrollHeight(" + scrollRemain + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }
    }

    /**
     * Hides the progress bar and empty state, passing 1 to hideEmpty when there is no article and
     * 4 otherwise. Font size is applied only for link type 0, and only when the item is free or
     * already paid.
     */
    @Override
    public void onWebViewPageFinished(WebView v, String url) {
        progressBar.setVisibility(View.GONE);
        activity.hideEmpty(articleDetail == null ? 1 : 4);
        if (articleDetail != null && articleDetail.getLinkType() == 0) {
            if (articleDetail != null) {
                if (articleDetail.getPayAmount() > 0) {
                    if (articleDetail.getIsPaid() > 0) {
                        initFontSize();
                    }
                } else {
                    initFontSize();
                }
            }
        }
    }

    /**
     * The bar stays visible until progress reaches 100.
     */
    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    /**
     * If dimen15 converts back to exactly 15 dp, the URL is loaded as is. Otherwise bigScreen=1 is
     * added, joined with "&" when the URL already has a query and with "?" when it does not. For
     * example "a.html" becomes "a.html?bigScreen=1" and "a.html?x=1" becomes
     * "a.html?x=1&bigScreen=1".
     */
    private void loadWebUrl() {
        if(DensityUtils.px2dp(getActivity(), getActivity().getResources().getDimension(R.dimen.dimen15)) == 15){
            // A priced item whose URL does not start with "http" is loaded from the local file
            // system by adding a "file:" prefix.
            if (articleDetail.getPayAmount() > 0 && !articleDetail.getUrl().startsWith("http")) {
                webView.loadUrl("file:" + articleDetail.getUrl());
            } else {
                webView.loadUrl(articleDetail.getUrl());
            }
        } else {
            if (articleDetail.getPayAmount() > 0 && !articleDetail.getUrl().startsWith("http")) {
                if(articleDetail.getUrl().contains("?")){
                    webView.loadUrl("file:" + articleDetail.getUrl() + "&bigScreen=1");
                } else{
                    webView.loadUrl("file:" + articleDetail.getUrl() + "?bigScreen=1");
                }
            } else {
                if(articleDetail.getUrl().contains("?")){
                    webView.loadUrl(articleDetail.getUrl() + "&bigScreen=1");
                }else{
                    webView.loadUrl(articleDetail.getUrl() + "?bigScreen=1");
                }
            }
        }
        // The web view is moved into frameLayout at full size, replacing whatever that layout
        // held, before any paywall overlay is added on top.
        frameLayout.removeAllViews();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(webView, lp);
        if(articleDetail != null){
            // Priced items hide the share button and tell the JS object whether voice is enabled,
            // true only while unpaid; free items show the share button.
            if (articleDetail.getPayAmount() > 0) {
                activity.handleShareBtn(View.GONE);
                if(jsObject != null){
                    jsObject.setVoiceJS(articleDetail.getIsPaid()<=0);
                }
                if (articleDetail.getIsPaid() <= 0) {
                    if (articleDetail.getContentType() == 1) {
                        // The visible preview height is a tenth of the current web view height,
                        // raised to at least dp2px(380). A height of 0 before layout also falls
                        // back to dp2px(380). For example, 3000 px gives 300 px, which is then
                        // raised to the minimum.
                        int locatedHeight = (int) (webView.getHeight() * 0.1);
                        if (locatedHeight > 0) {
                            if (locatedHeight < DensityUtil.dp2px(380.0F)) {
                                locatedHeight = DensityUtil.dp2px(380.0F);
                            }
                        } else {
                            locatedHeight = DensityUtil.dp2px(380.0F);
                        }
                        FrameLayout.LayoutParams webViewLp = (FrameLayout.LayoutParams) webView.getLayoutParams();
                        webViewLp.height = locatedHeight;
                        webView.setLayoutParams(webViewLp);
                        // The overlay is inflated without a parent and added to frameLayout with
                        // the same height as the shortened web view, so it covers that preview
                        // area.
                        payView = LayoutInflater.from(activity).inflate(R.layout.item_pay_layout, null);
                        TextView pay_btn = payView.findViewById(R.id.video_pay_btn);
                        pay_btn.setText("¥ " + articleDetail.getPayAmount());
                        pay_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        FrameLayout.LayoutParams payLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                                .MATCH_PARENT, locatedHeight);
                        frameLayout.addView(payView, payLayoutParams);
                    } else if (articleDetail.getContentType() == 11) {
                        if (articleDetail != null && articleDetail.getPayAmount() > 0) {
                            amount_layout.setVisibility(View.VISIBLE);
                            video_pay_btn.setText("¥ " + articleDetail.getPayAmount());
                        }
                    }
                }
            } else {
                activity.handleShareBtn(View.VISIBLE);
            }
        }
        // Related content loads after the URL is set, for free and priced items alike.
        loadRelatedData();
    }

    /**
     * Posts the article id, its current praise count and the new state (1 for praised, 0 for
     * cancelled) so other screens can update the same item.
     */
    private void postPraiseEvent(int type) {
        StateEvent stateEvent = new StateEvent();
        stateEvent.setPraiseCount(articleDetail.getPraiseCount());
        stateEvent.setId(articleDetail.getId());
        stateEvent.setPraiseState(type);
        EventBus.getDefault().post(stateEvent);
    }

    @OnClick({R2.id.cb_collection, R2.id.tv_comment, R2.id.iv_comment, R2.id.content_view, R2.id.tv_reward, R2.id.iv_praise, R2.id.video_pay_btn, R2.id.amount_cb_collection, R2.id.tvReward, R2.id.amount_praise})
    public void onViewClicked(View view) {
        int id = view.getId();
        // When the click reaches this handler, the CheckBox has already toggled, so isChecked is
        // the state the user asked for: checked adds a collection, unchecked cancels it.
        if (id == R.id.cb_collection || id == R.id.amount_cb_collection) {
            // Disabled until handleAddCollect, handleCancelCollect or handleError re-enables them,
            // so a second tap cannot send a duplicate request.
            cbCollection.setEnabled(false);
            amount_cb_collection.setEnabled(false);
            if (((CheckBox) view).isChecked()) {
                presenter.addCollect(addCollectParams);
                UarStatisticsUtils.statisticsBrowseMark(toPageInfo(articleDetail));
            } else {
                presenter.cancelCollect(cancelCollectParams);
            }
        } else if (id == R.id.iv_comment) {
            toggleComments();
        } else if (id == R.id.content_view) {
            // Hide keyboard when clicking empty areas.
            showKeyboard(false);
        } else if (id == R.id.iv_praise || id == R.id.amount_praise) {
            onPraiseClicked();
        } else if (id == R.id.tv_comment) {
            showCommentDialog(null, null);
        }
    }

    /**
     * ivPraise's selected state changes only when the server answers, so here it still shows the
     * old state. Selected sends a cancel; unselected sends an add, and for signed-in users also
     * posts count and integral events and a praise statistic.
     */
    private void onPraiseClicked() {
        if (ivPraise.isSelected()) {
            presenter.cancelPraise(addPraiseParams);
        } else {
            presenter.addPraise(addPraiseParams);
            if (UserManager.getInstance().isLogin()) {
                EventBus.getDefault().post(new AddCountEvent(contentId, 0, 2));
                EventBus.getDefault().post(new AddIntegralEvent(contentId, 0, 2));
                if (articleDetail != null) {
                    StatUtil.praise(null, null, articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(),
                            articleDetail.getChannelName());
                }
            }
        }

        // !isSelected() still reads the state from before the request, so it is true when the user
        // is liking and false when unliking.
        if (articleDetail != null) {
            UarStatisticsUtils.statisticsBrowseLike(!ivPraise.isSelected(), toPageInfo(articleDetail));
            TyStaticUtil.praise(null, null, articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(),
                    articleDetail.getChannelName(), !ivPraise.isSelected(), articleDetail.getContentType() + "");
        }
    }

    /**
     * A null nickname and replyId open a top-level comment; a reply passes the target comment's
     * username and id. Empty text or a lone newline gets a toast and is not sent.
     */
    private void showCommentDialog(String nickName, String replyId) {
        CommentView commentView = new CommentView(getContext(), nickName);
        commentView.setListener((dialog, content) -> {
            if (!TextUtils.isEmpty(content) && !content.equals("\n")) {
                sendComment(replyId, content);
            } else {
                ToastUtil.show("评论不能为空！");
            }
        });
        commentView.showPopupWindow();
    }

    /**
     * Checks run in order: a signed-out user goes to login, a user without a bound phone goes to
     * the bind-phone screen, and only then is empty content rejected or the comment sent with the
     * optional replyId.
     */
    private void sendComment(String replyId, String content) {
        if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("评论内容不能为空");
                } else {
                    AddCommentParams addCommentParams = new AddCommentParams();
                    addCommentParams.setTxt(content);
                    addCommentParams.setContentId(articleDetail.getId());
                    addCommentParams.setUserId(UserManager.getInstance().getUserId());
                    addCommentParams.setReplyId(replyId);
                    presenter.addComment(addCommentParams);
                    UarStatisticsUtils.statisticsBrowseComment(toPageInfo(articleDetail));
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.startLoginActivity();
        }
    }

    /**
     * Uses the label text to tell the two modes apart, matching the scroll listener in initData.
     * In comment mode it restores the count and scrolls to the top. Otherwise it switches to the
     * content label and scrolls past the web view plus the related list's height, or plus 0 if
     * that list is null.
     */
    private void toggleComments() {
        if (tv_comment_num.getText().toString().equals(getResources().getString(R.string.news_content))) {
            iv_comment.setBackgroundResource(R.drawable.vc_comment_unselect_dark);
            if (articleDetail.getCommentCount() > 0) {
                tv_comment_num.setText(String.valueOf(articleDetail.getCommentCount()));
            } else {
                tv_comment_num.setText(R.string.news_comment);
            }
            scrollView.scrollTo(0, 0);
        } else {
            iv_comment.setBackgroundResource(R.drawable.vc_news_text_light);
            tv_comment_num.setText(R.string.news_content);
            scrollView.scrollTo(0, webView.getHeight() + (recyclerViewRelated == null ? 0 : recyclerViewRelated.getHeight()));
        }
    }

    /**
     * The share URL gets shareAppId set to the configured site id, joined with "&" or "?"
     * depending on whether the URL already has a query.
     */
    public void handleShare() {
        StatUtil.shareClick(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(), articleDetail.getChannelName());
        if(articleDetail == null) return;
        String shareUrl = (articleDetail.getUrl().contains("?") ? articleDetail.getUrl() + "&shareAppId=" +
                AppConfigManager.getInstance().getConfig().getSiteId() : articleDetail.getUrl() + "?shareAppId=" +
                AppConfigManager.getInstance().getConfig().getSiteId());
        String title = articleDetail.getTitle();
        String description = articleDetail.getDescription();
        String coverImg = "";
        // The share image is the share picture when present. Otherwise, unless the siteID
        // meta-data equals "260", it is the first non-empty cover in the order MCoverImg,
        // MCoverImg_s, 1, 1_s, 2, 2_s, 3, 3_s. If none is found, or for that site, it stays the
        // empty string.
        if(TextUtils.isEmpty(articleDetail.getMSharePic_s())){
            if(!AppConfig.getMetaData("siteID").equals("260")){
                if(TextUtils.isEmpty(articleDetail.getMCoverImg())){
                    if (TextUtils.isEmpty(articleDetail.getMCoverImg_s())){
                        if(TextUtils.isEmpty(articleDetail.getMCoverImg1())){
                            if (TextUtils.isEmpty(articleDetail.getMCoverImg1_s())){
                                if(TextUtils.isEmpty(articleDetail.getMCoverImg2())){
                                    if (TextUtils.isEmpty(articleDetail.getMCoverImg2_s())){
                                        if(TextUtils.isEmpty(articleDetail.getMCoverImg3())){
                                            if (!TextUtils.isEmpty(articleDetail.getMCoverImg3_s())){
                                                coverImg = articleDetail.getMCoverImg3_s();
                                            }
                                        }else{
                                            coverImg = articleDetail.getMCoverImg3();
                                        }
                                    } else {
                                        coverImg = articleDetail.getMCoverImg2_s();
                                    }
                                } else {
                                    coverImg = articleDetail.getMCoverImg2();
                                }
                            } else {
                                coverImg = articleDetail.getMCoverImg1_s();
                            }
                        } else {
                            coverImg = articleDetail.getMCoverImg1();
                        }
                    } else {
                        coverImg = articleDetail.getMCoverImg_s();
                    }
                } else {
                    coverImg = articleDetail.getMCoverImg();
                }
            }
        }else{
            coverImg = articleDetail.getMSharePic_s();
        }
        String pubTime = articleDetail.getPublishTime();

        // The share payload also carries the whole article, a paid flag for any price above zero,
        // the reporters, editor, poster cover, list pattern and collect state.
        ShareInfo shareInfo = new ShareInfo(shareUrl, title, description, coverImg, pubTime, articleDetail);
        shareInfo.type = articleDetail.getContentType();
        shareInfo.id = articleDetail.getId();
        shareInfo.channelId = articleDetail.getChannelId();
        shareInfo.channelName = articleDetail.getChannelName();
        shareInfo.sourceName = articleDetail.getSourceName();
        if(articleDetail.getPayAmount() > 0){
            shareInfo.isPay = true;
        }
        shareInfo.contentId = articleDetail.getId();
        shareInfo.contentType = articleDetail.getContentType();
        shareInfo.setReporter(articleDetail.getReporterNames());
        shareInfo.setEditor(articleDetail.getUserName());
        shareInfo.setCoverImg(articleDetail.getPosterCoverImg());
        shareInfo.setmListPattern(articleDetail.getMListpattern());
        shareInfo.setIsCollect(articleDetail.getIsCollect());
        ShareUtil.getInstance().initBottomReportShare(getActivity(), shareInfo, true);
    }

    private WebJsBridge jsBridge;

    /**
     * Receives every EventBus post delivered to this subscriber on the main thread and reacts only
     * to two kinds, Strings containing "CityReport=" and VideoEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Object object) {
        if (object instanceof String) {
            // A signed-in user is sent to the report screen with this item's type, id, source
            // "Media" and site id; anyone else is sent to phone login.
            if (((String) object).contains("CityReport=")) {
                if (UserManager.getInstance().isLogin()) {
                    ReportDataParams params = new ReportDataParams();
                    params.setContentType(articleDetail.getContentType());
                    params.setContentId(contentId);
                    params.setSource("Media");
                    params.setcSiteId(articleDetail.getSiteId());
                    ARouter.getInstance().build("/subscribe/ReportActivity")
                            .withParcelable("params", params)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                }
            }
        } else if (object instanceof VideoEvent) {
            // The marker string picks the statistic: "singleVideo" records playback start,
            // "singleVideo_false" a stop, and "singleVideoComplete" completion.
            String videoId = ((VideoEvent) object).getSingleVideo();
            if (videoId.equals("singleVideo")) {
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), true, articleDetail.getAuthor());
                // An event duration of 0 falls back to the article's stored duration.
                int duration = ((VideoEvent) object).getDuration() == 0 ? articleDetail.getDuration() : ((VideoEvent) object).getDuration();
                TyStaticUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), duration);
            } else if (videoId.equals("singleVideo_false")) {
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), false, articleDetail.getAuthor());
            } else if (videoId.equals("singleVideoComplete")) {
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), false, articleDetail.getAuthor(), true);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken at creation, so the reported time also includes setup and page loading.
        startTime = System.currentTimeMillis();
    }

    /**
     * Elapsed time is reported in seconds, e.g. 12345 ms gives 12.345.
     */
    @Override
    public void onDestroy() {
        long endMs = System.currentTimeMillis();
        long timeSec = endMs - startTime;
        double time = timeSec / 1000.0;
        double slide = 1;
        // slide is the fraction of the page reached, defaulting to 1 when the bottom is visible.
        // For example, content height 2000 at scale 1, view height 800 and scrollY 400 leave 800
        // px unseen, so slide = 1200 / 2000 = 0.6.
        if (webView.getContentHeight() * webView.getScaleY() - (webView.getHeight() + webView.getScrollY()) > 0) {
            slide = (float) (webView.getHeight() + webView.getScrollY()) / (webView.getContentHeight() * webView.getScaleY());
        }

        UarStatisticsUtils.statisticsBrowseClose(pageInfo, slide, time);

        // The article URL is also treated as a file path, which matches the local "file:" loading
        // in loadWebUrl, and the file at that path is deleted on exit.
        if (articleDetail != null && !TextUtils.isEmpty(articleDetail.getUrl())) {
            File file = new File(articleDetail.getUrl());
            FileUtil.deleteFile(file);
        }
        showKeyboard(false);
        // The presenter and bridge are shut down, and the exit statistic sent, before
        // super.onDestroy.
        if (presenter != null) {
            presenter.stop();
        }
        if (jsBridge != null) jsBridge.close();

        if (null != articleDetail)
            TyStaticUtil.articleExit(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getPublishTime(), articleDetail.getChannelId(), articleDetail.getChannelName(),
                    "", articleDetail.getSourceName(), articleDetail.getStaticAuthor(), articleDetail.getContentType() + "");
        super.onDestroy();
    }


}
