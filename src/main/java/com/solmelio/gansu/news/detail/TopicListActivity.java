/*
 * Shows one topic: a header with logo, summary and carousel banner, then a paged list of the
 * topic's articles. initData injects the routing extras, sets up the toolbar and list, and, unless
 * offline, asks the presenter for the topic detail and the first article page. The presenter
 * answers through three callbacks. handleTopicDetail stores the detail and adds the header once.
 * handleTopicList fills or extends the rows and then asks for per-article counts, which
 * handleNewsPropertiesResult merges back into the rows. The shared pageNo counter drives paging:
 * refresh resets it to 1, load-more increments it, and a failed list request rolls it back.
 */
package com.solmelio.gansu.news.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.news.RequestTopicListLogic;
import com.solmelio.gansu.common.types.ContentType;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.NetworkUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.ExpandableTextView;
import com.solmelio.gansu.common.widget.VerticalImageSpan;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.BannerGlideLoader;
import com.solmelio.gansu.core.utils.BannerResultUtils;
import com.solmelio.gansu.core.utils.NotifyAdapterUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.utils.UarStatisticsUtils;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.TopicArticleParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.topic.TopicDetailResult;
import com.solmelio.gansu.dao.presenter.news.TopicListDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.TopicListDetailWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/topicListDetail")
public class TopicListActivity extends BaseActivity<TopicListDetailPresenter> implements TopicListDetailWrapper
        .View, OnBannerListener {

    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;

    /**
     * Topic id. It is sent with both the detail and list requests, tagged onto audio beans on item
     * clicks and passed to the page-in/out event.
     */
    @Autowired
    String contentId;
    /**
     * Filled from the extra named "cId". It is only used in the exit statistics sent from
     * onDestroy.
     */
    @Autowired(name = "cId")
    String columnId;
    /**
     * Kept as a string and used for page-in/out and exit statistics; the detail request ignores it
     * and sends a fixed 6.
     */
    @Autowired
    String contentType;
    /**
     * Null until handleTopicDetail runs. The share click and onDestroy both check for null before
     * using it.
     */
    private TopicDetailResult topicDetail;
    /**
     * Replaced on every handleTopicDetail. Its list stays unset when the detail has no carousel,
     * and then initHeaderView leaves the banner alone.
     */
    private NewsContentResult carouselResult;
    @BindView(R2.id.list)
    LRecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;

    private List<String> bannerImages = new ArrayList<>();
    private List<String> bannerTitles = new ArrayList<>();
    Banner banner;

    private NewsListAdapter newsAdapter;

    /**
     * Inflated at most once. Later header binds reuse the same view object.
     */
    private View headerView;
    /**
     * 分割线
     */
    protected DividerDecoration divider;
    /**
     * 包装类
     */
    protected LRecyclerViewAdapter wrapperAdapter;

    /**
     * Joins the non-empty content ids with commas. For example, ids "a", "" and "b" build "a,b,",
     * which is then trimmed to "a,b". Counts are only requested when at least one id exists and
     * the properties switch in the app config equals 1.
     */
    private void requestNewsProperties(List<NewsItemBean> objects) {
        //根据功能配置判断是否获取新闻属性
        String newsIds = "";
        for (NewsItemBean item : objects) {
            if (!TextUtils.isEmpty(item.getContentId())) {
                newsIds = newsIds + item.getContentId() + ",";
            }
        }
        // Drops the trailing comma left by the loop.
        if (newsIds.length() > 0) {
            newsIds = newsIds.substring(0, newsIds.length() - 1);
        }
        if (!TextUtils.isEmpty(newsIds) && AppConfigManager.getInstance().getPropertiesSwitch() == 1) {
            NewsPropertiesParams params = new NewsPropertiesParams();
            params.setContentIds(newsIds);
            presenter.requestNewsPropertiesResult(params);
        }
    }

    /**
     * Called from the base activity's setup and again from onNewIntent, so each run rebuilds the
     * whole screen state for the current intent.
     */
    @Override
    protected void initData() {
        // Must run first: contentId and contentType are read by the requests and by onPage below.
        ARouter.getInstance().inject(this);
        initRecycleView();
        emptyView.setErrorType(2);
        // With no network, the empty view is switched to type 1 and the method returns. No request
        // is sent and no page-in event is recorded.
        if (NetworkUtil.getNetworkType(this) == NetworkUtil.NetworkType.NONE) {
            emptyView.setErrorType(1);
            return;
        }
        // The detail and first page are requested back to back without waiting on each other; the
        // header and rows are added by separate callbacks.
        loadTopicDetail();
        loadTopicList();
        onPage(true);
    }

    /**
     * The content type is hard-coded to 6 here, and the share info also uses 6, regardless of the
     * contentType extra.
     */
    private void loadTopicDetail() {
        NewsDetailParams newsDetailParams = new NewsDetailParams();
        newsDetailParams.setId(contentId);
        newsDetailParams.setContentType(6);
        presenter.requestTopicDetail(newsDetailParams);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    /**
     * Besides the list, this sets up the toolbar. The share button only becomes visible in
     * handleTopicDetail.
     */
    private void initRecycleView() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.news_special);

        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        rightBtn.setImageResource(R.drawable.btn_share);

        leftBtn.setOnClickListener(v -> finish());
        rightBtn.setOnClickListener(v -> {
            // Clicks before the detail has loaded do nothing.
            if (topicDetail != null) {
                // Adds shareAppId with "&" if the URL already has a query, else with "?". For
                // example, "p?a=1" becomes "p?a=1&shareAppId=" plus the site id, and "p" becomes
                // "p?shareAppId=" plus the site id.
                String url = topicDetail.getUrl().contains("?") ? (topicDetail.getUrl() +
                        "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId()) : (topicDetail
                        .getUrl() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId());
                ShareInfo shareInfo = new ShareInfo(url, topicDetail.getTitle(), topicDetail.getDescription(),
                        topicDetail.getMSharePic_s(), topicDetail.getPublishTime(), topicDetail);
                shareInfo.type = 6;
                shareInfo.id = topicDetail.getId();
                shareInfo.contentId = topicDetail.getId();
                shareInfo.contentType = 6;
                ShareUtil.getInstance().initBottomShare(activity, shareInfo, false);
            }
        });

        newsAdapter = new NewsListAdapter(mContext);
        // The wrapper adapter is what holds the header view added later; the plain newsAdapter
        // keeps only the article rows.
        wrapperAdapter = new LRecyclerViewAdapter(newsAdapter);
        divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.lrecyclerview_divider_height).setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line).build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setRefreshProgressStyle(23);
        //设置下拉刷新箭头
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Load-more and pull-to-refresh both go through loadTopicList, differing only in how they
        // change pageNo first.
        recyclerView.setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setOnRefreshListener(this::onRefresh);
        // Opens the tapped article and passes an audio bean carrying this topic's id and from-type
        // 3 along with it.
        newsAdapter.setOnItemClickListener((position, object) -> {
            NewsItemBean item = (NewsItemBean) object;
            AudioBean audioBean = new AudioBean();
            audioBean.setTopicId(contentId);
            audioBean.setFromType(3);
            ARouterUtils.startDetailActivity(item, audioBean);
        });
        // Only taps on the follow button are handled. Logged-out users are sent to login instead.
        newsAdapter.setOnItemViewClickListener((adapter, view, postion) -> {
            int i = view.getId();
            if (i == R.id.follow_btn) {
                if (UserManager.getInstance().isLogin()) {
                    // postion is used directly as an index into newsAdapter's own data list.
                    NewsItemBean item = newsAdapter.getDataList().get(postion);
                    MediaBean mediaBean = item.getMediaBean();
                    // getIsSubScribe() == 1 means the media is already followed, so the toggle
                    // cancels. The statistics call gets the opposite flag, true when the tap is a
                    // new follow.
                    toggleFollow(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1);
                    UarStatisticsUtils.statisticsFocus(mediaBean.getIsSubScribe() != 1, 1, mediaBean.getMediaId());

                    if (mediaBean.getIsSubScribe() == 1) {
                        TyStaticUtil.unFollow(mediaBean.getUserName(), mediaBean.getUserId());
                    } else {
                        TyStaticUtil.follow(mediaBean.getUserName(), mediaBean.getUserId());
                    }
                } else {
                    ARouterUtils.startLoginActivity();
                }
            }
        });
    }

    /**
     * isFollow means "currently followed": true sends a cancel request, false sends an add
     * request. Both requests carry the logged-in user's id.
     */
    private void toggleFollow(String targetId, boolean isFollow) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(targetId);
        params.setUserId(UserManager.getInstance().getUserId());
        if (isFollow) {
            presenter.cancelFollowSubscribe(params);
        } else {
            presenter.addFollowSubscribe(params);
        }
    }

    @Override
    public void setPresenter(TopicListDetailWrapper.Presenter presenter) {
        this.presenter = (TopicListDetailPresenter) presenter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_topic_list;
    }

    /**
     * Runs for any failed request. If a list page above 1 failed, pageNo is rolled back. For
     * example, load-more moved it from 2 to 3; the failure returns it to 2, so the next load-more
     * asks for page 3 again.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int errorCode, String errorMsg) {
        if (RequestTopicListLogic.class == clazz && pageNo > 1) pageNo--;
        emptyView.setErrorType(4);
        // Ends the refresh or load-more indicator in every error case, so the list does not stay
        // stuck in a loading state.
        recyclerView.refreshComplete(pageSize);
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams mediaParams) {
        // Updates the follow state of every row for this media id after the server confirms the
        // follow.
        NotifyAdapterUtil.notify(mediaParams.getMediaId(), true, newsAdapter);
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams mediaParams) {
        NotifyAdapterUtil.notify(mediaParams.getMediaId(), false, newsAdapter);
    }

    @Override
    public void handleTopicDetail(NewsDetailResult result) {
        // The share button is shown even if the result carries no topic detail; the click handler
        // still checks for null.
        topicDetail = result.getTopicDetailResult();
        rightBtn.setVisibility(View.VISIBLE);

        carouselResult = new NewsContentResult();
        if (topicDetail != null && topicDetail.getCarouselList() != null) {
            carouselResult.setList(topicDetail.getCarouselList());
        }
        // Guards against adding a second header when the detail is loaded again, for example after
        // onNewIntent.
        if (wrapperAdapter.getHeaderViewsCount() < 1) {
            initHeaderView();
            wrapperAdapter.addHeaderView(headerView);
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Page 1 replaces the rows and any later page appends. Load-more is switched off once pageNo
     * reaches the server's page count: with 3 pages, the response to page 3 sets no-more.
     */
    @Override
    public void handleTopicList(NewsContentResult newsContentResult) {
        recyclerView.refreshComplete(pageSize);
        newsAdapter.addList(pageNo == 1, newsContentResult.getList());
        emptyView.setErrorType(4);
        recyclerView.setNoMore(pageNo >= newsContentResult.getPages());
        // Counts are requested only for the rows in this response, not for the whole list.
        requestNewsProperties(newsContentResult.getList());
    }

    /**
     * For each properties bean, copies comment, praise and visit counts into the first row whose
     * id matches the bean's content id ignoring case, then stops searching for that bean. Beans
     * with no matching row are skipped. The adapter is refreshed even when nothing matched.
     */
    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult result) {
        List<NewsPropertiesBean> propertiesList = result.getList();
        List<NewsItemBean> dataList = newsAdapter.getDataList();
        if (propertiesList != null && !propertiesList.isEmpty()) {
            for (NewsPropertiesBean newsPropertiesBean : propertiesList) {
                for (int index = 0; index < dataList.size(); index++) {
                    if (newsPropertiesBean != null && dataList.get(index).getId().equalsIgnoreCase(newsPropertiesBean
                            .getContentId())) {
                        dataList.get(index).setCommentCount(newsPropertiesBean.getCommentCount());
                        dataList.get(index).setPraiseCount(newsPropertiesBean.getPraiseCount());
                        dataList.get(index).setVisitCount(newsPropertiesBean.getVisitCount());
                        break;
                    }
                }
            }
        }
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // A video in full-screen mode takes the back press first; only otherwise does the activity
        // close.
        if (PdmiVideoManager.backFromWindowFull(this)) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PdmiVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PdmiVideoManager.onResume();
    }

    /**
     * Releases all videos, records page-out, and sends the exit statistics under the "专题" label
     * only if a topic detail was loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PdmiVideoManager.releaseAllVideos();
        onPage(false);
        if (topicDetail != null) {
            TyStaticUtil.articleExit(topicDetail.getId(), topicDetail.getTitle(),
                    topicDetail.getPublishTime(), "", "", "", "", topicDetail.getAuthor(),
                    contentType, "专题", columnId);
        }
    }

    /**
     * Re-runs the whole setup for the new intent's topic, including injection, both requests and
     * the page-in event.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before initData, because injection reads getIntent(); without it the previous
        // topic's extras would be injected again.
        setIntent(intent);
        // Reset so that the new topic's first list response replaces the old rows instead of being
        // appended.
        pageNo = 1;
        initData();
    }

    /**
     * Binds the header from topicDetail and carouselResult. The logo is hidden when absent, the
     * summary is shown only when non-empty, and the banner is set up only when the carousel has
     * items.
     */
    private void initHeaderView() {
        if (headerView == null) {
            headerView = View.inflate(mContext, R.layout.topic_header_item, null);
        }
        // Looked up on every bind, so the banner field always refers to the current header view.
        banner = headerView.findViewById(R.id.banner);
        banner.setThemeColor(AppConfigManager.getInstance().getThemeColor());
        //专题图标
        ImageView ivPic = headerView.findViewById(R.id.iv_pic);
        if (topicDetail == null || TextUtils.isEmpty(topicDetail.getMTopicLogo())) {
            ivPic.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().setImageSize(mContext, ivPic, 7);
            ImageLoader2.loadImage(0, mContext, ivPic, topicDetail.getMTopicLogo());
        }
        //专题简介
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail.getDescription())) {
            // The first of the two leading spaces is covered by the icon span on range 0 to 1; the
            // second keeps the icon apart from the text.
            String title = "  " + topicDetail.getDescription();
            SpannableString ss = new SpannableString(title);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.news_icon_summary_tag);
            // setBounds is needed before the drawable is placed in a span; here it uses the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            VerticalImageSpan span = new VerticalImageSpan(drawable);
            ss.setSpan(span, 0, 1, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ExpandableTextView summaryTv = headerView.findViewById(R.id.tv_content);
            summaryTv.setText(ss);
        }
        if (carouselResult.getList() != null && carouselResult.getList().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil
                    .getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The banner pager is given a 16:9 box at full screen width. For example, a width of
            // 1080 gives a height of 1080*9/16 = 607 after integer division.
            banner.findViewById(R.id.bannerViewPager).setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.getScreenWidth(mContext),
                    DensityUtil.getScreenWidth(mContext) * 9 / 16));
            banner.setLayoutParams(params);
            initBanner();
        }
    }

    private void onPage(boolean isIn) {
        // String concatenation turns a null contentType into "null" before the lookup.
        onPageInOut(ContentType.getDetailByType("" + contentType), contentId, isIn);
    }

    private void onRefresh() {
        pageNo = 1;
        // Clears no-more so that load-more works again after the list reached its last page.
        recyclerView.setNoMore(false);
        loadTopicList();
    }

    private void loadNextPage() {
        // Incremented before the request; handleError undoes this if the page fails.
        pageNo++;
        loadTopicList();
    }

    /**
     * Always sends the current pageNo and pageSize; callers set pageNo beforehand.
     */
    private void loadTopicList() {
        TopicArticleParams news = new TopicArticleParams();
        news.setPageNum(pageNo);
        news.setPageSize(pageSize);
        news.setTopicId(contentId);
        presenter.requestTopicList(news);
    }

    private void initBanner() {
        // Images and titles are built from the same carousel list, so banner positions line up
        // with carouselResult's indices in OnBannerClick.
        bannerImages = BannerResultUtils.getTopicImages(carouselResult);
        bannerTitles = BannerResultUtils.getTitls(carouselResult);
        banner.setBannerStyle(6);
        banner.setImageLoader(new BannerGlideLoader(false));
        banner.setIndicatorGravity(7);
        banner.setOnBannerListener(this);
        banner.setTitleBg(R.drawable.bg_banner_title);
        banner.update(bannerImages, bannerTitles);
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes carouselResult's list directly, matching the order used in initBanner.
        ARouterUtils.startDetailActivity(carouselResult.getList().get(position));
        NewsItemBean bean = carouselResult.getList().get(position);
        StatUtil.bannerClick("新闻详情页", bean.getTitle(), bean.getId(), position);
        TyStaticUtil.bannerClick("新闻详情页", bean.getTitle(), bean.getId(), position, bean.getUrl());
    }
}
