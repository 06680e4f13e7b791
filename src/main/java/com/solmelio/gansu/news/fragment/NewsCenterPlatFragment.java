/*
 * Shows one channel's news list in a pull-to-refresh RecyclerView. loadData creates the presenter,
 * reads the channel from the arguments, shows any cached list for that channel at once, then calls
 * requestNewsList. onRefresh and onLoadMore set pageNo and call the same request. The presenter
 * answers through handleNewsListResult, which moves to the UI thread, replaces the list for page 1
 * or appends it for later pages, then drops empty style cards. Item taps open detail or live
 * screens through ARouterUtils, and playing videos are released when their row leaves the screen,
 * unless they are shown full screen.
 */
package com.solmelio.gansu.news.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.live.tidemedia.juxian.JxLiveManager;
import com.live.tidemedia.juxian.LibLiveActivity;
import com.live.tidemedia.juxian.VerticalLiveActivity;
import com.live.tidemedia.juxian.customInterface.CommentPermissionListener;
import com.live.tidemedia.juxian.customInterface.CommentPermissionVListener;
import com.live.tidemedia.juxian.customInterface.ShareLiveListener;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.main.NewsCenterPlatPresenter;
import com.solmelio.gansu.dao.service.DataReporter;
import com.solmelio.gansu.dao.wrapper.news.NewsCenterPlatWrapper;
import com.solmelio.gansu.news.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * @description: news list fragment of a channel
 */
@Route(path = "/news/fragment/NewsCenterPlatFragment")
public class NewsCenterPlatFragment extends BaseRecyclerViewFragment implements
        NewsCenterPlatWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener {

    /**
     * Filled by ARouter autowiring from "channel". loadData overwrites it from the arguments
     * whenever arguments exist.
     */
    @Autowired(name = "channel")
    protected ChannelBean channel;

    /**
     * Filled by ARouter autowiring from "type". Whenever arguments exist, loadData replaces it
     * with getInt("channel_type"), which yields 0 when that key is absent, so the -1 default is
     * then lost.
     */
    @Autowired(name = "type")
    protected int channelType = -1;

    private NewsCenterPlatWrapper.Presenter presenter;
    /**
     * Key under which newInstance stores the child channel list.
     */
    private static final String CHILD_CHANNEL_ARG = "arg_child_channel";

    /**
     * Stores the channel under "channel", the key that loadData reads back.
     */
    public static Fragment newInstance(ChannelBean channel, ArrayList<ChannelBean> childChannels) {
        Fragment fragment = new NewsCenterPlatFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", channel);
        args.putParcelableArrayList(CHILD_CHANNEL_ARG, childChannels);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * remove style card items (content type 20) whose content list is empty
     */
    private void removeEmptyStyleCards() {
        // After a removal at i, i is decremented so the element that shifted into slot i is
        // checked too, and the item count is read again on each pass. For example, in [A,
        // emptyCard, emptyCard, B] the loop removes index 1, checks index 1 again, removes the
        // second card, then checks B. Cards whose style bean or content list is null are kept.
        // Only a present but empty list is removed.
        if (mAdapter.getItemCount() > 0) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NewsItemBean bean = (NewsItemBean) mAdapter.getDataList().get(i);
                if (bean.getContentType() == 20) {
                    if (bean.getStyleCardBean() != null && bean.getStyleCardBean().getContentList() != null) {
                        if (bean.getStyleCardBean().getContentList().size() == 0) {
                            mAdapter.getDataList().remove(i);
                            i--;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Creates the NewsListAdapter once and returns the same instance on later calls.
        if (mAdapter == null) {
            mAdapter = new NewsListAdapter(mContext);
        }
        return mAdapter;
    }

    @Override
    protected void initData() {
        if (mAdapter == null) {
            mAdapter = getRecyclerViewAdapter();
        }
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemViewClickListener(this);
        // The RecyclerView shows the LRecyclerViewAdapter wrapper, while mAdapter stays the holder
        // of the data list that every later add and removal works on.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(() -> onLoadMore());
        recyclerView.setOnRefreshListener(() -> onRefresh());
        emptyView.setOnLayoutClickListener(this);
        isInitData = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaves the window, all videos are released only if the row's player
                // is not full screen, the activity is not in full-screen state, and the player is
                // playing. A playing inline video therefore stops once it scrolls off.
                PdmiVideoPlayer jzvd = view.findViewById(R.id.video_view);
                if (jzvd != null && !jzvd.isIfCurrentIsFullscreen()) {
                    // keep playing while a video is shown full screen
                    if (!PdmiVideoManager.isFullState(mActivity)) {
                        if (jzvd.isInPlayingState()) {
                            PdmiVideoManager.releaseAllVideos();
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int error, String msg) {
        // Ignores the failing logic class and passes the code and message to handleError(int,
        // String), which shows a toast.
        super.handleError(error, msg);
    }


    @Override
    protected void onLoadMore() {
        // Advances to the next page. onRefresh later resets it to 1.
        pageNo++;
        requestNewsList();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes showNewsList replace the list, and clearing no-more lets load-more fire
        // again.
        pageNo = 1;
        recyclerView.setNoMore(false);
        requestNewsList();
    }

    /**
     * request the channel news list
     */
    private void requestNewsList() {
        // Builds a recommendation request for ten items in the channel and its site. A null user
        // id gives the session id "session_01".
        String deviceId = DeviceIdUtil.getDeviceId(mActivity);
        // Both UserManager.getUserInfo() and channel must be non-null here, because both are
        // dereferenced without a check.
        String userId = UserManager.getInstance().getUserInfo().getId();
        NewsRecommendParams newsRecommendParams = new NewsRecommendParams();
        NewsRecommendParams.ContextInfoDTO contextInfoDTO = new NewsRecommendParams.ContextInfoDTO();
        contextInfoDTO.setChannel_id(channel.getId());
        contextInfoDTO.setDevice_id(null);
        contextInfoDTO.setSite_id(channel.getSiteId());
        contextInfoDTO.setSession_id(userId == null? "session_01": userId);
        contextInfoDTO.setPlacement_id("hot_rec");

        newsRecommendParams.setContext_info(contextInfoDTO);
        newsRecommendParams.setApikey("YOUR_RECOMMEND_API_KEY");
        newsRecommendParams.setCount(10);
        newsRecommendParams.setScenario("hot_rec");

        // A null user id becomes "", so the list always holds two entries: the user id first, then
        // the device id. For example, a logged-out device "d1" gives ["", "d1"].
        userId = userId == null? "": userId;
        newsRecommendParams.setUser_id(null);
        ArrayList<String> userIdArr = new ArrayList<>();
        userIdArr.add(userId);
        userIdArr.add(deviceId);

        newsRecommendParams.setUser_id_arr(userIdArr);
        newsRecommendParams.setWithScore(false);
        newsRecommendParams.setItem_id(null);

        // The response comes back through handleNewsListResult or one of the handleError methods.
        presenter.requestNewsListResult(newsRecommendParams);
    }

    @Override
    protected void loadData() {
        // The presenter is created only once, even if loadData runs again.
        if (presenter == null) presenter = new NewsCenterPlatPresenter(mContext, this);
        if (getArguments() != null) {
            channel = getArguments().getParcelable("channel");
            // Arguments override the autowired values. The code below dereferences channel, so it
            // must be set by this point.
            channelType = getArguments().getInt("channel_type");
        }

        emptyView.setErrorType(2);

        DataReporter dataReporter = new DataReporter(AppContextHolder.getContext());
        ((NewsListAdapter) mAdapter).setType(channelType);
        //get the cache news list
        String newsChannel;
        // The cache key is the channel's other-channel value when its source type is "other", and
        // the channel id otherwise. An empty key skips the cache.
        if (TextUtils.equals(channel.getSourceType(), ChannelBean.SourceType.other.name())) {
            newsChannel = channel.getOtherChannel();
        } else {
            newsChannel = channel.getId();
        }
        if (!TextUtils.isEmpty(newsChannel)) {
            NewsContentResult cacheNewsContent = dataReporter.loadNewsContent(newsChannel);
            // A cached list is shown only when it is non-empty. It replaces the adapter contents,
            // and the list scrolls to the top. The network request below runs in every case.
            if (cacheNewsContent != null && cacheNewsContent.getList() != null &&
                    cacheNewsContent.getList().size() > 0) {
                emptyView.setErrorType(4);
                recyclerView.smoothScrollToPosition(0);
                // After 200 ms the no-more footer is hidden. The null check covers a view that is
                // gone by then.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null) {
                            recyclerView.setShowNoMore(false);
                        }
                    }
                }, 200);
                mAdapter.addList(true, cacheNewsContent.getList());
            }
        }
        //request the new news list
        requestNewsList();
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // Callbacks may arrive off the main thread, so every view update is posted to the UI
        // thread.
        mActivity.runOnUiThread(() -> showNewsList(result));
    }

    private void showNewsList(NewsContentResult result) {
        // A null list stops here, leaving the refresh indicator and the empty layout as they were.
        if (result.getList() == null)
            return;
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(4);
        // pageNo 1, after a refresh or the first load, replaces the contents. Larger page numbers
        // append.
        mAdapter.addList(pageNo == 1, result.getList());
        recyclerView.setNoMore(false);
        // When the list is still empty, alias "huodongzhibo" gets error type 12 and every other
        // channel gets 9.
        if (mAdapter.getItemCount() == 0) {
            if ("huodongzhibo".equals(channel.getAlias())) {
                emptyView.setErrorType(12);
            } else
                emptyView.setErrorType(9);
        }
        // Empty style cards are removed before notifyDataSetChanged, so they are never drawn.
        removeEmptyStyleCards();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleError(int error, String msg) {
        // Shows a toast built from the code and message, for example "error: 500-timeout".
        mActivity.runOnUiThread(() -> ToastUtil.show("error: " + error + "-" + msg));
    }

    @Override
    public void itemClick(int position, Object item) {
        NewsItemBean newsItemBean = (NewsItemBean) item;
        AudioBean audioBean = null;
        // Content types 5 and 15 get an AudioBean(2) carrying the channel id. Every other type
        // passes a null audio bean.
        if (newsItemBean.getContentType() == 5
                || newsItemBean.getContentType() == 15) {
            audioBean = new AudioBean(2);
            audioBean.setChannelId(channel.getId());
        }
        if (newsItemBean.getLiveBean() != null) {

            // Live items whose outer type is "2" go to startLiveOrDetailActivity. Other live items
            // and all non-live items go to startDetailActivity.
            if (!TextUtils.isEmpty(newsItemBean.getLiveBean().getOuterType()) && newsItemBean.getLiveBean().getOuterType().equals("2"))
                ARouterUtils.startLiveOrDetailActivity(getContext(), newsItemBean, "列表");
            else
                ARouterUtils.startDetailActivity(channel.getId(), channel.getAlias(), newsItemBean, audioBean, "列表");

        } else {
            ARouterUtils.startDetailActivity(channel.getId(), channel.getAlias(), newsItemBean, audioBean, "列表");
        }
        // Records the same source label that is passed to the navigation calls above.
        ModuleManager.getInstance().setTitle("列表");
    }

    @Override
    public void setPresenter(NewsCenterPlatWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
    }

    private static void startLiveFromItem(NewsItemBean item, Context context, Activity activity) {
        try {
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            // The channel id is the text after the first "=" in the live H5 address, for example
            // "...?id=123" gives 123. Any exception here or below is swallowed, so a missing "="
            // or a non-numeric id starts nothing.
            String id = item.getLiveBean().getH5LiveAddress().split("=")[1];
            int channelId = Integer.parseInt(id);
            JxLiveManager.getInstance(context);
            String nickName = userInfoBean.getUsername();
            String face = userInfoBean.getHeadimg();
            String account = userInfoBean.getId();
            // A missing nickname or account is passed as "", and a missing head image as
            // "headpicpath".
            JxLiveManager.startLiveHome(activity, channelId,
                    TextUtils.isEmpty(nickName) ? "" : nickName,
                    TextUtils.isEmpty(face) ? "headpicpath" : face,
                    TextUtils.isEmpty(account) ? "" : account,
                    "YOUR_JX_LIVE_APP_ID",
                    false);

            // The listeners are set through static setters on the live activity classes, not on
            // one activity instance.
            VerticalLiveActivity.setOnCommentPermissionListener(new CommentPermissionVListener() {
                @Override
                public void userLogin(VerticalLiveActivity activity) {

                    ARouter.getInstance().build("/me/loginByPhone")
                            .navigation();
                }

                @Override
                public void onFailure(VerticalLiveActivity activity) {
                }
            });

            VerticalLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity activity, String url, String title, String desc) {

                    // The share URL is built from the item's H5 address rather than the url
                    // argument, using the same "?"/"&" rule as elsewhere. Both type fields are set
                    // to 7.
                    String shareUrl;
                    if (item.getLiveBean().getH5LiveAddress().contains("?"))
                        shareUrl = item.getLiveBean().getH5LiveAddress() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    else
                        shareUrl = item.getLiveBean().getH5LiveAddress() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    ShareInfo shareInfo = new ShareInfo(shareUrl, item.getLiveBean().getAllTitle(),
                            item.getLiveBean().getDescription(), item.getLiveBean().getMSharePic_s(), item.getLiveBean().getPublishTime(),
                            item.getLiveBean());
                    shareInfo.type = 7;
                    shareInfo.id = item.getLiveBean().getId();
                    shareInfo.contentId = item.getLiveBean().getId();
                    shareInfo.contentType = 7;
                    ShareUtil.getInstance().initBottomShare(activity, shareInfo, false);
                }

                @Override
                public void onSharefinish() {
                }
            });

            // Gives the second live activity class the same login redirect as the vertical one.
            LibLiveActivity.setOnCommentPermissionListener(new CommentPermissionListener() {
                @Override
                public void userLogin(LibLiveActivity activity) {
                    ARouter.getInstance().build("/me/loginByPhone")
                            .navigation();
                }

                @Override
                public void onFailure(LibLiveActivity activity) {
                }
            });

            LibLiveActivity.setOnShareLiveListener(new ShareLiveListener() {
                @Override
                public void onShare(Activity activity, String url, String title, String desc) {

                    // Builds the same share info as the vertical live listener.
                    String shareUrl;
                    if (item.getLiveBean().getH5LiveAddress().contains("?"))
                        shareUrl = item.getLiveBean().getH5LiveAddress() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    else
                        shareUrl = item.getLiveBean().getH5LiveAddress() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    ShareInfo shareInfo = new ShareInfo(shareUrl, item.getLiveBean().getAllTitle(),
                            item.getLiveBean().getDescription(), item.getLiveBean().getMSharePic_s(), item.getLiveBean().getPublishTime(),
                            item.getLiveBean());
                    shareInfo.type = 7;
                    shareInfo.id = item.getLiveBean().getId();
                    shareInfo.contentId = item.getLiveBean().getId();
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

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the video manager has left full-screen video, which consumes the back
        // press. Otherwise false lets normal back handling run.
        if (PdmiVideoManager.backFromWindowFull(mContext)) {
            return true;
        }
        return false;
    }
}
