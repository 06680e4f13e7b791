/*
 * Shows one subscribed-media video item: it plays the video and shows the publisher, description,
 * related items and topics, and a paged comment list. It also lets the user collect, praise,
 * comment, follow and share. The activity is the View side of MediaContentDetailWrapper: it builds
 * parameter objects and calls the presenter, which answers through the handle* callbacks or
 * handleError. initData injects the ARouter extras and requests the detail; handleContentDetail
 * then replaces mediaBean with the full record and drives the rest, including the first comment
 * page. mediaBean, pageNo and the checkbox and praise-icon states are shared between click
 * handlers and callbacks, and EventBus carries the resulting state changes outward.
 */
package com.solmelio.gansu.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.types.ContentType;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.ExpandableTextView;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.NewsCommentListAdapter;
import com.solmelio.gansu.core.adapter.NewsRelatedContentAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.utils.UarStatisticsUtils;
import com.solmelio.gansu.core.widget.CommentView;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.AddCommentLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaCommentListLogic;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddCollectionEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.CancelCollectionEvent;
import com.solmelio.gansu.dao.model.events.MicroClassEvent;
import com.solmelio.gansu.dao.model.events.StateEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.NewsMediaComment;
import com.solmelio.gansu.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.solmelio.gansu.dao.utils.DeviceIdProvider;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;
import com.solmelio.module_uar.config.UarConstants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through this ARouter path; startAction offers a plain Intent route that fills the same
 * live_media_bean extra.
 */
@Route(path = "/subscribe/videoDetailActivity")
public class MediaVideoDetailActivity extends BaseActivity<MediaContentDetailPresenter> implements MediaContentDetailWrapper.View {
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_desc)
    ExpandableTextView tvDesc;
    @BindView(R2.id.video_player)
    PdmiVideoPlayer videoPlayer;
    @BindView(R2.id.pay_tag_layout)
    LinearLayout pay_tag_layout;

    @BindView(R2.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.iv_comment)
    ImageView iv_comment;
    @BindView(R2.id.rl_reward)
    RelativeLayout mRlReward;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;

    @BindView(R2.id.scroll_view)
    CustomerScrollView scrollView;
    @BindView(R2.id.ll_subscribe_info)
    LinearLayout ll_subscribe_info;
    @BindView(R2.id.tv_subscribe_name)
    TextView tv_subscribe_name;
    @BindView(R2.id.tv_subscribe_sign)
    TextView tv_subscribe_sign;
    @BindView(R2.id.iv_subscribe_logo)
    ImageView iv_subscribe_logo;
    @BindView(R2.id.follow_btn)
    FollowButton follow_btn;
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.rl_related_content)
    RelativeLayout rlRelatedContent;
    @BindView(R2.id.recyclerview_about)
    LRecyclerView recyclerviewAbout;

    @BindView(R2.id.rl_special_layout)
    RelativeLayout rlSpecialLayout;
    @BindView(R2.id.recyclerview_topic)
    LRecyclerView recyclerViewTopic;

    @BindView(R2.id.rl_comment_list)
    RelativeLayout tvCommentList;
    @BindView(R2.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R2.id.recyclerview_comment)
    LRecyclerView recyclerviewComment;
    @BindView(R2.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R2.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;

    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R2.id.iv_vip_logo)
    ImageView mIvVipLogo;
    @BindView(R2.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R2.id.tv_author)
    TextView tvAuthor;
    /**
     * Each related-content adapter is wrapped in an LRecyclerViewAdapter for its LRecyclerView;
     * the wrappers are kept so the footer can be removed and the topic list can be re-attached in
     * showRelatedTopics.
     */
    private NewsRelatedContentAdapter aboutAdapter;
    private LRecyclerViewAdapter aboutWrapperAdapter;
    /**
     * One divider decoration shared by the related-content list and the topic list.
     */
    private DividerDecoration itemDecoration;
    private NewsRelatedContentAdapter topicAdapter;
    private LRecyclerViewAdapter topicWrapperAdapter;

    /**
     * Injected from the live_media_bean extra by ARouter.inject in initData; until
     * handleContentDetail replaces it, it may hold only an id, as startAction builds it. Request
     * builders and click handlers all read it, so it must be injected before loadContentDetail
     * runs.
     */
    @Autowired(name = "live_media_bean")
    MediaBean mediaBean;

    /**
     * Column id injected from the cId extra; sent with the detail request and with the integral
     * event after a comment.
     */
    @Autowired(name = "cId")
    String columnId;
    /**
     * Holds the comment pages; handleCommentListData replaces its list on page 1 and appends on
     * later pages.
     */
    private NewsCommentListAdapter commentAdapter;

    /**
     * Builds an explicit Intent whose live_media_bean extra carries a MediaBean with only the id
     * set, which is all loadContentDetail needs to fetch the full record.
     */
    public static void startAction(Context context, String webUrl, String detailId) {
        Intent intent = new Intent(context, MediaVideoDetailActivity.class);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("article_id", detailId);
        MediaBean mediaBean = new MediaBean();
        mediaBean.setId(detailId);
        intent.putExtra("live_media_bean", mediaBean);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_media_video_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // Guarded because onNewIntent calls initData again on the same instance, and EventBus
        // throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The empty view starts in error type 2 while loading; handleError switches it to 1 for a
        // failed detail request, and handleContentDetail switches it to 4 on success.
        emptyView.setErrorType(2);
        tvCommentList.setVisibility(View.VISIBLE);
        // Injection has to come before loadContentDetail and the VIP check below, which both read
        // mediaBean; loadContentDetail also reads columnId.
        ARouter.getInstance().inject(this);
        initRecycleView();
        loadContentDetail();
        initRefreshLayout();
        // Tapping the empty view retries from scratch: the comment page goes back to 1 and the
        // detail is requested again, and comments then reload through handleContentDetail.
        emptyView.setOnLayoutClickListener((view) -> {
            // 重新获取数据
            pageNo = 1;
            loadContentDetail();
        });
        // Comment controls stay hidden until bindDetailState calls updateCommentVisibility with
        // the loaded shield and comment flags.
        tvComment.setVisibility(View.INVISIBLE);
        iv_comment.setVisibility(View.INVISIBLE);
        tv_comment_num.setVisibility(View.INVISIBLE);
        // Decided from the injected bean, before the full detail arrives; handleContentDetail does
        // not update the logo again.
        mIvVipLogo.setVisibility(mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * Pull-to-refresh is switched off here, so only load-more can fire in practice; both callbacks
     * go through the shared pageNo counter and getCommentList.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshHeader(new SmartRefreshHeaderView(this));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a 500 ms delay the next page is requested; if it fails, handleError steps
                // pageNo back so that page is asked for again. Example: pageNo 2 becomes 3, a
                // failure returns it to 2, and the next load-more retries page 3.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        getCommentList();

                    }
                }, 500L);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 after one second; finishRefresh and resetNoMoreData run
                // straight after the request is sent, not when it answers.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        getCommentList();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 1000L);
            }
        });
    }

    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
        // The cast requires the presenter to be a MediaContentDetailPresenter; any other
        // implementation throws ClassCastException here.
        this.presenter = (MediaContentDetailPresenter) presenter;
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int errCode, String message) {
        if (clazz.getName().equalsIgnoreCase(MediaCommentListLogic.class.getName())) {
            // Only pages above 1 are rolled back, so pageNo never drops below 1.
            if (pageNo > 1) pageNo--;
            mRefreshLayout.finishLoadMore();
        }
        if (clazz.getName().equalsIgnoreCase(RequestNewsDetailLogic.class.getName())) {
            emptyView.setErrorType(1);
        }
        if (AddCollectLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            cbCollection.setEnabled(true);
            ToastUtil.showToast(message);
        }
        if (CancelCollectLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            cbCollection.setEnabled(true);
            ToastUtil.showToast(message);
        }
        if (AddCommentLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            ToastUtil.showToast(message);
        }
        if (clazz.getName().equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtil.showToast(message);
            ivPraise.setEnabled(true);
        }
        if (clazz.getName().equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtil.showToast(message);
            ivPraise.setEnabled(true);
        }
    }

    @Override
    public void handleContentDetail(MediaBean mediaBeanDetail) {
        this.mediaBean = mediaBeanDetail;
        follow_btn.setFollowed(mediaBeanDetail.getIsSubScribe() == 1);
        onPage(true);
        if (mediaBean.getIsCollect() == 1) {
            cbCollection.setChecked(true);
        } else {
            cbCollection.setChecked(false);
        }
        ll_subscribe_info.setVisibility(View.VISIBLE);
        ImageLoader2.loadImageWithPlaceholder(3, mContext, iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        tv_subscribe_name.setText(mediaBean.getSourceName());
        // The publisher line shows the publish time formatted by DateUtil.formatTime, and the
        // separate time view is hidden further down.
        String publishTime = DateUtil.formatTime(mediaBean.getPublishTime(), true);
        tv_subscribe_sign.setText(publishTime);
        tvTitle.setText(mediaBean.getLongTitle());
        // The paid tag shows only for a positive price; the bought label is applied only when
        // isPaid is 1, otherwise the layout keeps its own default text.
        if (mediaBean.getPrice() > 0) {
            pay_tag_layout.setVisibility(View.VISIBLE);
            if (mediaBean.getIsPaid() == 1) {
                showPaidStatus();
            }
        } else {
            pay_tag_layout.setVisibility(View.GONE);
        }
        tvTime.setVisibility(View.GONE);
        tvDesc.setText(mediaBean.getDescription());
        // The player and its cover image are both sized to a 16:9 ratio before the cover and the
        // video source are set.
        ImageLoader.getInstance().setViewSize(mContext, videoPlayer, 1, "16:9", 0.0F);
        ImageLoader.getInstance().setImageSize(mContext, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        videoPlayer.loadCoverImage(mediaBean.getCoverImg_s(), R.drawable.vc_image_loading_2_1);
        // The lazy set-up variant waits to prepare the source until playback is started.
        videoPlayer.setUpLazy(mediaBean.getMoVideoPath(), true, null, null, null);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getShareImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share URL gets a shareAppId query parameter holding the app's site id. It is
                // joined with & when the URL already has a query and with ? otherwise. Example:
                // with site id 7, path?a=1 becomes path?a=1&shareAppId=7, and path becomes
                // path?shareAppId=7.
                if (mediaBean != null) {
                    String shareUrl;
                    if (MediaVideoDetailActivity.this.mediaBean.getUrl().contains("?")) {
                        shareUrl = MediaVideoDetailActivity.this.mediaBean.getUrl() + "&shareAppId=" + AppConfigManager.getInstance().getAppConfig().getSiteId();
                    } else {
                        shareUrl = MediaVideoDetailActivity.this.mediaBean.getUrl() + "?shareAppId=" + AppConfigManager.getInstance().getAppConfig().getSiteId();
                    }

                    // The same id fills both id and contentId, and the content type fills both
                    // type and contentType, for the bottom share and report sheet.
                    ShareInfo shareInfo = new ShareInfo(shareUrl, MediaVideoDetailActivity.this.mediaBean.getLongTitle(),
                            MediaVideoDetailActivity.this.mediaBean.getDescription(), MediaVideoDetailActivity.this.mediaBean.getSharePic_s(), MediaVideoDetailActivity.this.mediaBean.getPublishTime(), MediaVideoDetailActivity.this.mediaBean);
                    shareInfo.type = MediaVideoDetailActivity.this.mediaBean.getContentType();
                    shareInfo.id = MediaVideoDetailActivity.this.mediaBean.getId();
                    shareInfo.contentId = MediaVideoDetailActivity.this.mediaBean.getId();
                    shareInfo.contentType = MediaVideoDetailActivity.this.mediaBean.getContentType();
                    ShareUtil.getInstance().initBottomReportShare(MediaVideoDetailActivity.this, shareInfo, false);
                }
            }
        });
        videoPlayer.getShareImg().setVisibility(View.VISIBLE);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share icon is hidden while in full screen; the return-normal listener below
                // shows it again on the way back.
                videoPlayer.getShareImg().setVisibility(View.GONE);
                videoPlayer.startWindowFullscreen(mContext, false, true);
            }
        });
        // Full screen picks its orientation from the video size and animates in, losing audio
        // focus does not release the player, and touch gestures are off on the inline player.
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        // Playback events go to StatUtil.videoPlay: a start or resume reports true, and a stop or
        // completion reports false. Both completion callbacks add a trailing true flag.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                StatUtil.videoPlay(null, mediaBean.getId(), mediaBean.getTitle(), false, mediaBean.getAuthor(), true);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                StatUtil.videoPlay(null, mediaBean.getId(), mediaBean.getTitle(), true, mediaBean.getAuthor());
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                StatUtil.videoPlay(null, mediaBean.getId(), mediaBean.getTitle(), true, mediaBean.getAuthor());
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                StatUtil.videoPlay(null, mediaBean.getId(), mediaBean.getTitle(), false, mediaBean.getAuthor());
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                StatUtil.videoPlay(null, mediaBean.getId(), mediaBean.getTitle(), false, mediaBean.getAuthor(), true);
            }
        });
        follow_btn.setFollowed(mediaBean.getIsSubScribe() == 1);
        // The total-time label shows only when the duration is nonzero and linkType is 0;
        // DateUtil.formatDuration turns the duration into the label text.
        if (mediaBean.getDuration() != 0 && mediaBean.getLinkType() == 0) {
            videoPlayer.getTvTotalTime().setText(DateUtil.formatDuration(mediaBean.getDuration()));
            videoPlayer.getTvTotalTime().setVisibility(View.VISIBLE);
        } else {
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
        }
        videoPlayer.setReturnNormalListener(() -> {
            videoPlayer.getShareImg().setVisibility(View.VISIBLE);
        });
        emptyView.setErrorType(4);
        // A zero or negative count shows the praise label instead of a number, the same rule
        // handleDelPraise uses.
        if (mediaBeanDetail.getPraiseCount() > 0) {
            tvPraiseNum.setText(String.valueOf(mediaBeanDetail.getPraiseCount()));
        } else {
            tvPraiseNum.setText("点赞");
        }
        ivPraise.setSelected(mediaBeanDetail.getIsPraise() == 1);
        // Related items embedded in the detail are shown at once; when there are none, a separate
        // request is made and its answer arrives in handleRelatedContent.
        if (mediaBeanDetail.getRelatedContentList() != null && !mediaBeanDetail.getRelatedContentList().isEmpty()) {
            showRelatedContent(mediaBeanDetail.getRelatedContentList());
        } else {
            loadRelatedContent();
        }
        showRelatedTopics(mediaBeanDetail.getRelatedTopicList());
        // Runs last because it reads the freshly stored mediaBean and may start the first comment
        // request.
        bindDetailState();
    }

    @Override
    public void handleAddCollect(CommonResponse stringCommonResponse) {
        cbCollection.setChecked(true);
        cbCollection.setEnabled(true);
        ToastUtil.showToast(getString(R.string.coll_success));
        EventBus.getDefault().post(new AddCollectionEvent());
    }

    @Override
    public void handleDelCollect(CommonResponse stringCommonResponse) {
        cbCollection.setChecked(false);
        cbCollection.setEnabled(true);
        ToastUtil.showToast(getString(R.string.coll_cancel));
        EventBus.getDefault().post(new CancelCollectionEvent(mediaBean.getId()));
    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsAddPraiseBean) {
        mediaBean.setPraiseCount(newsAddPraiseBean.getPraiseCount());
        tvPraiseNum.setText(String.valueOf(newsAddPraiseBean.getPraiseCount()));
        ivPraise.setSelected(true);
        ivPraise.setEnabled(true);
        postPraiseState(1);
    }

    @Override
    public void handleDelPraise(NewsPraiseBean newsDelPraiseBean) {
        if (newsDelPraiseBean.getPraiseCount() > 0) {
            tvPraiseNum.setText(String.valueOf(newsDelPraiseBean.getPraiseCount()));
            mediaBean.setPraiseCount(mediaBean.getPraiseCount() - 1);
        } else {
            tvPraiseNum.setText("点赞");
            mediaBean.setPraiseCount(0);
        }
        ivPraise.setSelected(false);
        ivPraise.setEnabled(true);
        postPraiseState(0);
        // Only the cancel path posts a MicroClassEvent, carrying 0 and the local count set above.
        EventBus.getDefault().post(new MicroClassEvent(mediaBean.getId(), 0, mediaBean.getPraiseCount()));
    }

    @Override
    public void handleRelatedContent(NewsContentResult newsRelatedListBean) {
        showRelatedContent(newsRelatedListBean.getList());
    }

    @Override
    public void handleAddComment(CommonResponse stringCommonResponse) {
        if (mediaBean.getIscheck() == 1) {
            ToastUtil.showToast("评论成功，等待审核");
        } else if (mediaBean.getIscheck() == 0) {
            ToastUtil.showToast("评论成功");
            pageNo = 1;
            getCommentList();
        }
        showKeyboard(false);
        TyStaticUtil.comment(mediaBean.getId(), mediaBean.getTitle(), "", "", mediaBean.getContentType() + "");
        EventBus.getDefault().post(new AddIntegralEvent(columnId, 0, 3));
    }

    @Override
    public void handleCommentListData(NewsMediaComment newsCommentBean) {
        mRefreshLayout.finishLoadMore();
        recyclerviewComment.refreshComplete(pageSize);
        if (pageNo == newsCommentBean.getPages()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setEnableLoadMore(false);
        }
        if (newsCommentBean.getList() != null && newsCommentBean.getList().size() > 0) {
            recyclerviewComment.setVisibility(View.VISIBLE);
            tvNoComment.setVisibility(View.GONE);
            // Page 1 replaces the list and later pages append; the total from the response is
            // written into the count label.
            commentAdapter.addList(pageNo == 1, newsCommentBean.getList());
            tv_comment_num.setText(String.valueOf(newsCommentBean.getTotal()));
        } else {
            // An empty page after earlier pages only marks the end of the list; an empty first
            // page swaps the list for the no-comment text.
            if (commentAdapter.getItemCount() > 0) {
                recyclerviewComment.setNoMore(true);
                tvNoComment.setVisibility(View.GONE);
                recyclerviewComment.setVisibility(View.VISIBLE);
            } else {
                recyclerviewComment.setVisibility(View.GONE);
                tvNoComment.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void handleFollowMedia(CommonResponse shortAttentionItemResponse) {
        mediaBean.setIsSubScribe(1);
        follow_btn.setFollowed(true);
    }

    @Override
    public void handleDelMedia(CommonResponse shortAttentionItemResponse) {
        mediaBean.setIsSubScribe(0);
        follow_btn.setFollowed(false);
    }

    @OnClick({R2.id.left_btn, R2.id.cb_collection, R2.id.tv_comment, R2.id.iv_comment, R2.id.iv_praise, R2.id.tv_reward, R2.id.follow_btn, R2.id.iv_subscribe_logo})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.left_btn) {
            onBackPressed();
        } else if (id == R.id.cb_collection) {
            // The CheckBox has already toggled by the time this runs, so isChecked is the state
            // the user asked for: checked adds, unchecked removes. The box stays disabled until
            // handleAddCollect, handleDelCollect or handleError enables it again, which blocks
            // repeated taps.
            cbCollection.setEnabled(false);
            MediaAddCollectParams params = new MediaAddCollectParams();
            params.setUserId(UserManager.getInstance().getUserId());
            params.setContentId(mediaBean.getId());
            params.setMediaId(mediaBean.getMediaId());
            if (cbCollection.isChecked()) {
                presenter.mediaAddCollect(params);
            } else {
                presenter.mediaDelCollect(params);
            }
            TyStaticUtil.collect(mediaBean.getId(), mediaBean.getTitle(), "", "", cbCollection.isChecked(), mediaBean.getContentType() + "");
        } else if (id == R.id.iv_praise) {
            // Disabled until the praise answer or error arrives; togglePraise enables it again
            // itself when the user is not logged in.
            ivPraise.setEnabled(false);
            togglePraise();
        } else if (id == R.id.iv_comment) {
            changeCommentIcon();
        } else if (id == R.id.tv_comment) {
            showCommentPopup(null, null);
        } else if (id == R.id.tv_reward) {

        } else if (id == R.id.follow_btn) {
            if (ARouterUtils.isLogin()) {
                return;
            }
            if (mediaBean == null) {
                return;
            }
            FollowMediaParams followMediaParams = new FollowMediaParams();
            followMediaParams.mediaId = mediaBean.getMediaId();
            followMediaParams.userId = UserManager.getInstance().getUserId();
            // The local flag is flipped at once, before the server answers, so the statistics
            // calls below read the new state.
            if (mediaBean.getIsSubScribe() == 0) {
                presenter.requestFollowMedia(followMediaParams);
                mediaBean.setIsSubScribe(1);
            } else {
                mediaBean.setIsSubScribe(0);
                presenter.requestDelMedia(followMediaParams);
            }
            UarStatisticsUtils.statisticsFocus(mediaBean.getIsSubScribe() == 0, 1, mediaBean.getMediaId());
            if (mediaBean.getIsSubScribe() == 1) {
                TyStaticUtil.unFollow(mediaBean.getUserName(), mediaBean.getMediaId());
            } else {
                TyStaticUtil.follow(mediaBean.getUserName(), mediaBean.getMediaId());
            }
        } else if (id == R.id.iv_subscribe_logo) {
            // Opens the publisher's own page from its logo.
            ARouterUtils.startMediaDetailActivity(mediaBean.getMediaId(), mediaBean.getSourceType());
        }
    }

    /**
     * 发布点赞状态事件
     *
     * @param state 1 = 点赞，0  = 取消点赞
     */
    private void postPraiseState(int state) {
        // Reads the count from mediaBean, so callers must store the new count first, as
        // handleAddPraise and handleDelPraise do.
        StateEvent stateEvent = new StateEvent();
        stateEvent.setPraiseCount(mediaBean.getPraiseCount());
        stateEvent.setId(mediaBean.getId());
        stateEvent.setPraiseState(state);

        EventBus.getDefault().post(stateEvent);
    }

    private void showCommentPopup(String username, String replyId) {
        // username is null for a new comment and the replied user's name for a reply; replyId
        // passes into submitComment unchanged and becomes the parent comment id.
        CommentView commentView = new CommentView(mContext, username);
        commentView.setListener((view, content) -> submitComment(replyId, content));
        commentView.showPopupWindow();
    }

    /**
     * 根据是否关闭评论，设置布局显示逻辑
     */
    private void updateCommentVisibility() {
        // Four cases on isShield and isComment. Shield 1 with comment 0 hides the input, count and
        // icon and shows the no-comment text; shield 1 with comment 1 keeps only the input. Shield
        // 0 with comment 1 shows all three, and every other pair, such as 0 and 0, hides only the
        // input. A shield value of 1 therefore always shows the no-comment text, matching
        // getCommentList, which loads nothing then.
        if (mediaBean.getIsShield() == 1 && mediaBean.getIsComment() == 0) {
            tvComment.setVisibility(View.INVISIBLE);
            tv_comment_num.setVisibility(View.INVISIBLE);
            iv_comment.setVisibility(View.INVISIBLE);
            tvNoComment.setVisibility(View.VISIBLE);
        } else if (mediaBean.getIsShield() == 1 && mediaBean.getIsComment() == 1) {
            tvComment.setVisibility(View.VISIBLE);
            tv_comment_num.setVisibility(View.INVISIBLE);
            iv_comment.setVisibility(View.INVISIBLE);
            tvNoComment.setVisibility(View.VISIBLE);
        } else if (mediaBean.getIsShield() == 0 && mediaBean.getIsComment() == 1) {
            tvComment.setVisibility(View.VISIBLE);
            tv_comment_num.setVisibility(View.VISIBLE);
            iv_comment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setVisibility(View.INVISIBLE);
            tv_comment_num.setVisibility(View.VISIBLE);
            iv_comment.setVisibility(View.VISIBLE);
        }
        cbCollection.setVisibility(View.VISIBLE);
        showKeyboard(false);
    }

    private void showPaidStatus() {
        tvPayStatus.setText(getString(R.string.string_had_by));
        tvPayStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_4385F4));
    }

    /**
     * Uses the count label's text as its state. If the label shows news_content, the last tap
     * scrolled to the comments, so this tap restores the icon and the count from mediaBean and
     * scrolls to the top. Otherwise it writes news_content into the label and scrolls past the
     * player and the related list. Example: a 400 px player and a 600 px list scroll to y 1000.
     */
    private void changeCommentIcon() {
        if (tv_comment_num.getText().toString().equals(getResources().getString(R.string.news_content))) {
            iv_comment.setBackgroundResource(R.drawable.vc_news_text_light);
            if (mediaBean.getCommentCount() > 0) {
                tv_comment_num.setText(String.valueOf(mediaBean.getCommentCount()));
            } else {
                tv_comment_num.setText(R.string.news_comment);
            }
            scrollView.scrollTo(0, 0);
        } else {
            iv_comment.setBackgroundResource(R.drawable.vc_comment_unselect_light);
            tv_comment_num.setText(R.string.news_content);
            scrollView.scrollTo(0, videoPlayer.getHeight() + recyclerviewAbout.getHeight());
        }
    }

    private void getCommentList() {
        // Requests a page only when the detail exists and comments are not shielded; otherwise
        // both spinners are finished so the refresh layout does not keep loading.
        if (mediaBean != null && mediaBean.getIsShield() == 0) {
            CommentListParams params = new CommentListParams();
            params.setContentId(mediaBean.getId());
            params.setPageNum(pageNo);
            params.setPageSize(pageSize);
            presenter.requestCommentListLogic(params);
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        // The two related lists are set up the same way: adapter type 2, the shared divider, no
        // pull-refresh, no-more set and footer removed. A tap on an item opens it through
        // ARouterUtils.startDetailActivity.
        itemDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();
        aboutAdapter = new NewsRelatedContentAdapter(mContext);
        aboutAdapter.type = 2;
        aboutWrapperAdapter = new LRecyclerViewAdapter(aboutAdapter);
        recyclerviewAbout.setAdapter(aboutWrapperAdapter);
        recyclerviewAbout.addItemDecoration(itemDecoration);
        recyclerviewAbout.setNoMore(true);
        recyclerviewAbout.setPullRefreshEnabled(false);
        recyclerviewAbout.setLayoutManager(new LinearLayoutManager(mContext));
        aboutWrapperAdapter.removeFooterView();
        aboutAdapter.setOnItemClickListener((position, model) ->
                ARouterUtils.startDetailActivity((NewsItemBean) model));
        topicAdapter = new NewsRelatedContentAdapter(mContext);
        topicAdapter.type = 2;
        topicWrapperAdapter = new LRecyclerViewAdapter(topicAdapter);
        recyclerViewTopic.setAdapter(topicWrapperAdapter);
        recyclerViewTopic.addItemDecoration(itemDecoration);
        recyclerViewTopic.setNoMore(true);
        recyclerViewTopic.setPullRefreshEnabled(false);
        recyclerViewTopic.setLayoutManager(new LinearLayoutManager(mContext));
        topicWrapperAdapter.removeFooterView();
        topicAdapter.setOnItemClickListener((position, model) ->
                ARouterUtils.startDetailActivity((NewsItemBean) model));
        // Nested scrolling is off so the comment list moves with the outer scroll view; paging
        // comes from the refresh layout instead.
        commentAdapter = new NewsCommentListAdapter<>(mContext);
        commentAdapter.setType(5);
        recyclerviewComment.setAdapter(new LRecyclerViewAdapter(commentAdapter));
        recyclerviewComment.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewComment.setRefreshProgressStyle(23);
        recyclerviewComment.setNestedScrollingEnabled(false);
        commentAdapter.setOnItemViewClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_reply) {
                // Only the reply button reacts; position is used directly as an index into the
                // adapter's data list.
                NewsMediaComment commentBean = (NewsMediaComment) commentAdapter.getDataList().get(position);
                showCommentPopup(commentBean.getUserName(), commentBean.getId());
            }
        });
    }

    /**
     * 绑定收藏和评论的信息
     */
    private void bindDetailState() {
        // Repeats the collection state already set in handleContentDetail. It then shows the
        // comment count, or the comment label for zero, and starts the first comment page unless
        // shielded. The visibility rules are applied last.
        if (mediaBean.getIsCollect() == 1) {
            cbCollection.setChecked(true);
        } else {
            cbCollection.setChecked(false);
        }
        if (mediaBean.getCommentCount() > 0) {
            tv_comment_num.setText(String.valueOf(mediaBean.getCommentCount()));
        } else {
            tv_comment_num.setText(R.string.news_comment);
        }
        if (mediaBean.getIsShield() == 0) {
            getCommentList();
        }
        updateCommentVisibility();
    }

    /**
     * 点赞和删除点赞
     */
    private void togglePraise() {
        // A selected icon means the item is already praised, so a tap cancels; otherwise it adds,
        // and only the add path posts the integral event and the StatUtil praise. The TyStaticUtil
        // flag !isSelected() is true for an add.
        if (UserManager.getInstance().isLogin()) {
            AddPraiseParams addPraiseParams = new AddPraiseParams();
            addPraiseParams.setContentId(mediaBean.getId());
            addPraiseParams.setUserId(UserManager.getInstance().getUserId());
            if (ivPraise.isSelected()) {
                presenter.mediaDelPraise(addPraiseParams);
            } else {
                presenter.mediaAddPraise(addPraiseParams);
                EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), 0, 2));
                StatUtil.praise(null, null, mediaBean.getId(), mediaBean.getTitle(), mediaBean.getChannelId(), mediaBean.getSourceName());
            }
            TyStaticUtil.praise(null, null, mediaBean.getId(), mediaBean.getTitle(), mediaBean.getChannelId(), mediaBean.getSourceName(), !ivPraise.isSelected(), mediaBean.getContentType() + "");
        } else {
            // No request is sent here, so the icon disabled by the click is enabled again before
            // the login screen opens.
            ivPraise.setEnabled(true);
            ARouterUtils.startLoginActivity();
        }

    }

    /**
     * 发表评论/回复
     */
    private void submitComment(String replyId, String content) {
        // Checks run in order: a user who is not logged in is sent to login, one without a bound
        // phone to the bind-phone route, and empty text gets a toast. Only then is the comment
        // sent, with its answer arriving in handleAddComment.
        if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().isBindPhone()) {
                // TextUtils.isEmpty rejects null and the empty string, but text made only of
                // spaces passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("评论内容不能为空");
                    return;
                } else {
                    AddCommentParams addCommentParams = new AddCommentParams();
                    addCommentParams.setTxt(content);
                    addCommentParams.setContentId(mediaBean.getId());// 新闻id
                    addCommentParams.setReplyId(replyId);//父评论id
                    addCommentParams.setUserId(UserManager.getInstance().getUserId());//用户id
                    presenter.requestAddComment(addCommentParams);
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.startLoginActivity();
        }
    }

    /**
     * 数据统计
     */
    private void onPage(boolean isInAndOut) {
        // Skipped while mediaBean is null; the numeric content type becomes a string for
        // ContentType.getDetailByType. Called with true once the detail loads and with false in
        // onDestroy.
        if (mediaBean != null) {
            onPageInOut(ContentType.getDetailByType(mediaBean.getContentType() + ""),
                    mediaBean.getId(), isInAndOut);
        }

    }

    /**
     * 获取文章详细信息
     */
    private void loadContentDetail() {
        // Needs only the id and columnId, so it works with the id-only bean from startAction; the
        // answer goes to handleContentDetail and a failure to handleError.
        MediaContentDetailParams detailParams = new MediaContentDetailParams();
        detailParams.setContentId(mediaBean.getId());
        detailParams.setCId(columnId);
        presenter.requestContentDetail(detailParams);
    }

    /**
     * 获取文章相关新闻列表
     */
    private void loadRelatedContent() {
        // Asks for 5 related items for this content, identified by app, platform, device and user;
        // the answer arrives in handleRelatedContent.
        GetRelatedRecomListParams params = new GetRelatedRecomListParams();
        params.setAppId(UarConstants.APP_ID);
        params.setPlatformId(UarConstants.PLATFORM_ID);
        params.setDevId(DeviceIdProvider.getDeviceId());
        params.setItemNumber(5);
        params.setUserId(UserManager.getInstance().getUserId());
        params.setContentId(mediaBean.getId());
        presenter.requestRelatedContent(params);
    }

    /**
     * 展示相关新闻列表
     */
    private void showRelatedContent(List<NewsItemBean> relatedNewsItemBeans) {
        // A null or empty list hides the block; otherwise the list replaces the adapter's content.
        if (relatedNewsItemBeans != null && relatedNewsItemBeans.size() > 0) {
            rlRelatedContent.setVisibility(View.VISIBLE);
            recyclerviewAbout.setVisibility(View.VISIBLE);
            aboutAdapter.addList(true, relatedNewsItemBeans);
        } else {
            rlRelatedContent.setVisibility(View.GONE);
            recyclerviewAbout.setVisibility(View.GONE);
        }
    }


    /**
     * 显示相关专题
     */
    private void showRelatedTopics(List<NewsItemBean> relatedTopics) {
        // A non-empty list makes the topic block visible and applies the adapter and list settings
        // from initRecycleView again; the adapter receives the list in both branches.
        if (relatedTopics != null && relatedTopics.size() > 0) {
            rlSpecialLayout.setVisibility(View.VISIBLE);
            recyclerViewTopic.setAdapter(topicWrapperAdapter);
            recyclerViewTopic.addItemDecoration(itemDecoration);
            recyclerViewTopic.setNoMore(true);
            recyclerViewTopic.setPullRefreshEnabled(false);
            recyclerViewTopic.setLayoutManager(new LinearLayoutManager(this));
        } else {
            rlSpecialLayout.setVisibility(View.GONE);
        }
        topicAdapter.addList(true, relatedTopics);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When an existing instance is reused, setIntent makes the new extras the ones
        // ARouter.inject reads when initData runs again, and pageNo restarts at 1.
        super.onNewIntent(intent);
        setIntent(intent);
        pageNo = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        // Releases the player, unregisters from EventBus and reports the page exit, using the last
        // stored mediaBean.
        super.onDestroy();
        PdmiVideoManager.releaseAllVideos();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        onPage(false);
    }

    @Override
    public void onBackPressed() {
        // When backFromWindowFull returns true, the player has consumed the back press and nothing
        // more happens; otherwise the video is released before the activity goes back.
        if (PdmiVideoManager.backFromWindowFull(this)) {
            return;
        }
        PdmiVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        if (msg.contains("CityReport=")) {
            if (UserManager.getInstance().isLogin()) {
                ReportDataParams reportDataParams = new ReportDataParams();
                reportDataParams.setMediaId(mediaBean.getMediaId());
                reportDataParams.setContentId(mediaBean.getId());
                reportDataParams.setContentType(mediaBean.getContentType());
                reportDataParams.setSource("Media");
                reportDataParams.setcSiteId(mediaBean.getSiteId());
                ARouter.getInstance().build("/subscribe/ReportActivity").withParcelable("params", reportDataParams).navigation();
            } else {
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared video player along with the activity.
        PdmiVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared video player along with the activity.
        PdmiVideoManager.onResume();
    }
}
