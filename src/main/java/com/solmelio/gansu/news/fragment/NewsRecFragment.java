/*
 * Shows one channel's news feed in a pull-to-refresh list, with a header that holds a banner
 * carousel and a strip of child channels. Loading runs as a callback chain. loadData reads the
 * arguments and shows any cached list. Channel info is fetched first when the channel has no
 * jsonPath. Then the banner and style cards are requested, and the style card reply requests the
 * news list. Each news page is matched against the style cards, queued in pendingNewsItems, given
 * comment, praise and visit counts, and only then added to the adapter. On page 1 a 30-item
 * recommendation list is also requested and handed out ten items per page over the first three
 * pages. Video and subscription card indexes are recorded so that scroll offsets and follow events
 * can reach their holders.
 */
package com.solmelio.gansu.news.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.live.tidemedia.juxian.JxLiveManager;
import com.live.tidemedia.juxian.LibLiveActivity;
import com.live.tidemedia.juxian.VerticalLiveActivity;
import com.live.tidemedia.juxian.customInterface.CommentPermissionListener;
import com.live.tidemedia.juxian.customInterface.CommentPermissionVListener;
import com.live.tidemedia.juxian.customInterface.ShareLiveListener;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.holder.NewsRecommendHorizontalVideoHolder;
import com.solmelio.gansu.core.holder.NewsRecommendVerticalVideoHolder;
import com.solmelio.gansu.core.holder.NewsSubRecommendHolder;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.BannerGlideLoader;
import com.solmelio.gansu.core.utils.BannerResultUtils;
import com.solmelio.gansu.core.utils.NotifyAdapterUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.core.utils.UarStatisticsUtils;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.service.DataReporter;
import com.solmelio.gansu.dao.logic.main.RequestChannelInfoLogic;
import com.solmelio.gansu.dao.logic.news.GetChannelAllContentsLogic;
import com.solmelio.gansu.dao.logic.news.RequestBannerResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsStyleCardLogic;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListNewParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.GetChannelAllContentsParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsBySiteCodeParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.news.StyleCardBean;
import com.solmelio.gansu.dao.model.response.practice.InstituteBean;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.main.NewsRecFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsRecFragmentWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.ChildChannelAdapter;
import com.solmelio.gansu.news.holder.BannerHeaderHolder;
import com.solmelio.gansu.news.utils.BannerNumUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As the presenter's view, this fragment receives each request result through the handle
 * callbacks. It also handles banner clicks, row clicks and in-row button clicks.
 */
@Route(path = "/news/fragment/NewsFragmentWithRecommand")
public class NewsRecFragment extends BaseRecyclerViewFragment implements
        NewsRecFragmentWrapper.View, OnBannerListener, BaseRecyclerAdapter.OnItemViewClickListener {

    /**
     * Every request method reads this channel's id, alias or source type, so it must be non-null
     * before loadInitialData runs; loadData reassigns it from the "channel" argument.
     */
    @Autowired(name = "channel")
    protected ChannelBean channel;
    /**
     * Passed to NewsListAdapter.setType in loadInitialData. It is -1 only until loadData reads the
     * "channel_type" argument, and Bundle.getInt yields 0 when that key is absent.
     */
    @Autowired(name = "type")
    protected int channelType = -1;
    /**
     * Bundle key that newInstance writes and loadData reads for the child channel list.
     */
    private static final String CHILD_CHANNEL_ARG = "arg_child_channel";

    /**
     * Created in loadData only when setPresenter has not supplied one, and stopped in
     * onDestroyView.
     */
    private NewsRecFragmentWrapper.Presenter presenter;
    /**
     * Each request parameter object is created on first use and then reused, with its channel id
     * and paging fields rewritten for each request.
     */
    private CarouseListParams carouselParams;
    private NewsStyleCardParams styleCardParams;
    private NewsContentListParams contentListParams;
    /**
     * When this list is non-empty, the header is added at once with its horizontal strip visible,
     * and an empty feed keeps the content state instead of the error layout.
     */
    private List<ChannelBean> childChannels;
    /**
     * Built once by initChildChannelHeader and added to mLRecyclerViewAdapter at most once,
     * guarded by getHeaderViewsCount() < 1.
     */
    private View headerView;
    private List<InstituteBean> instituteList;
    private RecyclerView childChannelRecycler;

    //头部轮播图
    Banner banner;
    /**
     * Passed together to banner.update, index for index; handleBannerNewResult refills them, and
     * the size of the title list sets the number of dots.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<String> bannerTitles = new ArrayList<>();
    /**
     * Holds the last style card reply; processNewsListResult matches contentType 20 rows against
     * its list by id.
     */
    private NewsContentResult styleCardResult;//卡片数据
    /**
     * Taken from the last card in the style card reply that carries a subscription list. It is
     * attached to type 4 cards and updated in place by MediaFollowHandle.
     */
    private SubscribeRecommendListResult subscribeRecommendResult;//订阅推荐数据
    // 本地缓存实例
    DataReporter localCache;
    /**
     * Paging limits and version from the last news list reply. version is sent back as
     * currentTimeMillis in the next non-virtual list request and is 0 before any reply. A
     * totalPages of 0 leaves only totalCount to end loading.
     */
    private int totalPages;
    private int totalCount;
    private long version;

    // 缓存NewsList
    private List<NewsItemBean> pendingNewsItems = new ArrayList<>();

    //订阅推荐卡片,横向视频卡片,竖向视频卡片的位置,用于滑动时通知卡片更新
    private List<Integer> subRecommendPositions = new ArrayList<>();
    /**
     * Adapter data indexes of subscription, horizontal video and vertical video cards, recorded as
     * itemCount + i when a page is matched. The contains checks keep each index once, and
     * scrollHor and MediaFollowHandle fetch holders through them.
     */
    private List<Integer> horizontalVideoPositions = new ArrayList<>();
    private List<Integer> verticalVideoPositions = new ArrayList<>();
    /**
     * One gate per card kind for forwarding scroll offsets in scrollHor; each starts true.
     */
    private boolean subRecommendScrollEnabled = true;
    private boolean horizontalVideoScrollEnabled = true;
    private boolean verticalVideoScrollEnabled = true;
    /**
     * Only appendNewsItems sets this to true, when it adds rows, and requestBannerAndStyleCards
     * resets it. handleStyleCardResult re-matches rows already shown only while it is true.
     */
    private boolean hasLoadedNews = false; // 跟踪新闻是否加载完成
    private boolean styleCardLoaded = false; // 标记卡片数据是否加载完成
    /**
     * Page index last reported by the banner's page listener; setupBannerDots marks the dot at
     * this index pressed when it rebuilds the dots.
     */
    int currentBannerPage = 0;

    /**
     * Rebuilds one 20 by 20 px dot per banner title in layoutIn, each with a 20 px left margin and
     * a background that depends on the festival skin. It selects the first dot and installs a page
     * listener that moves the selection. The listener maps a banner position onto a dot with
     * position % titleCount, so with three titles, position 4 selects dot 1.
     */
    private void setupBannerDots(LinearLayout layoutIn, Banner banner) {
        final LinearLayout dotContainer = layoutIn; // 用于存放小圆点的容器

        // The page listener captures this value as its modulo divisor, and it equals the number of
        // dots created below.
        final int titleCount = bannerTitles.size(); // 轮播图标题的总项数
        final int pageCount = bannerTitles.size(); // 轮播图标题的总项数
        // Clearing first keeps dots from piling up, because setupBannerView calls this on every
        // banner reply.
        dotContainer.removeAllViews(); // 清空之前的小圆点

        // 创建小圆点并添加到容器中
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(banner.getContext());

            // 设置初始样式
            if(currentBannerPage == i){
                dot.setPressed(true);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( 20, 20);
                layoutParams.setMargins(20, 0, 0, 0);
                dot.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( 20, 20);
                layoutParams.setMargins(20, 0, 0, 0);
                dot.setLayoutParams(layoutParams);
            }

             // 按节日皮肤设置小圆点背景
            if (SkinTypeUtils.isFestival(getActivity())) {
                dot.setBackgroundResource(R.drawable.carousel_layout_dot_red);
            } else {
                dot.setBackgroundResource(R.drawable.carousel_layout_dot);
            }

            dotContainer.addView(dot);
        }

        // The first dot is selected whatever currentBannerPage holds, so after a rebuild dot 0 is
        // selected and dot currentBannerPage is pressed until the next page change.
        int selectDot = 0;
        View dot = dotContainer.getChildAt(selectDot);
        dot.setSelected(true);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( 20, 20);
        layoutParams.setMargins(20, 0, 0, 0);
        dot.setLayoutParams(layoutParams);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so the next rebuild of the dots can mark this page.
                currentBannerPage = position;

                int dotCount = dotContainer.getChildCount();
                for (int i = 0; i < dotCount; i++) {
                    View dot = dotContainer.getChildAt(i);
                    // One dot is selected for each page change, and every other dot is cleared.
                    if(position % titleCount == i){
                        dot.setSelected(true);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( 20, 20);
                        layoutParams.setMargins(20, 0, 0, 0);
                        dot.setLayoutParams(layoutParams);
                    } else {
                        dot.setSelected(false);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( 20, 20);
                        layoutParams.setMargins(20, 0, 0, 0);
                        dot.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Drops contentType 20 rows whose style card has a non-null but empty content list; rows with
     * a null card or a null list stay. After a removal, i-- re-checks the index the next row has
     * shifted into, and the loop bound is re-read on each pass. For rows [empty card, empty card,
     * news], both cards go and the news row ends at index 0.
     */
    private void removeEmptyStyleCards() {
        if (mAdapter.getItemCount() > 0) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NewsItemBean newsItemBean = (NewsItemBean) mAdapter.getDataList().get(i);
                if (newsItemBean.getContentType() == 20
                        && newsItemBean.getStyleCardBean() != null
                        && newsItemBean.getStyleCardBean().getContentList() != null
                        && newsItemBean.getStyleCardBean().getContentList().size() == 0) {
                    mAdapter.getDataList().remove(i);
                    i--;
                }
            }
        }
    }


    /**
     * Sends the opposite of the current state: a media id that is already subscribed is
     * unfollowed, and any other is followed. The replies arrive in handleCancelFollowSubscribe or
     * handleAddFollowSubscribe, which update the rows.
     */
    private void toggleFollowMedia(String mediaId, boolean isSubscribe) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserManager.getInstance().getUserId());

        if (isSubscribe) {
            presenter.cancelFollowSubscribe(params);
        } else {
            presenter.addFollowSubscribe(params);
        }
    }

    /**
     * Starts a load cycle. It clears hasLoadedNews, asks for the banner where one applies, and
     * always asks for the style cards, whose reply or error then requests the news list. Virtual
     * channels and channels with an empty source type get no banner request, so their header keeps
     * whatever banner it already had.
     */
    private void requestBannerAndStyleCards() {
        hasLoadedNews = false;
        if (!channel.isVirtual()) {
            if (carouselParams == null) {
                carouselParams = new CarouseListParams();
            }

            if(!TextUtils.isEmpty(channel.getSourceType())){
                // Source type "other" requests the banner by the external channel and site codes
                // through the new-style request; any other non-empty type uses the channel id.
                if (channel.getSourceType().equals("other")){
                    CarouseListNewParams carouseListNewParams = new CarouseListNewParams();
                    carouseListNewParams.setChannelCode(channel.getOtherChannel());
                    carouseListNewParams.setSiteCode(channel.getOtherSite());
                    presenter.requestBannerNewResult(carouseListNewParams);
                } else {
                    carouselParams.setChannelId(channel.getId());
                    presenter.requestBannerResult(carouselParams);
                }
            }
        }

        if (styleCardParams == null) {
            styleCardParams = new NewsStyleCardParams();
        }
        // Style cards are requested for virtual channels too, keyed by channel id.
        styleCardParams.setChannelId(channel.getId());
        presenter.requestStyleCardResult(styleCardParams);
    }

    /**
     * Picks one of three list requests for the current pageNo and pageSize. The site-code request
     * serves source type "other"; it is tested before isVirtual, so it also wins for virtual
     * channels. The channel content list serves non-virtual channels, and the all-contents request
     * keyed by alias serves virtual ones.
     */
    private void requestNewsList() {
        if (TextUtils.equals(channel.getSourceType(), ChannelBean.SourceType.other.name())) {
            GetNewsBySiteCodeParams params = new GetNewsBySiteCodeParams();
            params.setChannelCode(channel.getOtherChannel());
            params.setSiteCode(channel.getOtherSite());
            params.setPageNum(pageNo);
            params.setPageSize(pageSize);
            presenter.requestNewsBySiteCode(params);
        } else if (!channel.isVirtual()) {
            if (contentListParams == null) {
                contentListParams = new NewsContentListParams();
            }
            contentListParams.setChannelId(channel.getId());
            contentListParams.setPageNum(pageNo);
            contentListParams.setPageSize(pageSize);
            // handleChannelInfo may have filled in jsonPath before this runs.
            contentListParams.setJsonPath(channel.getJsonPath());
            contentListParams.setCurrentTimeMillis(version);
            presenter.requestNewsListResult(contentListParams);
        } else {
            GetChannelAllContentsParams params = new GetChannelAllContentsParams();
            params.setChannelCode(channel.getAlias());
            params.setPageNum(pageNo);
            params.setPageSize(pageSize);
            presenter.requestChannelAllContents(params);
        }
    }


    /**
     * The recommendation reply, kept across pages; loadNextPageItems serves items 10 to 19 from it
     * on page 2 and items 20 to 29 on page 3.
     */
    private List<NewsItemBean> latestNewsList;

    /**
     * Asks for 30 recommended items for the "main_rec" placement and this channel and site. The
     * user id array holds the session id, or an empty string when there is none, followed by the
     * device id; the context's session id falls back to a fixed string instead. The reply arrives
     * in handleNewsRecListResult.
     */
    private void requestRecommendList() {
        String deviceId = DeviceIdUtil.getDeviceId(mActivity);
        String sessionId = UserManager.getInstance().getUserInfo().getId();
        NewsRecommendParams params = new NewsRecommendParams();
        NewsRecommendParams.ContextInfoDTO contextInfoDTO = new NewsRecommendParams.ContextInfoDTO();
        contextInfoDTO.setChannel_id(channel.getId());
        contextInfoDTO.setDevice_id(null);
        contextInfoDTO.setSite_id(channel.getSiteId());
        contextInfoDTO.setSession_id(sessionId == null ? "session_01" : sessionId);
        contextInfoDTO.setPlacement_id("main_rec");
        params.setContext_info( contextInfoDTO);
        params.setApikey("YOUR_API_KEY");
        // A count of 30 matches the three ten-item slices handed out on pages 1 to 3.
        params.setCount(30);
        params.setScenario("main_rec");
        params.setUser_id(null);
        ArrayList<String> user_id_arr = new ArrayList<>();
        user_id_arr.add( (sessionId == null?"" : sessionId));
        user_id_arr.add( deviceId );

        params.setUser_id_arr(user_id_arr);
        params.setWithScore(false);
        params.setItem_id(null);

        presenter.requestNewsRecListResult(params);
    }

    /**
     * Main-thread EventBus handler for follow changes made elsewhere. When a subscription card
     * index has been recorded, it flips isSubscribe for the matching media in
     * subscribeRecommendResult and gives each recorded row a new type 4 card that wraps that list.
     * It then updates the holder found under view type 204 with the row's position-and-id key.
     * NotifyAdapterUtil.notify runs in every case, and a flag of 1 means subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        // Only the first recorded index is range-checked here; the loop below checks each index
        // again before using it.
        if (subRecommendPositions.size() > 0 && mAdapter.getItemCount() > subRecommendPositions.get(0)) {
            NewsListAdapter adapter = (NewsListAdapter) mAdapter;
            StyleCardBean subStyleCardBean = new StyleCardBean();
            subStyleCardBean.setCardType(4);
            for (int i = 0; i < subscribeRecommendResult.getList().size(); i++) {
                SubscribeRecommendBean subscribeRecommendBean = subscribeRecommendResult.getList().get(i);
                if (subscribeRecommendBean.getId().equals(event.getMediaId())) {
                    subscribeRecommendBean.setIsSubscribe(event.getIsSubscribe());
                    subscribeRecommendResult.getList().set(i, subscribeRecommendBean);
                }
            }

            subStyleCardBean.setSubRecommendList(subscribeRecommendResult);
            for (int i = 0; i < subRecommendPositions.size(); i++) {
                if (adapter.getItemCount() > subRecommendPositions.get(i)) {
                    NewsItemBean newsItemBean = adapter.getDataList().get(subRecommendPositions.get(i));
                    newsItemBean.setStyleCardBean(subStyleCardBean);
                    // The holder key is built from the item's position and id with the same
                    // expression scrollHor uses for view type 204.
                    adapter.getHolder(204, newsItemBean.getPosition() + newsItemBean.getId()).setStauts(event.getMediaId(), event.getIsSubscribe());
                }
            }

        }

        NotifyAdapterUtil.notify(event.getMediaId(), event.getIsSubscribe() == 1 ? true : false, mAdapter);
    }

    /**
     * Consumes the back press only when PdmiVideoManager.backFromWindowFull reports true;
     * otherwise it returns false so the host handles the press.
     */
    @Override
    public boolean onBackPressed() {
        if (PdmiVideoManager.backFromWindowFull(mContext)) {
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the presenter and releases all video players when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.stop();
        }
        PdmiVideoManager.releaseAllVideos();
    }

    /**
     * position indexes bannerResult's list, the reply that handleBannerNewResult stored when it
     * built the banner images. The click opens that item's detail page with the label "轮播" and is
     * recorded by both statistics utilities.
     */
    @Override
    public void OnBannerClick(int position) {

        NewsItemBean newsItemBean = bannerResult.getList().get(position);
        ARouterUtils.startDetailActivity(channel.getId(), channel.getAlias(), newsItemBean, null, "轮播");

        StatUtil.bannerClick("首页", newsItemBean.getTitle(), newsItemBean.getId(), position);
        TyStaticUtil.bannerClick("首页", newsItemBean.getTitle(), newsItemBean.getId(), position, newsItemBean.getUrl());
        ModuleManager.getInstance().setTitle("轮播");


    }


    /**
     * Creates the NewsListAdapter once. Several methods cast mAdapter to NewsListAdapter, so the
     * adapter must stay of that type.
     */
    @Override
    protected BaseRecyclerAdapter getRecyclerViewAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewsListAdapter(mContext);
        }

        return mAdapter;
    }

    /**
     * A successful follow marks the media as followed in every matching row.
     */
    @Override
    public void handleAddFollowSubscribe(CommonResponse model, FollowMediaParams followMediaParams) {
        updateSubscribeState(followMediaParams.getMediaId(), true);
    }

    /**
     * Sets isSubScribe to 1 or 0 on each row whose media matches mediaId. It checks subscribe rows
     * and the cover lists of topic rows with cover style 1, then calls notifyItemChanged with the
     * row's data index. It returns early on a null or empty list, and a topic row whose cover list
     * holds the media twice is notified twice.
     */
    private void updateSubscribeState(String mediaId, boolean isFollow) {
        if (mAdapter.getDataList() == null || mAdapter.getDataList().isEmpty()) {
            return;
        }
        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
            NewsItemBean item = (NewsItemBean) mAdapter.getDataList().get(i);
            if (item.isSubscribe()) {
                MediaBean mediaBean = item.getMediaBean();
                if (mediaId.equals(mediaBean.getMediaId())) {
                    mediaBean.setIsSubScribe(isFollow ? 1 : 0);
                    mAdapter.notifyItemChanged(i);
                }
            }
            if (item.getTopicBean() != null && item.getTopicBean().getCoverStyle() == 1) {
                List<NewsItemBean> dataList = item.getTopicBean().getCoverList();
                if (dataList != null && dataList.size() > 0) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (dataList.get(j).isSubscribe()) {
                            MediaBean mediaBean = dataList.get(j).getMediaBean();
                            if (mediaBean != null && mediaId.equals(mediaBean.getMediaId())) {
                                mediaBean.setIsSubScribe(isFollow ? 1 : 0);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the reply for OnBannerClick, rebuilds the image and title lists, and shows them. Both
     * lists are cleared first, so an empty or null reply leaves them empty and setupBannerView
     * hides the banner instead of showing the previous images. The header is added only when none
     * exists yet; later replies just refresh the banner inside it.
     */
    @Override
    public void handleBannerNewResult(NewsContentResult result) {
        this.bannerResult = result;
        bannerImages.clear();
        bannerTitles.clear();
        if (result.getList() != null && result.getList().size() > 0) {
            bannerImages = BannerResultUtils.getImages(result);
            bannerTitles = BannerResultUtils.getTitls(result);
        }

        if (mLRecyclerViewAdapter.getHeaderViewsCount() < 1) {
            initChildChannelHeader();
            setupBannerView();

            mLRecyclerViewAdapter.addHeaderView(headerView);
            mLRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            setupBannerView();
        }
    }

    /**
     * Both kinds of banner request share the same handling.
     */
    @Override
    public void handleBannerResult(NewsContentResult result) {
        handleBannerNewResult(result);

    }

    /**
     * A successful unfollow marks the media as not followed in matching rows.
     */
    @Override
    public void handleCancelFollowSubscribe(CommonResponse model, FollowMediaParams followMediaParams) {
        updateSubscribeState(followMediaParams.getMediaId(), false);
    }

    /**
     * Second step of the chain when the channel had no jsonPath. It stores the returned path so
     * requestNewsList sends it, then continues with banners and style cards even when the reply is
     * null.
     */
    @Override
    public void handleChannelInfo(ChannelInfoResponse result) {
        if (result != null) {
            channel.setJsonPath(result.getJsonPath());
        }
        requestBannerAndStyleCards();
    }

    /**
     * Shows the code and message as a toast, posted through runOnUiThread.
     */
    @Override
    public void handleError(final int code, final String errMsg) {
        mActivity.runOnUiThread(() -> ToastUtil.show("error: " + code + "-" + errMsg));
    }

    /**
     * Routes each failure by request class so the chain keeps going. A style card failure still
     * requests the news list, and a channel info failure still requests banners and cards.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> observableClass, int code, String errMsg) {
        // Class names are compared as strings, ignoring case, to find which request failed; a
        // request class not listed here is ignored.
        if (RequestBannerResultLogic.class.getName().equalsIgnoreCase(observableClass.getName())) {
            // The style card response or error requests the news list.
        } else if (RequestNewsStyleCardLogic.class.getName().equalsIgnoreCase(observableClass.getName())) {
            requestNewsList();
        } else if (RequestChannelInfoLogic.class.getName().equalsIgnoreCase(observableClass.getName())) {
            requestBannerAndStyleCards();
        } else if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(observableClass.getName())) {
            // News list failures, like all-contents failures below, go to the base class's
            // handleError.
            super.handleError(code, errMsg);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(observableClass.getName())) {
            // A properties failure still shows the queued page, without counts, through
            // appendNewsItems, which also advances pageNo.
            recyclerView.refreshComplete(pageSize);
            if (pendingNewsItems != null && !pendingNewsItems.isEmpty()) {
                // 如果请求失败,直接添加原始新闻列表
                appendNewsItems(pendingNewsItems);
                pendingNewsItems.clear();
            }
        } else if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(observableClass.getName())) {
            super.handleError(code, errMsg);
        }
    }

    @Override
    public void handleChannelListByCode(GetChannelListResponse result) {

    }

    /**
     * Stores the institute list and builds the header only if none exists yet; once headerView is
     * set, this call leaves the header as it is.
     */
    @Override
    public void handleInstituteList(MyInstituteResponse result) {
        instituteList = result.getList();
        initChildChannelHeader();
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        processNewsListResult(result);
    }

    /**
     * Second half of a page load. It merges the counts into pendingNewsItems, hands them to
     * addList with a first flag that is true only on page 1, and updates the no-more state. It
     * then calls loadNextPageItems with the current pageNo before advancing it. Counts are matched
     * by content id ignoring case, and each properties entry fills only the first queued item with
     * that id.
     */
    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult result) {
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        List<NewsPropertiesBean> propertiesList = result.getList();
        if (propertiesList != null && !propertiesList.isEmpty()) {
            // 把评论数、点赞数、访问数合并到缓存的新闻列表中
            for (NewsPropertiesBean propertiesBean : propertiesList) {
                for (int i = 0; i < pendingNewsItems.size(); i++) {
                    if (propertiesBean != null && pendingNewsItems.get(i).getContentId() != null && pendingNewsItems.get(i).getContentId().equalsIgnoreCase(propertiesBean.getContentId())) {
                        pendingNewsItems.get(i).setCommentCount(propertiesBean.getCommentCount());
                        pendingNewsItems.get(i).setPraiseCount(propertiesBean.getPraiseCount());
                        pendingNewsItems.get(i).setVisitCount(propertiesBean.getVisitCount());
                        break;
                    }
                }
            }
        }

        // With nothing queued and nothing shown, the error layout appears only when there is also
        // no banner and no child channel; otherwise the content state stays.
        if (pendingNewsItems.size() == 0 && mAdapter.getItemCount() == 0) {
            if (bannerResult == null || bannerResult.getList() == null || bannerResult.getList().isEmpty()) {
                if (childChannels == null || childChannels.isEmpty()) {
                    initErrorLayout();
                } else {
                    // 设置contentView, 显示contentView
                    emptyView.setErrorType(4);
                }
            } else {
                // 设置contentView, 显示contentView
                emptyView.setErrorType(4);
            }
        } else {
            // Unlike appendNewsItems, this path leaves hasLoadedNews as it is.
            mAdapter.addList(pageNo == 1, pendingNewsItems);
        }

        // Reaching totalCount stops loading, but a nonzero totalPages overrides it: with
        // totalPages 3 and pageNo 2, setNoMore(false) follows even when the count was met.
        if (mAdapter.getItemCount() >= totalCount) {
            recyclerView.setNoMore(true);
        }
        if (totalPages != 0) {
            recyclerView.setNoMore(pageNo >= totalPages);
        }
        pendingNewsItems.clear();
        // Called before pageNo++, so page 1 triggers the recommendation request and pages 2 and 3
        // append their slices.
        loadNextPageItems();
        pageNo++;
    }

    /**
     * Moves the reply to the UI thread before the list is touched.
     */
    @Override
    public void handleNewsRecListResult(NewsContentResult result) {
        mActivity.runOnUiThread(() -> showRecommendList(result));
    }

    /**
     * Requests the news list before anything else, so each style card reply advances the chain,
     * then stores the cards for processNewsListResult. When rows are shown and hasLoadedNews is
     * true, it also re-matches them by id. Types 1 to 3 take the card's content list, type 4 takes
     * the subscription list, and video and subscription indexes are recorded. Rows left with an
     * empty card list are removed before the refresh.
     */
    @Override
    public void handleStyleCardResult(NewsContentResult result) {
        requestNewsList();
        this.styleCardResult = result;
        // 和newsList中的数据做匹配(在有卡片数据展示的情况下)
        styleCardLoaded = true;
        if (result.getList() != null) {
            // Later cards win: the last card that carries a subscription list becomes
            // subscribeRecommendResult.
            for (int i = 0; i < result.getList().size(); i++) {
                if (result.getList().get(i).getStyleCardBean().getSubRecommendList() != null) {
                    subscribeRecommendResult = result.getList().get(i).getStyleCardBean().getSubRecommendList();
                }
            }
        }
        if (mAdapter != null && mAdapter.getDataList().size() > 0 && hasLoadedNews) {
            for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                NewsItemBean newsItemBean = (NewsItemBean) mAdapter.getDataList().get(i);
                // Indexes here use the same itemCount + i formula as processNewsListResult.
                newsItemBean.setPosition(mAdapter.getItemCount() + i);
                if (newsItemBean.getContentType() == 20) {
                    StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                    if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                        // 匹配卡片和新闻列表
                        for (int j = 0; j < result.getList().size(); j++) {
                            NewsItemBean newsItemBean1 = result.getList().get(j);
                            // Only the first card with a matching id is used; both branches end
                            // the search.
                            if (newsItemBean.getId().equals(newsItemBean1.getId())) {
                                int cardType = styleCardBean.getCardType();
                                if (cardType >= 1 && cardType <= 3) {
                                    if (cardType == 2 && !horizontalVideoPositions.contains(mAdapter.getItemCount() + i)) {
                                        horizontalVideoPositions.add(mAdapter.getItemCount() + i);
                                    }
                                    if (cardType == 3 && !verticalVideoPositions.contains(mAdapter.getItemCount() + i)) {
                                        verticalVideoPositions.add(mAdapter.getItemCount() + i);
                                    }
                                    styleCardBean.setContentList(newsItemBean1.getStyleCardBean().getContentList());

                                    break;
                                } else if (cardType == 4) {
                                    if (subscribeRecommendResult != null && !subscribeRecommendResult.getList().isEmpty()) {
                                        if (!subRecommendPositions.contains(mAdapter.getItemCount() + i)) {
                                            subRecommendPositions.add(mAdapter.getItemCount() + i);
                                        }
                                        styleCardBean.setSubRecommendList(subscribeRecommendResult);
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Rows whose card still has content are written back; rows with an empty list
                    // are pruned by removeEmptyStyleCards below.
                    if (styleCardBean != null && styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty()) {
                        newsItemBean.setStyleCardBean(styleCardBean);
                        mAdapter.getDataList().set(i, newsItemBean);
                    }
                }
            }
            removeEmptyStyleCards();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wires the list once the view exists: click listeners, the LRecyclerViewAdapter wrapper,
     * refresh and load-more callbacks, and footer texts. Loading itself starts in loadData.
     */
    @Override
    protected void initData() {
        if (mAdapter == null) {
            mAdapter = getRecyclerViewAdapter();
        }

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemViewClickListener(this);

        // Header views are added to this wrapper, not to mAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Reaching the end requests the next news page, and a pull-down refresh restarts the chain
        // at the banner and style cards.
        recyclerView.setOnLoadMoreListener(() -> onLoadMore());
        recyclerView.setOnRefreshListener(() -> onRefresh());
        emptyView.setOnLayoutClickListener(this);
        isInitData = true;

        // When a row leaves the window while its player is playing, all videos are released. A
        // player that is in fullscreen, or a screen in full state, is left running.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                PdmiVideoPlayer videoPlayer = (PdmiVideoPlayer) view.findViewById(R.id.video_view);
                if (videoPlayer != null) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        return;
                    }
                    if (PdmiVideoManager.isFullState(mActivity)) {
                        return;
                    }
                    if (videoPlayer.isInPlayingState()) {
                        PdmiVideoManager.releaseAllVideos();
                    }
                }
            }
        });

        // The follow button inside a card's horizontal list toggles using the tapped media's
        // current state, or opens login when the user is signed out.
        mAdapter.setOnItemRecyclerViewClickListener(new BaseRecyclerAdapter.OnItemRecyclerViewClickListener() {
            @Override
            public void itemViewClick(View v, MediaBean subscribeRecommendBean) {
                if (v.getId() == R.id.follow_btn) {
                    if (UserManager.getInstance().isLogin()) {
                        toggleFollowMedia(subscribeRecommendBean.getMediaId(), subscribeRecommendBean.getIsSubScribe() == 1);
                        // The statistics flag is true for a follow and false for an unfollow, read
                        // from the state before the toggle.
                        UarStatisticsUtils.statisticsFocus(subscribeRecommendBean.getIsSubScribe() != 1, 1, subscribeRecommendBean.getMediaId());
                    } else {
                        ARouterUtils.startLoginActivity();
                    }

                }
            }
        });
    }

    /**
     * Shows the loading state, then fills the list from the local cache for this channel, so rows
     * appear before the network replies. The cache key is the external channel code for source
     * type "other" and the channel id otherwise; an empty key skips the cache. It then starts the
     * request chain and installs the divider and scroll listener.
     */
    private void loadInitialData() {
        // 初始化加载框
        emptyView.setErrorType(2);


        localCache = new DataReporter(AppContextHolder.getContext());

        ((NewsListAdapter) mAdapter).setType(channelType);
        String channelId = TextUtils.equals(channel.getSourceType(), ChannelBean.SourceType.other.name()) ? channel.getOtherChannel() : channel.getId();
        // 读取本地缓存新闻列表
        if (!TextUtils.isEmpty(channelId)) {
            NewsContentResult cachedResult = localCache.getCachedNewsList(channelId);
            if (cachedResult != null && cachedResult.getList() != null && cachedResult.getList().size() > 0) {
                emptyView.setErrorType(4);
                // After a cached list, the view scrolls to the top and hides the no-more footer
                // 200 ms later; the null check covers a view torn down in the meantime.
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null){
                            recyclerView.setShowNoMore(false);
                        }
                    }
                }, 200);
                // The cached rows go in with addList's first flag set to true, as on page 1.
                mAdapter.addList(true, cachedResult.getList());
            }
        }

        // The header is added now when child channels exist, so they show even without a banner.
        if (childChannels != null && !childChannels.isEmpty() && mLRecyclerViewAdapter.getHeaderViewsCount() < 1) {
            initChildChannelHeader();
            setupBannerView();
            mLRecyclerViewAdapter.addHeaderView(headerView);
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        // Without a jsonPath, channel info is fetched first. Both its reply and its error call
        // requestBannerAndStyleCards, so either path reaches the same chain.
        if (TextUtils.isEmpty(channel.getJsonPath())) {
            // 没有jsonPath先去获取jsonPath
            ChannelInfoParams params = new ChannelInfoParams();
            params.setId(channel.getId());
            presenter.requestChannelInfo(params);
        } else {
            // 有jsonPath直接执行
            requestBannerAndStyleCards();
        }

        // 给recyclerview设置分割线
        setupRecyclerDecoration();
    }

    /**
     * Sizes and fills the banner from bannerImages and bannerTitles, or hides it when there are no
     * images. The pager is screen-wide. Its height is 9/15 of the carousel width when the siteID
     * metadata is "260" and 9/16 otherwise. On a 1080 px screen with zero padding, that gives 648
     * px or 607 px, because integer division drops the half.
     */
    private void setupBannerView() {
        banner = headerView.findViewById(R.id.banner);
        if (bannerImages.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);
        int viewPaddingLeftAndRight = DensityUtil.dp2px(0);
        int viewPaddingTop = DensityUtil.dp2px(0);
        int padVer = 0;
        int padding[] = {viewPaddingLeftAndRight, padVer, viewPaddingLeftAndRight, padVer};
        int screenWidth = DensityUtil.getScreenWidth(getActivity());
        // The padding is zero here, so carouselWidth equals screenWidth.
        int carouselWidth = screenWidth - padding[0] - padding[2];
        int bannerHeight = carouselWidth * 9 / 15;
        LinearLayout.LayoutParams lamp = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        BannerGlideLoader loader;

        if (AppConfig.getMetaData("siteID").equals("260")) {
            BannerViewPager bannerViewPager = banner.findViewById(R.id.bannerViewPager);
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(screenWidth, bannerHeight);
            bannerViewPager.setLayoutParams(layoutParam);

            loader = new BannerGlideLoader(false);
            banner.setqidian();
            // Live channels under that site get 15 dp of top padding, the live style and rounded
            // images.
            if (channel != null && TextUtils.equals(channel.getSourceType(), "live")) {
                viewPaddingTop = DensityUtil.dp2px(15);
                banner.setLiveStyle();
                loader.setRound(true);
            }
            banner.setViewPagerPadding(padding, viewPaddingTop);
            banner.setImageLoader(loader);
        } else {
            loader = new BannerGlideLoader(false);
            // 轮播图的高度为9：16
            int newBanerHeight = carouselWidth * 9 / 16;
            BannerViewPager bannerViewPager = banner.findViewById(R.id.bannerViewPager);
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(screenWidth, newBanerHeight);
            bannerViewPager.setLayoutParams(layoutParam);
        }


        banner.setLayoutParams(lamp);
        banner.setBannerStyle(6);

        // The loader chosen above is set again here.
        banner.setImageLoader(loader);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(this);
        banner.setTitleBg(R.drawable.bg_banner_title);
        BannerNumUtil.setBannerNum(banner.getBannerNum());
        // Images and titles are passed together, index for index.
        banner.update(bannerImages, bannerTitles);

        LinearLayout layoutIn = (LinearLayout) banner.findViewById(R.id.layout_in);

        // Dots are shown except for the channel aliased "zb" when the siteID metadata is "260".
        if (AppConfig.getMetaData("siteID").equals("260")) {
            if (channel != null && TextUtils.equals(channel.getAlias(), "zb")) {
                layoutIn.setVisibility(View.GONE);
            } else {
                layoutIn.setVisibility(View.VISIBLE);
                setupBannerDots(layoutIn, banner);
            }
        } else {
            setupBannerDots(layoutIn, banner);
        }
    }

    /**
     * The last banner reply. It is also checked by the empty-state logic, where a non-empty banner
     * keeps the error layout away.
     */
    private NewsContentResult bannerResult;

    /**
     * Opens the live home for a news item's live entry and registers login and share callbacks on
     * both live activity classes. The live id is the text after the first "=" in the H5 address,
     * so an address ending "?id=123" gives 123. Any exception, such as a missing "=" or a
     * non-numeric id, is caught and ignored, and then nothing opens.
     */
    private static void startLiveActivity(NewsItemBean newsItemBean, Context context, Activity activity) {
        try {
            UserInfoBean user = UserManager.getInstance().getUserInfo();

            String liveId = newsItemBean.getLiveBean().getH5LiveAddress().split("=")[1];
            int liveId1 = Integer.parseInt(liveId);
            JxLiveManager.getInstance(context);

            // Missing user fields are replaced: name and id by empty strings, and the head image
            // by "headpicpath".
            String userName = user.getUsername();
            String realName = user.getHeadimg();
            String mediaId = user.getId();


            // 启动直播首页
            JxLiveManager.startLiveHome(activity, liveId1, TextUtils.isEmpty(userName) ? "" : userName, TextUtils.isEmpty(realName) ? "headpicpath" : realName,
                    TextUtils.isEmpty(mediaId) ? "" : mediaId, "YOUR_JX_APP_ID", false);
            //  评论监听
            VerticalLiveActivity.setOnCommentPermissionListener(new CommentPermissionVListener() {
                @Override
                public void userLogin(VerticalLiveActivity activity) {
                    // 跳转登录
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                }

                @Override
                public void onFailure(VerticalLiveActivity activity) {
                }
            });

            // Sharing appends a shareAppId parameter holding the configured site id to the H5
            // address. The parameter is joined with "&" when the address already has "?" and with
            // "?" otherwise, and the bottom share sheet then opens with type 7.
            VerticalLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity activity, String liveId, String title, String smallImg) {
                    String shareUrl = newsItemBean.getLiveBean().getH5LiveAddress().contains("?") ? newsItemBean.getLiveBean().getH5LiveAddress() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId()
                            : newsItemBean.getLiveBean().getH5LiveAddress() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    ShareInfo shareInfo = new ShareInfo(shareUrl, newsItemBean.getLiveBean().getAllTitle(), newsItemBean.getLiveBean().getDescription(), newsItemBean.getLiveBean().getMSharePic_s(), newsItemBean.getLiveBean().getPublishTime(), newsItemBean.getLiveBean());
                    shareInfo.type = 7;
                    shareInfo.id = newsItemBean.getLiveBean().getId();
                    shareInfo.contentId = newsItemBean.getLiveBean().getId();
                    shareInfo.contentType = 7;
                    ShareUtil.getInstance().initBottomShare(activity, shareInfo, false);

                }

                @Override
                public void onSharefinish() {
                }
            });
            // The same login route is registered for LibLiveActivity.
            LibLiveActivity.setOnCommentPermissionListener(new CommentPermissionListener() {
                @Override
                public void userLogin(LibLiveActivity activity) {
                    // 跳转登录
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                }

                @Override
                public void onFailure(LibLiveActivity activity) {
                }
            });

            // The same share handling is registered for LibLiveActivity.
            LibLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity activity, String liveId, String title, String smallImg) {
                    String shareUrl = newsItemBean.getLiveBean().getH5LiveAddress().contains("?") ? newsItemBean.getLiveBean().getH5LiveAddress() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId()
                            : newsItemBean.getLiveBean().getH5LiveAddress() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    ShareInfo shareInfo = new ShareInfo(shareUrl, newsItemBean.getLiveBean().getAllTitle(), newsItemBean.getLiveBean().getDescription(), newsItemBean.getLiveBean().getMSharePic_s(), newsItemBean.getLiveBean().getPublishTime(), newsItemBean.getLiveBean());
                    shareInfo.type = 7;
                    shareInfo.id = newsItemBean.getLiveBean().getId();
                    shareInfo.contentId = newsItemBean.getLiveBean().getId();
                    shareInfo.contentType = 7;
                    ShareUtil.getInstance().initBottomShare(activity, shareInfo, false);

                }

                @Override
                public void onSharefinish() {
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Adds a page straight to the adapter when no counts are merged, with addList's first flag
     * true only on page 1, and sets hasLoadedNews. It applies the same empty-state and no-more
     * rules as handleNewsPropertiesResult and advances pageNo. It does not call loadNextPageItems,
     * so no recommendation request follows on this path.
     */
    private void appendNewsItems(List<NewsItemBean> newsItems) {
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(4);

        if (newsItems.size() == 0 && mAdapter.getItemCount() == 0) {
            if (bannerResult == null || bannerResult.getList() == null || bannerResult.getList().isEmpty()) {
                if (childChannels == null || childChannels.isEmpty()) {
                    initErrorLayout();
                } else {
                    // 设置contentView, 显示contentView
                    emptyView.setErrorType(4);
                }
            } else {
                // 设置contentView, 显示contentView
                emptyView.setErrorType(4);
            }
        } else {
            hasLoadedNews = true;
            mAdapter.addList(pageNo == 1, newsItems);
        }

        if (mAdapter.getItemCount() >= totalCount) {
            recyclerView.setNoMore(true);
        }
        if (totalPages != 0) {
            recyclerView.setNoMore(pageNo >= totalPages);
        }
        pageNo++;
    }

    /**
     * Builds the fragment with the channel under "channel" and the child list under
     * CHILD_CHANNEL_ARG, which loadData reads back. No channel type is stored, so loadData's
     * getInt gives 0.
     */
    public static Fragment newInstance(ChannelBean param1, ArrayList<ChannelBean> childChannels) {
        Fragment fragment = new NewsRecFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", param1);
        args.putParcelableArrayList(CHILD_CHANNEL_ARG, childChannels);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Feeds the recommendation list in ten-item slices keyed by pageNo. Page 1 requests the list,
     * and showRecommendList appends items 0 to 9 when it arrives. Page 2 appends items 10 to 19
     * and page 3 items 20 to 29 of latestNewsList. Later pages add nothing here, and a missing
     * list on page 2 or 3 returns before the refresh.
     */
    private void loadNextPageItems() {
        if (pageNo == 1) {
            requestRecommendList();
        } else if (pageNo == 2) {
            List<NewsItemBean> pkgList = new ArrayList<>();

            if (latestNewsList == null) {
                return;
            }
            // Math.min bounds the slice: a 14-item list gives four items, 10 to 13, and a list of
            // 10 or fewer gives none because the bound is zero or negative.
            for (int i = 0; i < Math.min(latestNewsList.size() - 10, 10); i++) {
                pkgList.add(latestNewsList.get(i + 10));
            }

            mAdapter.addList(false, pkgList);
        } else if (pageNo == 3) {
            if (latestNewsList == null) {
                return;
            }
            List<NewsItemBean> pkgList = new ArrayList<>();
            for (int i = 0; i < Math.min(latestNewsList.size() - 20, 10); i++) {
                pkgList.add(latestNewsList.get(i + 20));
            }

            mAdapter.addList(false, pkgList);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the whole reply for later pages and passes its first ten items to addList with the
     * first flag false. A null list leaves the adapter untouched.
     */
    private void showRecommendList(final NewsContentResult result) {
        latestNewsList = result.getList();
        if (latestNewsList == null) return;

        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(4);
        List<NewsItemBean> pkgList = new ArrayList<>();
        for (int i = 0; i < Math.min(latestNewsList.size(), 10); i++) {
            pkgList.add(latestNewsList.get(i));
        }
        mAdapter.addList(false, pkgList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Joins the non-empty content ids with commas and drops the trailing one, so ids "a", empty
     * and "b" give "a,b". With no ids, or when the news properties flag is not 1, the items are
     * added at once. Otherwise the reply goes to handleNewsPropertiesResult, which works on
     * pendingNewsItems, the list passed in here.
     */
    private void requestNewsProperties(List<NewsItemBean> newsItems) {
        String contentIds = "";
        for (NewsItemBean bean : newsItems) {
            if (!TextUtils.isEmpty(bean.getContentId())) {
                contentIds += (bean.getContentId() + ",");
            }
        }

        if (contentIds.length() > 0) {
            contentIds = contentIds.substring(0, contentIds.length() - 1);
        }

        if (TextUtils.isEmpty(contentIds) || AppConfigManager.getInstance().getNewsPropertiesFlag() != 1) {
            // 无法获取统计数据时,直接添加到新闻列表中
            appendNewsItems(newsItems);
            return;
        }

        NewsPropertiesParams params = new NewsPropertiesParams();
        params.setContentIds(contentIds);
        presenter.requestNewsPropertiesResult(params);
    }

    /**
     * Turns a news list reply into the queued page, storing the paging totals and version first. A
     * contentType 20 row is kept only when a style card with its id exists and either gives it a
     * non-empty subscription list (type 4) or has content to copy; unmatched card rows are
     * dropped. Other rows, and every row when no style cards are loaded, pass through unchanged. A
     * non-empty page goes to requestNewsProperties, and an empty reply ends loading at once.
     */
    private void processNewsListResult(NewsContentResult result) {
        totalPages = result.getPages();
        totalCount = result.getTotal();
        version = result.getVersion();
        List<NewsItemBean> addList = new ArrayList<>();

        if (result.getList() != null && result.getList().size() > 0) {
            for (int i = 0; i < result.getList().size(); i++) {
                NewsItemBean newsItemBean = result.getList().get(i);
                if (newsItemBean.getContentType() == 20 && styleCardResult != null && styleCardResult.getList() != null && styleCardResult.getList().size() > 0) {
                    // The position is itemCount + i; with 20 rows shown, the fourth item of the
                    // page is recorded as 23. The holder lookups in scrollHor and
                    // MediaFollowHandle build their key from it.
                    newsItemBean.setPosition(mAdapter.getItemCount() + i);
                    for (int j = 0; j < styleCardResult.getList().size(); j++) {
                        NewsItemBean styleCardNewsItem = styleCardResult.getList().get(j);
                        if (newsItemBean.getId().equals(styleCardNewsItem.getId())) {
                            if (newsItemBean.getStyleCardBean().getCardType() == 4 && subscribeRecommendResult != null && !subscribeRecommendResult.getList().isEmpty()) {
                                if (!subRecommendPositions.contains(mAdapter.getItemCount() + i)) {
                                    subRecommendPositions.add(mAdapter.getItemCount() + i);
                                }
                                newsItemBean.getStyleCardBean().setSubRecommendList(subscribeRecommendResult);
                                addList.add(newsItemBean);
                                // continue moves on to the next style card and skips the content
                                // copy below for this type 4 match.
                                continue;
                            }
                            if (newsItemBean.getStyleCardBean().getCardType() == 2 && !horizontalVideoPositions.contains(mAdapter.getItemCount() + i)) {
                                horizontalVideoPositions.add(mAdapter.getItemCount() + i);
                            }
                            if (newsItemBean.getStyleCardBean().getCardType() == 3 && !verticalVideoPositions.contains(mAdapter.getItemCount() + i)) {
                                verticalVideoPositions.add(mAdapter.getItemCount() + i);
                            }
                            // The card's content list is copied even when empty, but the row is
                            // queued only when that list has items.
                            newsItemBean.getStyleCardBean().setContentList(styleCardNewsItem.getStyleCardBean().getContentList());
                            if (styleCardNewsItem.getStyleCardBean() != null && styleCardNewsItem.getStyleCardBean().getContentList() != null && styleCardNewsItem.getStyleCardBean().getContentList().size() > 0) {
                                addList.add(newsItemBean);
                            }

                        }
                    }
                } else {
                    addList.add(newsItemBean);
                }
            }
            // 在这里先不显示新闻列表，而是缓存newsItems
            pendingNewsItems.clear();
            // The filtered list is queued. The card updates above changed these same item
            // objects, so the merged content goes with them.
            pendingNewsItems.addAll(addList);
            // 然后请求NewsProperties
            requestNewsProperties(pendingNewsItems);
        } else {
            // if one client have no data, we should display the no data layout
            recyclerView.refreshComplete(pageSize);
            emptyView.setErrorType(4);
            // The reply's list goes to addList with the first flag true only on page 1.
            mAdapter.addList(pageNo == 1, result.getList());

            // 设置上滑不加载更多
            recyclerView.setNoMore(true);
            // The error layout appears only when nothing would show: no rows, no banner and no
            // child channels.
            if (mAdapter.getItemCount() == 0 && (bannerResult == null || bannerResult.getList() == null || bannerResult.getList().isEmpty())) {
                if (childChannels == null || childChannels.isEmpty()) {
                    initErrorLayout();
                } else {
                    // 设置contentView, 显示contentView
                    emptyView.setErrorType(4);
                }
            } else if (mAdapter.getItemCount() == 0 && (bannerResult != null && bannerResult.getList() != null && !bannerResult.getList().isEmpty())) {
                emptyView.setErrorType(4);
            }
        }
        // Prunes empty card rows already in the adapter; a queued page is added later, after this
        // call.
        removeEmptyStyleCards();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the presenter unless one was set, reloads channel, channelType and child channels
     * from the arguments, then starts loading. channelType comes from the "channel_type" key,
     * which Bundle.getInt reads as 0 when it is absent. Without arguments, channel keeps the value
     * the injector gave it.
     */
    @Override
    protected void loadData() {
        if (presenter == null) {
            presenter = new NewsRecFragmentPresenter(mContext, this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            channel = arguments.getParcelable("channel");
            channelType = getArguments().getInt("channel_type");
            childChannels = arguments.getParcelableArrayList(CHILD_CHANNEL_ARG);
        }
        loadInitialData();
    }

    /**
     * The channel aliased "huodongzhibo" gets error type 12, and any other channel gets type 9.
     */
    public void initErrorLayout() {
        if ("huodongzhibo".equals(channel.getAlias())) {
            emptyView.setErrorType(12);
        } else {
            emptyView.setErrorType(9);
        }
    }

    /**
     * 跳转到详情根据不同跳转
     *
     * @param position 位置
     * @param item     对象
     */
    @Override
    public void itemClick(int position, Object item) {
        NewsItemBean itemBean = (NewsItemBean) item;
        // Audio content types 5 and 15 get an AudioBean carrying the channel id; other types pass
        // null.
        AudioBean audioBean = itemBean.getContentType() == 5 || itemBean.getContentType() == 15 ? new AudioBean(2) : null;
        if (itemBean.getContentType() == 5 || itemBean.getContentType() == 15) {
            audioBean.setChannelId(channel.getId());
        }
        if (itemBean.getLiveBean() != null) {
            // Live items with outer type "2" use the live-or-detail route; any other item opens
            // the detail page with its channel id and alias.
            if (!TextUtils.isEmpty(itemBean.getLiveBean().getOuterType()) && itemBean.getLiveBean().getOuterType().equals("2")) {
                ARouterUtils.startLiveOrDetailActivity(getContext(), itemBean, "列表");
            } else {
                ARouterUtils.startDetailActivity(channel.getId(), channel.getAlias(), itemBean, audioBean, "列表");
            }
        } else {
            ARouterUtils.startDetailActivity(channel.getId(), channel.getAlias(), itemBean, audioBean, "列表");
        }


        ModuleManager.getInstance().setTitle("列表");
    }


    /**
     * Handles the follow button in a regular row using that row's media, and sends signed-out
     * users to login. The follow reply then updates each row with the same media through
     * updateSubscribeState.
     */
    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Here getRecyclerViewAdapter returns mAdapter, which initData has already created.
        NewsItemBean newsItemBean = (NewsItemBean) getRecyclerViewAdapter().getItemAtPosition(position);
        if (view.getId() == R.id.follow_btn) {
            if (UserManager.getInstance().isLogin()) {
                MediaBean mediaBean = newsItemBean.getMediaBean();

                toggleFollowMedia(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1);
                UarStatisticsUtils.statisticsFocus(mediaBean.getIsSubScribe() != 1, 1, mediaBean.getMediaId());
            } else {
                ARouterUtils.startLoginActivity();
            }
        }
    }


    /**
     * 首页可获取到此页面 当前的位置 向上滑动 >0 向下滑动<0
     *
     * @param dy 偏移量
     */
    public void scrollHor(int dy) {
        // Each card kind is reached only while its index list is non-empty, its first index lies
        // inside the data, and its enabled flag is set. Holders are fetched by view type 202, 203
        // or 204 with the row's position-and-id key, and rows without a holder are skipped.
        if (horizontalVideoPositions.size() > 0 && mAdapter.getItemCount() > horizontalVideoPositions.get(0) && horizontalVideoScrollEnabled) {
            NewsListAdapter adapter = (NewsListAdapter) mAdapter;
            for (int i = 0; i < horizontalVideoPositions.size(); i++) {
                if (adapter.getItemCount() > horizontalVideoPositions.get(i)) {
                    NewsItemBean newsItemBean = adapter.getDataList().get(horizontalVideoPositions.get(i));
                    NewsRecommendHorizontalVideoHolder holder = (NewsRecommendHorizontalVideoHolder) adapter.getBaseHolder(202, newsItemBean.getPosition() + newsItemBean.getId());
                    if (holder != null) {
                        holder.setScrollHor(dy);
                    }
                }
            }
        }

        if (verticalVideoPositions.size() > 0 && mAdapter.getItemCount() > verticalVideoPositions.get(0) && verticalVideoScrollEnabled) {
            NewsListAdapter adapter = (NewsListAdapter) mAdapter;
            for (int i = 0; i < verticalVideoPositions.size(); i++) {
                if (adapter.getItemCount() > verticalVideoPositions.get(i)) {
                    NewsItemBean newsItemBean = adapter.getDataList().get(verticalVideoPositions.get(i));
                    NewsRecommendVerticalVideoHolder holder = (NewsRecommendVerticalVideoHolder) adapter.getBaseHolder(203, newsItemBean.getPosition() + newsItemBean.getId());
                    if (holder != null) {
                        holder.setScrollHor(dy);
                    }
                }
            }
        }

        if (subRecommendPositions.size() > 0 && mAdapter.getItemCount() > subRecommendPositions.get(0) && subRecommendScrollEnabled) {
            NewsListAdapter adapter = (NewsListAdapter) mAdapter;
            for (int i = 0; i < subRecommendPositions.size(); i++) {
                if (adapter.getItemCount() > subRecommendPositions.get(i)) {
                    NewsItemBean newsItemBean = adapter.getDataList().get(subRecommendPositions.get(i));
                    NewsSubRecommendHolder holder = (NewsSubRecommendHolder) adapter.getBaseHolder(204, newsItemBean.getPosition() + newsItemBean.getId());
                    if (holder != null) {
                        holder.setScrollHor(dy);
                    }
                }
            }
        }
    }

    // 给recyclerview设置分割线
    private void setupRecyclerDecoration() {
        // The divider's height, padding and colour come from resources.
        divider = new DividerDecoration.Builder(mContext).setHeight(R.dimen.lrecyclerview_divider_height).setPadding(R.dimen.lrecyclerview_divider_padding).setColorResource(R.color.lrecyclerview_color_line).build();
        recyclerView.addItemDecoration(divider);
        // Each vertical scroll of this list passes its dy to scrollHor, so the card holders follow
        // the scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                scrollHor(dy);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Resets to page 1, re-enables loading and restarts at banners and style cards; channel info
     * is not fetched again.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        recyclerView.setNoMore(false);
        requestBannerAndStyleCards();
    }

    /**
     * Requests the page in pageNo, which the previous reply already advanced.
     */
    @Override
    protected void onLoadMore() {
        requestNewsList();
    }

    /**
     * Releases all videos once the fragment is no longer visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint()) {
            PdmiVideoManager.releaseAllVideos();
        }
    }

    /**
     * Replaces the presenter; loadData then keeps this one instead of creating its own.
     */
    @Override
    public void setPresenter(NewsRecFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds the header once from BannerHeaderHolder, and later calls return without changing it.
     * The strip and its bottom line are hidden when there are no child channels; otherwise a
     * horizontal list sized by the display width is shown.
     */
    private void initChildChannelHeader() {
        if (headerView == null) {
            headerView = BannerHeaderHolder.getHeaderView();
            banner = headerView.findViewById(R.id.banner);
            childChannelRecycler = (RecyclerView) headerView.findViewById(R.id.rv_child_channel);

            View bottomLineIv = headerView.findViewById(R.id.banner_rcy_line);
            if (childChannels == null || childChannels.isEmpty()) {
                childChannelRecycler.setVisibility(View.GONE);
                bottomLineIv.setVisibility(View.GONE);
            } else {
                childChannelRecycler.setVisibility(View.VISIBLE);
                bottomLineIv.setVisibility(View.VISIBLE);
                childChannelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();

                ChildChannelAdapter childChannelAdapter = new ChildChannelAdapter(getContext(), childChannels, width);
                childChannelRecycler.setAdapter(childChannelAdapter);
                childChannelAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position, Object item) {
                        ChannelBean childChannel = (ChannelBean) item;
                        // The alias "lant_broadcast" opens the broadcast web page through a login
                        // check; any other child channel opens the news activity with that
                        // channel.
                        if (childChannel.getAlias().equals("lant_broadcast")) {//应急广播
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("channel", childChannel);
                            ARouterUtils.checkLoginSkip("/module_emgc_broadcast/BroadcastWebActivity", getActivity(), bundle);
                        } else {
                            ARouter.getInstance()
                                    .build("/mains/NewsActivity")
                                    .withParcelable("channel", childChannel)
                                    .navigation();
                        }
                    }
                });
            }
        }
    }

}
