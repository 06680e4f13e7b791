/*
 * Shows a full-screen, vertically paged list of short videos and plays the item that snaps into
 * view. It starts from a list, page counters and a position passed in the launching Intent, then
 * loads more pages from one of three list endpoints chosen by the json_path extra. Each JSON reply
 * is mapped into NewsItemBean wrappers and handed to the adapter, and pageNum and the two server
 * offsets carry over to the next request. The item's right button opens share/download, delete or
 * publish dialogs depending on the video's numeric state. Praise, collect, delete and publish go
 * through the presenter, whose handle* callbacks update adapter items and post EventBus events
 * that other subscribers receive. EventBus registration happens in onStart and is removed in
 * onDestroy, and praise and collect requests reach this screen as EventBus events.
 */
package com.solmelio.gansu.subscribe.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.holder.MediaShortVideoDetailHolder;
import com.solmelio.gansu.core.holder.ShortVideoDetailHolder;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.utils.ShortDeleteDialog;
import com.solmelio.gansu.core.utils.ShortStatusDialog;
import com.solmelio.gansu.core.widget.MineCommonDialogFragment;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.record.PublishPaiPaiLogic;
import com.solmelio.gansu.dao.logic.subscribe.DeletePaiPaiLogic;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.DownLoadVideo;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
import com.solmelio.gansu.dao.model.events.PaiCollectEvent;
import com.solmelio.gansu.dao.model.events.PaiDeleteEvent;
import com.solmelio.gansu.dao.model.events.PaiPraiseStateEvent;
import com.solmelio.gansu.dao.model.events.PublishSuccessEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoCollectionEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoPraiseEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoResultUpdateEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.NewAllPaiParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.response.news.NewPaiListResult;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaShortVideoPresenter;
import com.solmelio.gansu.dao.service.DataReporter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.solmelio.gansu.subscribe.R;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc 拍客短视频列表详情页
 */
@Route(path = "/subscribe/MediaShortVideoListActivity")
public class MediaShortNewVideoListActivity extends BaseActivity implements MediaShortVideoWrapper.View {

    /**
     * Set to error type 9 in two cases: when the list passed in is null or empty at start, and
     * when the last remaining item has been deleted.
     */
    @BindView(R.id.empty_view)
    EmptyLayout empty_view;
    @BindView(R.id.leftBtn)
    ImageButton leftBtn;
    /**
     * LRecyclerView adds pull-to-refresh and load-more around the adapter.
     * refreshComplete(pageSize) is called after each list reply or listed error so its loading
     * state finishes.
     */
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;

    /**
     * channelAlias is sent as siteId and channelId as apiSign in every list request.
     */
    private String channelId, channelAlias, longTitle;
    /**
     * First page of items from the Intent. It is added to the adapter in initData and added again
     * by handleError if a RequestNewsPropertiesLogic error arrives while it still holds items.
     */
    private List<NewsItemBean> shortVideoList;
    private ShortVideoDetailAdapter adapter;
    /**
     * Index of the current item. It starts at the Intent's mPosition, playVisibleVideo and the
     * praise and collect events update it, and reportArticleExit reads it.
     */
    private int position;
    private boolean isChallenge;
    private AddPraiseParams praiseParams;
    /**
     * pageNum is the page sent in the next request and grows by one after each non-empty reply.
     * pageCount comes from the caller and only decides whether initData fetches another page at
     * once.
     */
    private int pageNum, pageCount;
    /**
     * Play tag of the player last started or seen at the snap position. playVisibleVideo compares
     * against it so the same player is not restarted when a scroll settles on the same item.
     */
    private String playTag;
    private LinearLayoutManager layoutManager;
    /**
     * Written on every onScrolled callback. playVisibleVideo derives position from it by
     * subtracting one.
     */
    private int firstVisiblePosition;
    /**
     * Cleared after the first onScrolled callback whether or not a player was found, so the
     * automatic start is tried at most once per screen.
     */
    private boolean autoPlayPending = true; //首次进入自动播放
    /**
     * Also used by playVisibleVideo and the scroll listener to find the view currently snapped
     * into place.
     */
    private PagerSnapHelper snapHelper; //限制一次滑动只停靠一页
    private DataReporter userCache;
    private MediaShortVideoWrapper.Presenter presenter;
    private MediaAddCollectParams addCollectParams;
    private MediaBean currentMedia = new MediaBean();
    /**
     * Id of the video whose publish request is pending. It is set when publishing starts, checked
     * by handlePublishPaiPai, and reset to an empty string on success or on a PublishPaiPaiLogic
     * error.
     */
    private String publishingId;
    private int type;
    private int isOwner;
    private long version;
    private String jsonPath;
    /**
     * localOffset and otherOffset are cursors returned in each list reply and sent back in the
     * next request. A refresh resets both to 0.
     */
    private int localOffset;
    private int otherOffset;
    /**
     * Download progress dialog. The DownLoadVideo event dismisses it, and its dismiss listener
     * then shows the completion toast.
     */
    private Dialog loadingDialog;
    /**
     * One callback serves all three list endpoints. The request key (1, 2 or 3) arrives as key but
     * is not used to tell the replies apart.
     */
    private StringCallback responseCallback = new StringCallback() {
        @Override
        public void onResponse(String response, int key) {
            try {
                // Any exception while parsing or mapping falls into the catch below, which still
                // calls refreshComplete. A bad reply therefore ends the loading state without
                // changing the list.
                NewPaiListResult bean = JSON.parseObject(response, NewPaiListResult.class);

                // The offsets are stored before the list is checked, so the next request uses the
                // server's cursors even when this page came back empty.
                localOffset = bean.getLocalOffset();
                otherOffset = bean.getOtherOffset();

                if (bean.getList() != null && bean.getList().size() != 0) {
                    List<NewsItemBean> list = toNewsItems(bean);
                    // The first argument is true only when pageNum is 1, which is the state
                    // onRefresh sets. Example: after a pull to refresh, page 1 is passed with true
                    // and pageNum becomes 2, so the next load-more passes false.
                    adapter.addList(pageNum == 1, list);
                    if (bean.getList().size() > 0) {
                        // pageNum only advances after a non-empty page, so an empty reply leaves
                        // the same page number for the next load-more.
                        pageNum++;
                    }
                } else if (bean.getList() == null) {
                    adapter.clear();
                }
                recyclerView.refreshComplete(pageSize);
            } catch (Exception e) {
                recyclerView.refreshComplete(pageSize);
            }

        }

        @Override
        public void onError(Call call, Exception e, int key) {


        }
    };

    /**
     * 滑动监听：停止时播放可见视频，首次滑动时自动播放
     */
    private void initScrollListener() {
        // Registered once from initRecycleView. It drives both the one-time automatic start and
        // playback after each settled scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 滑动停止时设置可见视频播放
                    playVisibleVideo();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on initRecycleView having set a LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                firstVisiblePosition = manager.findFirstVisibleItemPosition();// 记录当前第一个可见item的位置

                // RecyclerView also calls onScrolled after a layout pass, so this block can run
                // for the initial positioning before the user touches the screen.
                if (autoPlayPending) {
                    View view = snapHelper.findSnapView(manager);
                    if (view != null) {
                        PdmiVerticalVideoPlayer textureView = view.findViewById(R.id.video_view);
                        if (textureView != null) {
                            // 自动播放
                            textureView.getStartButton().performClick();
                            playTag = textureView.getPlayTag();
                        }
                    }
                    autoPlayPending = false;
                }
            }
        });
    }

    /**
     * Builds one NewsItemBean per server entry. The id and counts are copied onto the wrapper, and
     * the full detail goes into a new MediaBean. No article bean is set here, so praise results
     * for these items go through the media handlers that match on getMediaBean.
     */
    private List<NewsItemBean> toNewsItems(NewPaiListResult bean) {
        List<NewPaiListResult.ListBean> list = bean.getList();
        List<NewsItemBean> newList = new ArrayList<>();
        for (int t = 0; t < list.size(); t++) {
            NewsItemBean data = new NewsItemBean();
            data.setId(list.get(t).getId());
            data.setPraiseCount(list.get(t).getPraiseCount());
            data.setCommentCount(list.get(t).getCommentCount());
            data.setContentType(list.get(t).getContentType());
            MediaBean mediaBean = new MediaBean();
            mediaBean.setSiteId(list.get(t).getSiteId());
            mediaBean.setMediaId(list.get(t).getMediaId());
            mediaBean.setId(list.get(t).getId());
            mediaBean.setTitle(list.get(t).getTitle());
            mediaBean.setContentType(list.get(t).getContentType());
            mediaBean.setShorttitle(list.get(t).getShorttitle());
            mediaBean.setMoVideoPath(list.get(t).getMoVideoPath());
            mediaBean.setmCoverImg_s(list.get(t).getMCoverImg_s());
            mediaBean.setDescription(list.get(t).getDescription());
            // sourceType and creatorType are stored as strings made by concatenating the numeric
            // values with "", e.g. 13 becomes "13".
            mediaBean.setSourceType("" + list.get(t).getContentType());
            mediaBean.setCreatorType("" + list.get(t).getCreateType());
            mediaBean.setMediaHeadImg(list.get(t).getMediaHeadImg());
            mediaBean.setMediaName(list.get(t).getMediaName());
            mediaBean.setCoverImg(list.get(t).getMCoverImg());
            mediaBean.setState(list.get(t).getState());
            mediaBean.setIsPraise(list.get(t).getIsPraise());
            mediaBean.setIsCollect(list.get(t).getIsCollect());
            mediaBean.setIsComment(list.get(t).getIsComment());
            mediaBean.setIsSubScribe(list.get(t).getIsSubScribe());
            mediaBean.setIscheck(list.get(t).getIscheck());
            mediaBean.setPublishTime(list.get(t).getPublishTime());
            // The cast expects createtime to be a String. Any other type throws
            // ClassCastException, which onResponse catches, and the whole page is then dropped.
            mediaBean.setCreatetime((String) list.get(t).getCreatetime());
            mediaBean.setPraiseCount(list.get(t).getPraiseCount());
            mediaBean.setCommentCount(list.get(t).getCommentCount());
            mediaBean.setIsShield(list.get(t).getIsShield());
            data.setMediaBean(mediaBean);
            newList.add(data);
        }
        return newList;
    }

    /**
     * Builds the request from the current paging state: pageNum, pageSize and both offsets.
     * Refresh and load-more both call this, so each must prepare that state first.
     */
    private void loadPaiList() {
        NewAllPaiParams params = new NewAllPaiParams();

        params.setSiteId(channelAlias);
        params.setApiSign(channelId);
        params.setType(jsonPath);
        // The user id comes from a new DataReporter instead of the userCache field.
        params.setUserId(new DataReporter(AppContextHolder.getContext()).getUserInfo().getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLocalOffset(localOffset);
        params.setOtherOffset(otherOffset);

        // Starts from the map built by the params object. Then siteId, apiSign and both offsets
        // are put in explicitly, with the offsets turned into strings.
        HashMap mapParams = params.getMap();

        mapParams.put("siteId", params.getSiteId());
        mapParams.put("apiSign", params.getApiSign());
        mapParams.put("localOffset", "" + params.getLocalOffset());
        mapParams.put("otherOffset", "" + params.getOtherOffset());

        // 请求到的是什么数据
        if (params.getType().equals("最新")) {
            // 最新
            HttpUtil.INSTANCE.request("https://app.example/mpapi/api/mp/content/getLatestPaiPaiList", mapParams, responseCallback, 1, "");
        } else if (params.getType().equals("最热")) {
            // 最热
            HttpUtil.INSTANCE.request("https://app.example/mpapi/api/mp/content/getHotPaiPaiList", mapParams, responseCallback, 2, "");
        } else if (params.getType().equals("关注")) {
            // 关注
            HttpUtil.INSTANCE.request("https://app.example/mpapi/api/mp/content/getSubscribePaiPaiList", mapParams, responseCallback, 3, "");
        }
    }

    //向事件中心发送数据更新事件，通知更新数据
    private void postResultUpdate() {
        // Sends the adapter's current list to subscribers of ShortVideoResultUpdateEvent, so
        // changes made here can be picked up elsewhere. It is called on any key press and before
        // leaving through the left button.
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getDataList()));
    }

    /**
     * 删除拍拍
     *
     * @param mediaBean
     * @param mPosition
     */
    private void deletePai(MediaBean mediaBean, int mPosition) {
        // Sends the delete request and removes the item locally at once, without waiting for the
        // reply. PaiDeleteEvent is posted with the id right away, and handleDeletePai posts
        // another PaiDeleteEvent with the whole list if the server reports success.
        DeletePaiPaiParams paiParams = new DeletePaiPaiParams();
        paiParams.setId(mediaBean.getId());
        presenter.deletePaiPai(paiParams);
        EventBus.getDefault().post(new PaiDeleteEvent(mediaBean.getId()));
        //局部刷新数据,让去除的item上方的数据来替换去除的item
        if (mPosition == adapter.getDataList().size() - 1) {
            adapter.getDataList().remove(mPosition);
            adapter.notifyItemRemoved(mPosition);
            adapter.notifyItemRangeRemoved(mPosition, adapter.getItemCount() - mPosition);
        } else {
            adapter.delete(mPosition);
        }
        //使用addOnGlobalLayoutListener可以准确监听删除后item向上填充的位置
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这里移除监听才有效
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Starts the item that moved in, closes any share panel, and shows the empty view
                // once no items remain.
                playVisibleVideo();
                ShareUtil.getInstance().dismiss();
                if (adapter.getDataList().size() == 0) {
                    empty_view.setErrorType(9);
                }
            }
        });
    }

    /**
     * 短视频收藏上报
     *
     * @param isCollect
     * @param id
     */
    private void reportCollect(boolean isCollect, String id) {
        // Goes through every loaded item and sends one collect statistic per item whose media id
        // matches. If the same id appears twice, two reports are sent.
        for (int t = 0; t < adapter.getItemCount(); t++) {
            MediaBean newsItem = adapter.getDataList().get(t).getMediaBean();
            if (newsItem != null && newsItem.getId().equals(id)) {
                TyStaticUtil.collect(newsItem.getId(), newsItem.getTitle(),
                        newsItem.getChannelId(), "", isCollect, newsItem.getContentType() + "");
            }
        }
    }

    /**
     * 退出文章上报
     */
    private void reportArticleExit() {
        // Reports only when the adapter has items and position is inside the data list. A position
        // left from before deletions that is now past the end is skipped.
        if (adapter.getItemCount() > 0) {
            if (position < adapter.getDataList().size()) {
                MediaBean item = adapter.getDataList().get(position).getMediaBean();
                boolean isPaiPai = isChallenge;
                if (item != null) {
                    if (isChallenge) {
                        item.getId();
                    }
                    TyStaticUtil.articleExit(item.getId(), item.getTitle(), item.getPublishTime(),
                            item.getChannelId(), "", "", item.getSourceName(),
                            item.getAuthor(), item.getContentType() + "");
                }
            }
        }

    }

    /**
     * 满足条件则播放
     */
    private void playVisibleVideo() {
        // Called when a scroll settles and after a deletion's layout pass. It finds the snapped
        // item, starts it if it differs from the last played one, and updates position.
        View view = snapHelper.findSnapView(layoutManager);
        if (view != null) {
            PdmiVerticalVideoPlayer player = view.findViewById(R.id.video_view);
            if (player != null) {
                // The player starts only when a tag was recorded before and it differs from this
                // player's tag. Before the first automatic start, playTag is empty, so nothing is
                // started here, but the tag is still recorded below.
                if (!TextUtils.isEmpty(playTag) && !playTag.equals(player.getPlayTag())) {
                    player.startPlayLogic();
                    // For a newly started item, this shows the comment bar, resets the play button
                    // icon and puts the seek bar back to 0.
                    RelativeLayout ll_detail_comment = view.findViewById(R.id.ll_detail_comment);
                    if (ll_detail_comment != null) {
                        ll_detail_comment.setVisibility(View.VISIBLE);
                    }
                    ImageView item_videoBtn = view.findViewById(R.id.item_videoBtn);
                    if (item_videoBtn != null) {
                        item_videoBtn.setImageResource(R.drawable.video_vertical_start);
                    }
                    SeekBar video_seekBar = view.findViewById(R.id.video_seekBar);
                    if (video_seekBar != null) {
                        video_seekBar.setProgress(0);
                    }
                }
                playTag = player.getPlayTag();

            }
            // 记录当前可见的位置

            int pos = firstVisiblePosition - 1;
            if (pos < adapter.getDataList().size()) {
                position = pos >= 0 ? pos : 0;
            }
        }
    }

    /**
     * The keys match the extras written by the longer startAction. Missing numeric extras fall
     * back to 0, isChallenge to false, and strings and the list to null.
     */
    private void getIntentData() {
        channelId = getIntent().getStringExtra("channel_id");
        channelAlias = getIntent().getStringExtra("channel_alias");
        // Null when the extra is absent. initData checks for null before showing the empty view.
        shortVideoList = getIntent().getParcelableArrayListExtra("short_video_list");
        pageNum = getIntent().getIntExtra("page_num", 0);
        pageCount = getIntent().getIntExtra("pages", 0);
        type = getIntent().getIntExtra("type", 0);
        version = getIntent().getLongExtra("version", 0);
        position = getIntent().getIntExtra("mPosition", 0);
        jsonPath = getIntent().getStringExtra("json_path");
        isOwner = getIntent().getIntExtra("isOwner", 0);
        localOffset = getIntent().getIntExtra("localOffset", 0);
        otherOffset = getIntent().getIntExtra("otherOffset", 0);
        isChallenge = getIntent().getBooleanExtra("isChallenge", false);
    }

    /**
     * Must run after getIntentData and before any adapter call in initData, since adapter,
     * layoutManager and snapHelper are created here.
     */
    private void initRecycleView() {
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new ShortVideoDetailAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is wrapped in LRecyclerViewAdapter, which LRecyclerView needs for its
        // refresh header and load-more footer.
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        //设置滚动监听
        recyclerView.setNoMore(false);
        initScrollListener();
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets pageNum to 1 and both offsets to 0, so the server starts from
                // the beginning and the reply is passed to addList with true.
                recyclerView.setNoMore(false);
                pageNum = 1;
                localOffset = 0;
                otherOffset = 0;
                loadPaiList();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends the current pageNum and the offsets stored from the last reply.
                loadPaiList();
            }
        });
    }

    private void onPage(boolean hasShowing) {
        // Records page entry (true) or exit (false) under a fixed page name. initData and
        // onDestroy call this in pairs.
        onPageInOut("拍客详情页", hasShowing);
    }

    /**
     * 新闻详情
     *
     * @param context     context
     * @param channelAlias
     * @param channelId
     * @param version     version
     * @param newsList    newsList
     * @param pageNum
     * @param pageCount
     * @param position    position
     */
    public static void startAction(Context context, String channelAlias, String channelId, String jsonPath, long version,
                                   ArrayList<NewsItemBean> newsList, int pageNum, int pageCount, int position, int type,
                                   int localOffset, int otherOffset) {
        // Delegates to the full overload with isChallenge set to false.
        startAction(context, channelAlias, channelId, jsonPath, version, newsList, pageNum, pageCount, position, type,
                localOffset, otherOffset, false);
    }

    /**
     * 新闻详情
     *
     * @param context     context
     * @param channelAlias
     * @param channelId
     * @param version     version
     * @param newsList    newsList
     * @param pageNum
     * @param pageCount
     * @param position    position
     */
    public static void startAction(Context context, String channelAlias, String channelId, String type, long version,
                                   ArrayList<NewsItemBean> newsList, int pageNum, int pageCount, int position,
                                   int contentType, int localOffset, int otherOffset, boolean isChallenge) {
        // The parameter named type goes under the json_path key and picks the list endpoint.
        // contentType goes under the type key.
        Intent intent = new Intent(context, MediaShortNewVideoListActivity.class);
        intent.putExtra("channel_alias", channelAlias);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("json_path", type);
        intent.putExtra("version", version);
        intent.putExtra("short_video_list", newsList);
        intent.putExtra("page_num", pageNum);
        intent.putExtra("pages", pageCount);
        intent.putExtra("mPosition", position);
        intent.putExtra("type", contentType);
        intent.putExtra("localOffset", localOffset);
        intent.putExtra("otherOffset", otherOffset);
        intent.putExtra("isChallenge", isChallenge);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_short_video_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        // Injects ARouter route arguments before any Intent data is read.
        ARouter.getInstance().inject(this);
        // 是否显示页面
        onPage(true);

        // From API 21 the status bar is made transparent and the layout is drawn behind it. On API
        // 19 and 20 only the translucent-status flag is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //防止发布评论状态栏跳到上层
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Intent data must be read before initRecycleView and the initial addList, since those use
        // shortVideoList, pageNum, pageCount and position.
        getIntentData();
        addCollectParams = new MediaAddCollectParams();
        praiseParams = new AddPraiseParams();
        userCache = new DataReporter(mContext);
        if (presenter == null) {
            // The presenter is created only once. The handle* callbacks below receive its results.
            presenter = new MediaShortVideoPresenter(mContext, this);
        }
        initRecycleView();

        // Example: pageNum 2 with pageCount 5 shows the passed list and at once requests page 2
        // with the passed offsets. The reply is appended, since pageNum is not 1, and pageNum
        // becomes 3. With pageCount 0 no request is sent until the user refreshes or loads more.
        if (pageCount > 0 && pageNum < pageCount) {
            adapter.addList(true, shortVideoList);
            loadPaiList();
        } else {
            adapter.addList(true, shortVideoList);
        }
        // The empty view follows the passed list only. If the list is empty, the page request
        // above may still fill the adapter.
        if (shortVideoList == null || shortVideoList.size() == 0) {
            empty_view.setErrorType(9);
        }
        // 定位到position位置
        recyclerView.scrollToPosition(position);
        adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void itemViewClick(BaseRecyclerAdapter adapter, View view, int index) {
                //点击右侧按钮时根据视频状态弹出对应操作
                if (view.getId() == R.id.right_btn) {
                    MediaBean media = MediaShortNewVideoListActivity.this.adapter.getDataList().get(index).getMediaBean();
                    if (media != null) {
                        /**
                         * 界面处于视频分享
                         */
                        if (media.getState() == 3) {
                            String url;
                            // shareAppId is appended with "&" when the URL already has a query and
                            // with "?" otherwise. Example: ".../v?a=1" becomes
                            // ".../v?a=1&shareAppId=<site id>".
                            if (media.getUrl().contains("?")) {
                                url = media.getUrl() + "&shareAppId=" + AppConfigManager.getInstance().getSiteConfig().getSiteId();
                            } else {
                                url = media.getUrl() + "?shareAppId=" + AppConfigManager.getInstance().getSiteConfig().getSiteId();
                            }
                            ShareInfo info = new ShareInfo();
                            info.shareUrl = url;
                            info.shareTitle = media.getLongTitle();
                            info.shareSummary = media.getDescription();
                            info.sharePic = media.getmCoverImg_s();
                            info.id = media.getId();
                            info.type = media.getContentType();
                            info.contentId = media.getId();
                            info.contentType = media.getContentType();
                            ShareUtil.getInstance().initShortVideoShareActionAndDown(MediaShortNewVideoListActivity.this, info, new ShareUtil.OnReportClickListener() {
                                @Override
                                public void onReport() {
                                    // Reporting needs a logged-in user. Otherwise the phone login
                                    // route opens instead.
                                    if (UserManager.getInstance().isLogin()) {
                                        ReportDataParams params = new ReportDataParams();
                                        params.setMediaId(media.getMediaId());
                                        params.setContentId(media.getId());
                                        params.setSource("Video");
                                        params.setContentType(media.getContentType());
                                        params.setcSiteId(media.getSiteId());
                                        ARouter.getInstance().build("/subscribe/ReportActivity")
                                                .withParcelable("params", params)
                                                .navigation();
                                    } else {
                                        ARouter.getInstance().build("/me/loginByPhone").navigation();
                                    }
                                }
                            }, new ShareUtil.OnDownClickListener() {
                                @Override
                                public void onDown() {
                                    // A new progress dialog is shown only if none is showing, but
                                    // the download call below runs on every tap. The DownLoadVideo
                                    // event dismisses the dialog.
                                    if (loadingDialog == null || !loadingDialog.isShowing()) {
                                        loadingDialog = LoadingDialog.showDialogForLoading(MediaShortNewVideoListActivity.this, "正在下载...", true, new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                ToastUtil.showToast("下载完成");
                                            }
                                        });
                                    }
                                    HttpUtil.INSTANCE.downloadVideo(media.getMoVideoPath(), media.getTitle(), MediaShortNewVideoListActivity.this);
                                }
                            }, true);
                        } else if (media.getState() == 5) {
                            /**
                             * 短视频状态审核不通过
                             */
                            final ShortDeleteDialog deleteDialog = new ShortDeleteDialog(MediaShortNewVideoListActivity.this);
                            // 显示对话框
                            deleteDialog.show();
                            // 对话框监听弹出
                            deleteDialog.setShortStatusCallBack(new ShortDeleteDialog.ShortDeleteCallBack() {
                                @Override
                                public void setShortDelete() {
                                    // 删除确认框
                                    final MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(
                                            MineCommonDialogFragment.DialogBuilder.getInstance().setTitle(getString(R.string.string_confirm_to_delete))
                                    );
                                    // 删除确认框监听
                                    fragment.setConfirmClickListener(() -> {
                                        // index is the adapter position captured from the click,
                                        // passed to deletePai so it can remove that row locally.
                                        deletePai(media, index);
                                        deleteDialog.dismiss();
                                        fragment.dismiss();
                                    });
                                    fragment.show(getSupportFragmentManager());
                                }
                            });
                        } else if (media.getState() == 2 || media.getState() == 4) {
                            /**
                             * 短视频可以提交发布
                             */
                            boolean isPublishable = false;
                            // isPublishable becomes true only when one of the user's media entries
                            // has the same mediaId and isPublishable == 1. A null or empty media
                            // list leaves it false.
                            List<MediaIdListBean> mediaList = UserManager.getInstance().getUserInfo().getMediaList();
                            if (mediaList != null && mediaList.size() > 0) {
                                for (int i = 0; i < mediaList.size(); i++) {
                                    if (TextUtils.equals(media.getMediaId(), mediaList.get(i).getMediaId())) {
                                        if (mediaList.get(i).getIsPublishable() == 1) {
                                            isPublishable = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (isPublishable) {
                                final ShortStatusDialog dialog = new ShortStatusDialog(MediaShortNewVideoListActivity.this, media);
                                //显示对话框
                                dialog.show();
                                // 对话框出现的监听
                                dialog.setShortStatusCallBack(new ShortStatusDialog.ShortStatusCallBack() {

                                    @Override
                                    public void setShortPublic() {
                                        // The loading dialog stays up until handlePublishPaiPai or
                                        // the PublishPaiPaiLogic branch of handleError cancels it.
                                        // publishingId lets the success handler find the item to
                                        // mark.
                                        LoadingDialog.showDialogForLoading(MediaShortNewVideoListActivity.this, getString(R.string.publishing));
                                        PublishPaipaiParams params = new PublishPaipaiParams();
                                        params.setId(media.getId());
                                        presenter.publishPaiPai(params);
                                        publishingId = media.getId();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void setShortDelete() {
                                        // 删除确认框
                                        final MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(
                                                MineCommonDialogFragment.DialogBuilder.getInstance().setTitle(getString(R.string.string_confirm_to_delete))
                                        );
                                        // 删除确认框监听
                                        fragment.setConfirmClickListener(() -> {
                                            deletePai(media, index);
                                            dialog.dismiss();
                                            fragment.dismiss();
                                        });
                                        fragment.show(getSupportFragmentManager());
                                    }

                                    @Override
                                    public void setShortSubmit() {
                                        NewsItemBean newsBean = new NewsItemBean();
                                        newsBean.setMediaBean(media);
                                        // Opens the publish editor with the media wrapped in a new
                                        // NewsItemBean. The item's state here is not changed.
                                        PaiPublishActivity.startAction(MediaShortNewVideoListActivity.this, newsBean);
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                /**
                                 * 没有发布权限时只能删除
                                 */
                                final ShortDeleteDialog deleteDialog = new ShortDeleteDialog(MediaShortNewVideoListActivity.this);
                                // 显示对话框
                                deleteDialog.show();
                                // 对话框监听弹出
                                deleteDialog.setShortStatusCallBack(new ShortDeleteDialog.ShortDeleteCallBack() {
                                    @Override
                                    public void setShortDelete() {
                                        // 删除确认框
                                        final MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(
                                                MineCommonDialogFragment.DialogBuilder.getInstance().setTitle(getString(R.string.string_confirm_to_delete))
                                        );
                                        // 删除确认框监听
                                        fragment.setConfirmClickListener(() -> {
                                            deletePai(media, index);
                                            deleteDialog.dismiss();
                                            fragment.dismiss();
                                        });
                                        fragment.show(getSupportFragmentManager());
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // 退出上报
        reportArticleExit();
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
        // Releases all players and unregisters from EventBus, matching the registration in
        // onStart.
        PdmiVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        onPage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ShortVideoCollectionEvent event) {
        // Content type 13 uses the media collect endpoints with content and media ids. Other types
        // use the article endpoints with only the content id. isCollect() true sends the remove
        // request and false sends the add request.
        if (event.getContentType() == 13) {
            MediaAddCollectParams mediaParams = new MediaAddCollectParams();
            mediaParams.setContentId(event.getId());
            mediaParams.setMediaId(event.getMediaId());
            if (event.isCollect()) {
                presenter.mediaDelCollect(mediaParams);
            } else {
                presenter.mediaAddCollect(mediaParams);
            }
        } else {
            // position is updated only on the article path.
            position = event.getPosition();
            if (event.isCollect()) {
                CancelCollectParams cancelParams = new CancelCollectParams();
                cancelParams.setContentIds(event.getId());
                presenter.cancelCollect(cancelParams);
            } else {
                AddCollectParams collectParams = new AddCollectParams();
                collectParams.setContentId(event.getId());
                presenter.addCollect(collectParams);
            }
        }
    }


    /**
     * 拍拍点赞取消
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ShortVideoPraiseEvent event) {
        // The shared praiseParams field and currentMedia only receive the id. Each branch below
        // builds and sends its own local params object.
        praiseParams.setContentId(event.getId());
        currentMedia.setId(event.getId());
        praiseParams.setContentId(event.getId());
        position = event.getPosition();
        // Content type 13 goes to the media praise endpoints and other types to the article ones.
        // isPraise() true sends the cancel request and false sends the add request.
        if (event.getContentType() == 13) {
            //拍拍点赞
            AddPraiseParams praiseParams = new AddPraiseParams();
            praiseParams.setContentId(event.getId());
            praiseParams.setUserId(UserManager.getInstance().getUserId());
            position = event.getPosition();
            if (event.isPraise()) {
                presenter.mediaDelPraise(praiseParams);
            } else {
                presenter.mediaAddPraise(praiseParams);
            }
        } else {
            //文章点赞
            NewsAddPraiseParams praiseParams = new NewsAddPraiseParams();
            praiseParams.setId(event.getId());
            position = event.getPosition();
            if (event.isPraise()) {
                presenter.cancelPraise(praiseParams);
            } else {
                presenter.addPraise(praiseParams);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for any key press, including back, before the default handling.
        postResultUpdate();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes playback through the global video manager, in step with the activity.
        PdmiVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PdmiVideoManager.onResume();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps repeated onStart calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setPresenter(MediaShortVideoWrapper.Presenter presenter) {

    }

    @OnClick(R.id.leftBtn)
    public void onViewClicked() {
        // The list is posted before the players are released and the activity finishes.
        postResultUpdate();
        PdmiVideoManager.releaseAllVideos();
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFragment(MediaFollowEvent event) {
        // Updates the subscribe flag on every loaded item from the followed media id and redraws
        // each matching row. A null event or empty id changes nothing.
        if (event != null) {
            String userId = event.getMediaId();
            if (!TextUtils.isEmpty(userId)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    MediaBean newsItem = adapter.getDataList().get(i).getMediaBean();
                    if (newsItem != null && newsItem.getMediaId().equals(userId)) {
                        adapter.getDataList().get(i).getMediaBean().setIsSubScribe(event.getIsSubscribe());
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void handleMediaAddCollect(CommonResponse response, String id) {
        // The toast, PaiCollectEvent (1 for added, 0 for removed) and collect statistic follow
        // each media collect result. The delete handler below mirrors this with 0.
        ToastUtil.showToast(getString(R.string.coll_success));
        EventBus.getDefault().post(new PaiCollectEvent(1, id));
        reportCollect(true, id);
    }

    @Override
    public void handleMediaDelCollect(CommonResponse response, String id) {
        ToastUtil.showToast(getString(R.string.coll_cancel));
        EventBus.getDefault().post(new PaiCollectEvent(0, id));
        reportCollect(false, id);
    }

    @Override
    public void handleDeletePai(CommonResponse response) {
        // Posts the current list and pageNum only when the server confirms the delete. The local
        // removal has already happened in deletePai.
        if (response != null && response._success) {
            EventBus.getDefault().post(new PaiDeleteEvent(adapter.getDataList(), pageNum));
        }
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean response) {
        // On a media praise result, posts the new state and count, then updates every loaded item
        // with that id and the holder returned for it. The points event and statistics are sent
        // only when getPraiseUpdate() == 1.
        if (response != null) {
            String contentId = response.getId();
            if (!TextUtils.isEmpty(contentId)) {
                EventBus.getDefault().post(new PaiPraiseStateEvent(1, contentId, response.getPraiseCount()));
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    MediaBean newsItem = adapter.getDataList().get(i).getMediaBean();
                    if (newsItem != null && newsItem.getId().equals(contentId)) {
                        adapter.getDataList().get(i).getMediaBean().setIsPraise(1);
                        adapter.getDataList().get(i).getMediaBean().setPraiseCount(response.getPraiseCount());
                        // The first argument is 1 here and 2 in the article handlers, and each
                        // pairs with the holder class it is cast to.
                        MediaShortVideoDetailHolder viewHolder = (MediaShortVideoDetailHolder) adapter.getViewHolder(1, contentId);
                        viewHolder.setPraiseStatus(response.getId(), true, response.getPraiseCount());
                        if (response.getPraiseUpdate() == 1) {
                            EventBus.getDefault().post(new AddIntegralEvent(newsItem.getId(), 0, 2));
                            StatUtil.praise(null, null, newsItem.getId(),
                                    newsItem.getTitle(), newsItem.getChannelId(), newsItem.getSourceName());
                            TyStaticUtil.praise(null, null, newsItem.getId(), newsItem.getTitle(),
                                    newsItem.getChannelId(), newsItem.getSourceName(), true, newsItem.getContentType() + "");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean response) {
        // Mirror of handleMediaAddPraise for cancelling: posts state 0, clears isPraise and writes
        // the returned count. The statistic is sent for every match, with no getPraiseUpdate
        // check.
        if (response != null) {
            String contentId = response.getId();
            if (!TextUtils.isEmpty(contentId)) {
                EventBus.getDefault().post(new PaiPraiseStateEvent(0, contentId, response.getPraiseCount()));
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    MediaBean newsItem = adapter.getDataList().get(i).getMediaBean();
                    if (newsItem != null && newsItem.getId().equals(contentId)) {
                        adapter.getDataList().get(i).getMediaBean().setPraiseCount(response.getPraiseCount());
                        adapter.getDataList().get(i).getMediaBean().setIsPraise(0);
                        MediaShortVideoDetailHolder viewHolder = (MediaShortVideoDetailHolder) adapter.getViewHolder(1, contentId);
                        viewHolder.setPraiseStatus(response.getId(), false, response.getPraiseCount());
                        TyStaticUtil.praise(null, null, newsItem.getId(), newsItem.getTitle(),
                                newsItem.getChannelId(), newsItem.getSourceName(), false, newsItem.getContentType() + "");
                    }
                }
            }
        }
    }

    @Override
    public void handleAddCollect(CommonResponse response) {

    }

    @Override
    public void handleCancelCollect(CommonResponse response) {

    }

    @Override
    public void handlePaiList(NewsContentResult response) {

    }

    @Override
    public void handleFollowMedia(CommonResponse response) {

    }

    @Override
    public void handleDelMedia(CommonResponse response) {

    }

    @Override
    public void handleAddPraise(NewsPraiseBean response) {
        // Matches items by their article bean instead of the media bean. Items built by
        // toNewsItems never match here, since no article bean is set on them there.
        if (response != null) {
            String contentId = response.getId();
            if (!TextUtils.isEmpty(contentId)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsArticleBean newsItem = adapter.getDataList().get(i).getArticleBean();
                    if (newsItem != null && newsItem.getId().equals(contentId)) {
                        adapter.getDataList().get(i).getArticleBean().setIsPraise(1);
                        adapter.getDataList().get(i).getArticleBean().setPraiseCount(response.getPraiseCount());
                        ShortVideoDetailHolder viewHolder = (ShortVideoDetailHolder) adapter.getViewHolder(2, contentId);
                        viewHolder.setPraiseStatus(response.getId(), true, response.getPraiseCount());
                    }
                }
            }
        }
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean response) {
        // Mirror of handleAddPraise: clears isPraise and writes the returned count on matching
        // article items and their holder.
        if (response != null) {
            String contentId = response.getId();
            if (!TextUtils.isEmpty(contentId)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsArticleBean newsItem = adapter.getDataList().get(i).getArticleBean();
                    if (newsItem != null && newsItem.getId().equals(contentId)) {
                        adapter.getDataList().get(i).getArticleBean().setPraiseCount(response.getPraiseCount());
                        adapter.getDataList().get(i).getArticleBean().setIsPraise(0);
                        ShortVideoDetailHolder viewHolder = (ShortVideoDetailHolder) adapter.getViewHolder(2, contentId);
                        viewHolder.setPraiseStatus(response.getId(), false, response.getPraiseCount());
                    }
                }
            }
        }
    }

    /**
     * 短视频发布成功
     *
     * @param response
     */
    @Override
    public void handlePublishPaiPai(CommonResponse response) {
        // The loading dialog is cancelled first, so it closes even if publishingId is empty. Items
        // whose media id equals publishingId are set to state 3, which makes their right button
        // open the share branch next time.
        LoadingDialog.cancelDialogForLoading();
        if (!TextUtils.isEmpty(publishingId)) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                MediaBean newsItem = adapter.getDataList().get(i).getMediaBean();
                if (newsItem != null && TextUtils.equals(publishingId, newsItem.getId())) {
                    newsItem.setState(3);
                    adapter.getDataList().get(i).setMediaBean(newsItem);
                }
            }
            ToastUtil.showToast(response._response);
            // The event carries the id before it is cleared, so a later success callback with an
            // empty id changes nothing.
            EventBus.getDefault().post(new PublishSuccessEvent(publishingId));
            publishingId = "";
        }

    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int errorNo, String msg) {
        // The first four checks compare class names ignoring case, and the last two compare
        // classes directly. The checks are separate ifs, not else-ifs.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            recyclerView.refreshComplete(pageSize);
            ToastUtil.showToast(msg);
        }
        if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            recyclerView.refreshComplete(pageSize);
            // Shows the list passed in through the Intent, then clears it, so a second error of
            // this kind does not add the same items again.
            if (shortVideoList != null && !shortVideoList.isEmpty()) {
                adapter.addList(pageNum == 1, shortVideoList);
                shortVideoList.clear();
            }
        }
        if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            ToastUtil.showToast(msg);
        }
        if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            ToastUtil.showToast(msg);
        }

        if (DeletePaiPaiLogic.class.equals(clazz)) {
            ToastUtil.showToast(msg);
        }

        if (PublishPaiPaiLogic.class.equals(clazz)) {

            ToastUtil.showToast(msg);
            LoadingDialog.cancelDialogForLoading();
            // Clearing the id after a failed publish keeps a later success callback from marking
            // any item as published.
            publishingId = "";
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownLoadVideo event) {
        // Dismissing the dialog fires its dismiss listener, which shows the download-complete
        // toast. If no download dialog was created, nothing happens.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
