/*
 * Shows one video news item with its player, reporters, related items and a paged comment list.
 * initData injects the route arguments, builds the lists and the refresh layout, then asks the
 * presenter for the detail, comments and read count. Results come back through the
 * DetailWrapper.View methods: handleNewsDetailResult stores articleDetail, which most later steps
 * read, then fills the header, configures the player and loads recommendations and comments.
 * Collect, praise and comment taps go to the presenter. The matching handle method, or the
 * class-keyed handleError, restores the control. Outcomes are posted on EventBus so list screens
 * can sync their state.
 */
package com.solmelio.gansu.news.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.types.ContentType;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.utils.NumberFormatUtil;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.ExpandableTextView;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsCommentListAdapter;
import com.solmelio.gansu.core.adapter.NewsRelatedContentAdapter;
import com.solmelio.gansu.core.adapter.NewsReportRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.widget.CommentView;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.utils.DeviceIdProvider;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.AddCommentLogic;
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
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.dao.model.response.news.CommentBean;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.presenter.news.NewsDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.DetailWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;
import com.solmelio.module_uar.config.UarConstants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//视频新闻详情
@Route(path = "/news/videoDetail")
public class VideoDetailActivity extends BaseActivity<NewsDetailPresenter> implements DetailWrapper.View {

    /**
     * initData sets error type 2, handleNewsDetailResult sets 4 and a failed detail request sets
     * 1. Its click listener, set in initData, retries the detail request.
     */
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Shown or hidden together with recyclerviewAbout by showRelatedList.
     */
    @BindView(R2.id.rl_related_layout)
    RelativeLayout tvRelatedContent;
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_author)
    TextView tvAuthor;
    @BindView(R2.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R2.id.video_player)
    PdmiVideoPlayer videoPlayer;
    @BindView(R2.id.recyclerview_about)
    LRecyclerView recyclerviewAbout;
    @BindView(R2.id.rl_comment_list)
    RelativeLayout tvCommentList;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R2.id.recyclerview_comment)
    LRecyclerView recyclerviewComment;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.iv_comment)
    ImageView iv_comment;
    /**
     * Holds one of three texts: the comment count, the news_comment string or the news_content
     * string. changeCommentIcon compares this text with news_content to tell which scroll position
     * the screen is in, so any new text written here changes that toggle.
     */
    @BindView(R2.id.tv_comment_num)
    TextView tv_comment_num;
    /**
     * A tap flips the checked state before onViewClicked runs, so isChecked there is the requested
     * state. The box stays disabled until handleAddCollect, handleCancelCollect or handleError
     * turns it back on.
     */
    @BindView(R2.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R2.id.scroll_view)
    CustomerScrollView scrollView;
    @BindView(R2.id.iv_audio_detail_share)
    ImageView iv_audio_detail_share;
    @BindView(R2.id.rl_reward)
    RelativeLayout mRlReward;
    @BindView(R2.id.rv_reward)
    RecyclerView mRewardRecycler;
    /**
     * Pull-to-refresh is switched off in initRefreshLayout, and load-more pages through the
     * comments.
     */
    @BindView(R2.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R2.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    /**
     * Filled only when the article has a non-empty description.
     */
    @BindView(R2.id.tv_desc)
    ExpandableTextView tvDesc;

    private ClassicsHeader refreshHeader;
    private Drawable drawable;

    /**
     * Filled by ARouter.inject from the "contentId" extra, the same key startAction writes. It
     * stays unset until initData runs inject. It is also the id copied into the collect, cancel
     * and praise parameters.
     */
    @Autowired(name = "contentId")
    String articleId;//文章id

    /**
     * Filled by ARouter.inject. It is sent with the detail request and used to choose the
     * page-timing key in onPage.
     */
    @Autowired
    int contentType;//文章类型

    String webUrl;//文章web url

    /**
     * Null until the first detail result arrives. getCommentList, togglePraise, the share tap and
     * onDestroy check for null before using it.
     */
    private ArticleDetailResult articleDetail;
    private NewsDetailResult detailResult;

    //相关推荐adapter
    private NewsRelatedContentAdapter relatedAdapter;
    //评论列表
    private NewsCommentListAdapter commentAdapter;

    //加入收藏入参
    private AddCollectParams addCollectParams;
    //取消收藏入参
    private CancelCollectParams cancelCollectParams;
    /**
     * Built once in initRecycleView and added only to the related list.
     */
    private DividerDecoration dividerDecoration;

    private List<NewsItemBean> relatedList = new ArrayList<>();
    private List<CommentBean> commentList = new ArrayList<>();

    /**
     * Wraps relatedAdapter for the LRecyclerView. initRecycleView removes its footer so the short
     * related list ends without a load-more row.
     */
    private LRecyclerViewAdapter aboutAdapterWrapper;
    //点赞入参
    private NewsAddPraiseParams addPraiseParams;

    /**
     * The cast requires the presenter to be a NewsDetailPresenter; any other implementation fails
     * with ClassCastException here.
     */
    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {
        this.presenter = (NewsDetailPresenter) presenter;
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_video_detail;
    }


    //状态变化事件，通知详情列表刷新状态
    private void postPraiseState(int state) {
        // Reads the praise count from articleDetail, so callers adjust that count first. For
        // example, with 3 praises an add makes handleAddPraise set 4, and the event carries 4 with
        // state 1.
        StateEvent stateEvent = new StateEvent();
        stateEvent.setPraiseCount(articleDetail.getPraiseCount());
        stateEvent.setId(articleDetail.getId());
        stateEvent.setPraiseState(state);
        EventBus.getDefault().post(stateEvent);
    }

    //初始化视频播放器
    private void initVideoPlayer(String url, String playAuth) {
        // Touch gestures and caching are off, auto-rotate is on, landscape is locked in
        // fullscreen, and the play tag is the second argument (handleNewsDetailResult passes the
        // article id). The callbacks below report play statistics and switch the sound between
        // inline and fullscreen.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder.setIsTouchWiget(false).setUrl(url).setVideoTitle("").setCacheWithPlay(false)
                .setRotateViewAuto(true).setLockLand(true).setPlayTag(playAuth)
                .setShowFullAnimation(true).setNeedLockFull(false).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                // Inline playback starts silent. If playback is already fullscreen when it becomes
                // prepared, the sound stays on.
                super.onPrepared(url, objects);

                //开始播放了才能调用音量
                if (!videoPlayer.isIfCurrentIsFullscreen()) {
                    //静音
                    GSYVideoManager.instance().setNeedMute(true);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving fullscreen mutes again, so inline playback stays silent after a
                // fullscreen session.
                GSYVideoManager.instance().setNeedMute(true);

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                //全屏不静音
                GSYVideoManager.instance().setNeedMute(false);
                // The inline title view is hidden after build, so the fullscreen player's own
                // title view is filled here from the first extra callback argument.
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // StatUtil.videoPlay gets true as its fourth argument for start and resume, and
                // false for stop and the two completion callbacks. The completion calls add a
                // trailing true.
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), false, articleDetail.getAuthor(), true);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), false, articleDetail.getAuthor());
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), false, articleDetail.getAuthor(), true);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                // Only a start-icon tap also reports to TyStaticUtil, with the article duration;
                // resume does not.
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), true, articleDetail.getAuthor());
                TyStaticUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), articleDetail.getDuration());
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                StatUtil.videoPlay(null, articleDetail.getId(), articleDetail.getTitle(), true, articleDetail.getAuthor());
            }
        }).build(videoPlayer);
        // The activity has its own back button (left_btn), so the player's title and back button
        // are hidden inline.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the player's default fullscreen handler with a direct startWindowFullscreen
        // call on this activity.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(VideoDetailActivity.this, false, true);
            }
        });
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }


    @Override
    protected void initData() {
        // initData runs again from onNewIntent. EventBus throws when the same subscriber registers
        // twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        emptyView.setErrorType(2);
        tvCommentList.setVisibility(View.VISIBLE);
        // Must run before requestDetail and onPage because both read articleId and contentType. On
        // a new intent, setIntent has already replaced the intent, so the new extras are injected.
        ARouter.getInstance().inject(this);
        presenter.setContentType(1);
        // The same config check gates requestNewsProperties, so the label is hidden exactly when
        // no read count is requested.
        tvReadNum.setVisibility(AppConfigManager.getInstance().getShowReadNum() == 1 ? View.VISIBLE : View.GONE);
        //初始化相关新闻和新闻评论列表
        initRecycleView();
        //网络请求详情数据
        requestDetail();
        //初始化请求参数
        initRequestParams();
        // Runs after requestDetail. Collect, praise and load-more only act on user taps, which
        // come after initData returns.
        initRefreshLayout();
        //网络请求错误按钮
        emptyView.setOnLayoutClickListener(v -> {
            // A retry restarts comments from page 1 along with the detail and read-count requests.
            pageNo = 1;
            requestDetail();
        });
        // Starts the dwell-time record; onDestroy closes it with onPage(false).
        onPage(true);

    }

    /**
     * 统计页面停留时间
     *
     * @param isIn
     */
    private void onPage(boolean isIn) {
        // contentType is turned into its decimal string before lookup, e.g. 5 becomes "5".
        onPageInOut(ContentType.getDetailByType(contentType + ""), articleId, isIn);
    }

    private void requestDetail() {
        // Sends three requests: the detail, the comment page and the read count. On the first call
        // articleDetail is still null, so getCommentList only stops the refresh spinners. Comments
        // first load from refreshArticleState once the detail arrives. On a retry or new intent,
        // the old articleDetail lets getCommentList request pageNo at once.
        NewsDetailParams params = new NewsDetailParams();
        params.setId(articleId);
        params.setContentType(contentType);
        presenter.requestNewsDetailResult(params);

        getCommentList();

        // 请求阅读量
        requestNewsProperties();
    }

    private void requestNewsProperties() {
        // 只有开启阅读量配置的才调用接口
        if (!TextUtils.isEmpty(articleId) && AppConfigManager.getInstance().getShowReadNum() == 1) {
            NewsPropertiesParams params = new NewsPropertiesParams();
            params.setContentIds(articleId);
            presenter.requestNewsPropertiesResult(params);
        }
    }

    private void requestRelatedContent2() {
        // Builds the recommender request for 5 items related to this article. The session id falls
        // back to "session_01" when there is no user id. user_id_arr holds the user id (or "" when
        // absent) followed by the device id.
        String saveDeviceId = DeviceIdUtil.getDeviceId(this);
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
        String currUserId = userId == null ? "" : userId;
        params.setUser_id(null);

        ArrayList<String> userIdArr = new ArrayList<>();
        userIdArr.add(currUserId);
        userIdArr.add(saveDeviceId);
        params.setUser_id_arr(userIdArr);
        params.setWithScore(false);
        params.setItem_id(articleDetail.getId());
        presenter.requestRelatedContent(params);
    }

    private void loadRecommendations() {
        // Always sends the recommender request first. It then either shows the article's own
        // relateNews at once or sends a second request. Each response reaches showRelatedList, so
        // what stays on screen depends on which showRelatedList call comes last.
        requestRelatedContent2();
        // 若文章本身含有相关推荐就使用
        if (articleDetail.getRelateNews() != null && !articleDetail.getRelateNews().isEmpty()) {
            showRelatedList(articleDetail.getRelateNews());
        } else {
            GetRelatedRecomListParams params = new GetRelatedRecomListParams();
            // Asks for 5 items for this content, keyed by the user id and the device id.
            params.setAppId(UarConstants.APP_ID);
            params.setPlatformId(UarConstants.PLATFORM_ID);
            params.setDevId(DeviceIdProvider.getDeviceId());
            params.setItemNumber(5);
            params.setUserId(UserManager.getInstance().getUserId());
            params.setContentId(articleId);
            presenter.requestRelatedContent(params);
        }
    }

    public static void startAction(Context context, String webUrl, String articleId) {
        // Writes "contentId", the name articleId is injected under, so this plain Intent start
        // works with ARouter.inject in initData.
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("contentId", articleId);
        context.startActivity(intent);
    }

    //获取评论列表
    private void getCommentList() {
        // When no request is sent (no detail yet, or isShield non-zero), both spinners are stopped
        // here so they do not spin forever.
        if (articleDetail == null || articleDetail.getIsShield()!=0){
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
            return;
        }
        CommentListParams params = new CommentListParams();
        params.setContentId(articleId);
        // pageNo is set to 1 by resets and raised by load-more. handleError steps it back when the
        // comment page request fails.
        params.setPageNum(pageNo);
        params.setPageSize(pageSize);
        presenter.requestCommentListLogic(params);
    }

    private void showRelatedList(List<NewsItemBean> results) {

        //展示相关推荐
        if (results!=null && results.size() > 0) {
            tvRelatedContent.setVisibility(View.VISIBLE);
            recyclerviewAbout.setVisibility(View.VISIBLE);
            relatedAdapter.addList(true, results);
        } else {
            tvRelatedContent.setVisibility(View.GONE);
            recyclerviewAbout.setVisibility(View.GONE);
        }
    }

    private void updateCommentVisibility() {
        // Four cases by isShield and isComment. Shield 1, comment 0: only the no-comment label
        // shows. Shield 1, comment 1: the comment input and the no-comment label show, with count
        // and icon hidden. Shield 0, comment 1: input, count and icon show. Any other pair, e.g. 0
        // and 0, hides only the input.
        if (articleDetail.getIsShield() == 1 && articleDetail.getIsComment() == 0) {
            tvComment.setVisibility(View.INVISIBLE);
            tv_comment_num.setVisibility(View.INVISIBLE);
            iv_comment.setVisibility(View.INVISIBLE);
            tvNoComment.setVisibility(View.VISIBLE);
        } else if (articleDetail.getIsShield() == 1 && articleDetail.getIsComment() == 1) {
            tvComment.setVisibility(View.VISIBLE);
            tv_comment_num.setVisibility(View.INVISIBLE);
            iv_comment.setVisibility(View.INVISIBLE);
            tvNoComment.setVisibility(View.VISIBLE);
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
        showKeyboard(false);
    }

    private void hideCommentViews() {
        tvComment.setVisibility(View.VISIBLE);
        tv_comment_num.setVisibility(View.VISIBLE);
        iv_comment.setVisibility(View.GONE);
        tv_comment_num.setVisibility(View.GONE);
        cbCollection.setVisibility(View.GONE);
    }
    private void refreshArticleState() {
        // Called only from handleNewsDetailResult. It syncs the collect box and comment label from
        // the detail, then requests comments and sets the comment views.
        if (articleDetail.getIsCollect() == 1) {
            cbCollection.setChecked(true);
        } else {
            cbCollection.setChecked(false);
        }
        // A count of 0 shows the news_comment string instead of "0". changeCommentIcon uses the
        // same rule when it restores this label.
        if (articleDetail.getCommentCount() > 0) {
            tv_comment_num.setText(String.valueOf(articleDetail.getCommentCount()));
        } else {
            tv_comment_num.setText(R.string.news_comment);
        }

        // The first real comment request happens here, once articleDetail exists and comments are
        // not shielded.
        if(articleDetail.getIsShield()==0)
        getCommentList();

        updateCommentVisibility();
    }



    private void submitComment(String replyId, String txt) {
        // Checks run in order: logged in, then phone bound, then non-empty text. Each failure only
        // redirects or shows a toast. replyId is null for a top-level comment and the replied-to
        // comment's id for a reply.
        if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().isBindPhone()){
                if (TextUtils.isEmpty(txt)) {
                    ToastUtil.showToast("评论内容不能为空");
                } else {
                    AddCommentParams addCommentParams = new AddCommentParams();
                    addCommentParams.setTxt(txt);
                    addCommentParams.setContentId(articleDetail.getId());
                    addCommentParams.setReplyId(replyId);
                    addCommentParams.setUserId(UserManager.getInstance().getUserId());
                    presenter.addComment(addCommentParams);
                }
            }else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }

        } else {
            ARouterUtils.startLoginActivity();
        }
    }

    private NewsReportRecyclerAdapter rewardAdapter;

    /**
     * Called from initData, and so again on every new intent, so the ids always match the injected
     * articleId. Praise and cancel-praise share addPraiseParams.
     */
    private void initRequestParams() {
        addCollectParams = new AddCollectParams();
        addCollectParams.setContentId(articleId);

        cancelCollectParams = new CancelCollectParams();
        cancelCollectParams.setContentIds(articleId);

        addPraiseParams = new NewsAddPraiseParams();
        addPraiseParams.setId(articleId);

    }

    private void initRewardView() {
        // Lays the reporters out in a horizontal row, and hides the row when the detail has no
        // reporters.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRewardRecycler.setLayoutManager(linearLayoutManager);


        if (articleDetail.getReporterArr() != null && articleDetail.getReporterArr().size() > 0) {
            mRewardRecycler.setVisibility(View.VISIBLE);
            rewardAdapter = new NewsReportRecyclerAdapter(activity, articleDetail.getReporterArr());
            mRewardRecycler.setAdapter(rewardAdapter);
            // The listener returns true exactly when a reporter has an empty media id.
            rewardAdapter.setListener(reporterArrBean -> TextUtils.isEmpty(reporterArrBean.getReporterMediaId()));
        } else {
            mRewardRecycler.setVisibility(View.GONE);
        }

    }


    @Override
    public void handleAddCollect(CommonResponse addCollectionBean) {
        // The box is set checked explicitly rather than trusting the tap state, then turned back
        // on. AddCollectionEvent lets other screens refresh their collections.
        cbCollection.setChecked(true);
        cbCollection.setEnabled(true);
        ToastUtil.showToast(getString(R.string.coll_success));
        TyStaticUtil.collect(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(), articleDetail.getChannelName(), true, articleDetail.getContentType() + "");
        EventBus.getDefault().post(new AddCollectionEvent());
    }

    @Override
    public void handleError(int status, String msg) {
        // Runs the toast on the UI thread and shows the status code and message together.
        runOnUiThread(() -> ToastUtil.showToast("error: " + status + "-" + msg));
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // articleDetail must be stored first. initRewardView, loadRecommendations and
        // refreshArticleState all read it.
        detailResult = result;
        articleDetail = result.getArticleDetailResult();

        initRewardView();
        //获取相关推荐
        loadRecommendations();

        // An isReward of 0 hides the reward section; any other value shows it.
        if (articleDetail.getIsReward() == 0) {
            mRlReward.setVisibility(View.GONE);
        } else {
            mRlReward.setVisibility(View.VISIBLE);
        }
        //文章标题
        tvTitle.setText(articleDetail.getTitle());
        if (AppConfig.isSpecialFontEnabled()) {
            // When the app config enables the special font, the serif font is loaded from assets
            // on each detail result.
            tvTitle.setTypeface(Typeface.createFromAsset(getAssets(), "SourceHanSerifCN-Heavy.otf"));
        }

        // An empty source name leaves just the two spaces before the formatted time, e.g. "  "
        // plus the time.
        String time = TextUtils.isEmpty(articleDetail.getSourceName()) ? "" : articleDetail.getSourceName();
        tvTime.setText(time + "  " + DateUtil.formatTime(articleDetail.getPublishTime(), false));

        //简介
        if (!TextUtils.isEmpty(articleDetail.getDescription())) {
            tvDesc.setText(articleDetail.getDescription());
        }
        // Both the player and its cover are resized to a 16:9 frame before the cover loads.
        ImageLoader.getInstance().resizeView(mContext, videoPlayer, 1, "16:9", 0.0F);
        ImageLoader.getInstance().resizeImageView(mContext, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        videoPlayer.loadCoverImage(articleDetail.getMCoverImg_s(), R.drawable.vc_image_loading_16_9);
        //初始化点播
        initVideoPlayer(articleDetail.getMoVideoPath(), articleDetail.getId());

        // Paid content (payAmount above 0) hides the share button.
        if(articleDetail.getPayAmount()>0){
            iv_audio_detail_share.setVisibility(View.GONE);

        }else{
            iv_audio_detail_share.setVisibility(View.VISIBLE);
        }
        // A tap on the cover is forwarded to the start button, so it starts play and logs through
        // onClickStartIcon.
        videoPlayer.getmCoverImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.getStartButton().performClick();
            }
        });
        // The total-time label shows only when there is a non-zero duration and linkType is 0.
        if (articleDetail.getDuration()==0 || articleDetail.getLinkType()!=0)
        {
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
        }
        else
        {
            videoPlayer.getTvTotalTime().setText(DateUtil.formatDuration(articleDetail.getDuration()));
            videoPlayer.getTvTotalTime().setVisibility(View.VISIBLE);
        }

        emptyView.setErrorType(4);

        if (articleDetail.getPraiseCount() > 0) {
            tvPraiseNum.setText(String.valueOf(articleDetail.getPraiseCount()));
        } else {
            tvPraiseNum.setText("点赞");
        }
        // This selected state is what togglePraise reads to choose between add and cancel, so it
        // must match the server's isPraise.
        ivPraise.setSelected(articleDetail.getIsPraise() == 1);
        refreshArticleState();
    }

    /**
     * An isCheck of 1 means the comment awaits review, so the list is not reloaded. An isCheck of
     * 0 reloads from page 1 so the new comment appears. Any other value shows no toast. The
     * statistics and the integral event are sent in every case.
     */
    @Override
    public void handleAddComment(CommonResponse addCommentBean) {
        //添加评论
        if (articleDetail.getIscheck() == 1) {
            //评论成功，等待审核
            ToastUtil.showToast("评论成功，等待审核");
        } else if (articleDetail.getIscheck() == 0) {
            //评论成功
            ToastUtil.showToast("评论成功");
            pageNo = 1;
            getCommentList();
        }

        TyStaticUtil.comment(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(), articleDetail.getChannelName(), articleDetail.getContentType() + "");
        showKeyboard(false);
        EventBus.getDefault().post(new AddIntegralEvent(articleId, 0, 3));
    }

    @Override
    public void handleCancelCollect(CommonResponse commonResponse) {
        // CancelCollectionEvent carries the article id so list screens can drop this item.
        cbCollection.setChecked(false);
        cbCollection.setEnabled(true);
        ToastUtil.showToast(getString(R.string.coll_cancel));
        TyStaticUtil.collect(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(), articleDetail.getChannelName(), false, articleDetail.getContentType() + "");
        //通知列表界面同步
        EventBus.getDefault().post(new CancelCollectionEvent(articleId));
    }

    @Override
    public void handleAddPraise(NewsPraiseBean addPraiseBean) {
        // The label shows the count from the response. articleDetail's count goes up by one, and
        // that is the value postPraiseState sends.
        articleDetail.setPraiseCount(articleDetail.getPraiseCount() + 1);
        tvPraiseNum.setText(String.valueOf(addPraiseBean.getPraiseCount()));
        ivPraise.setSelected(true);
        ivPraise.setEnabled(true);
        postPraiseState(1);
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean cancelPraiseBean) {
        // A response count of 0 shows the "点赞" text and pins the local count to 0. Otherwise the
        // label takes the response count and the local count drops by one, e.g. 5 becomes 4.
        if (cancelPraiseBean.getPraiseCount() > 0) {
            tvPraiseNum.setText(String.valueOf(cancelPraiseBean.getPraiseCount()));
            articleDetail.setPraiseCount(articleDetail.getPraiseCount() - 1);
        } else {
            articleDetail.setPraiseCount(0);
            tvPraiseNum.setText("点赞");
        }
        ivPraise.setSelected(false);
        ivPraise.setEnabled(true);
        postPraiseState(0);
    }

    @Override
    public void handleCommentListParams(CommentListResult listBeans) {
        // Load-more is disabled once pageNo equals the page count, e.g. after page 3 of 3. Page 1
        // replaces the list and later pages append. An empty page keeps existing comments with a
        // no-more mark, or shows the no-comment label when there are none. The count label is
        // updated from total only when the page has items.
        mRefreshLayout.finishLoadMore();
        recyclerviewComment.refreshComplete(pageSize);
        if (pageNo == listBeans.getPages()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setEnableLoadMore(false);
        }
        if (listBeans.getList()!=null && listBeans.getList().size() > 0) {
            recyclerviewComment.setVisibility(View.VISIBLE);
            tvNoComment.setVisibility(View.GONE);
            commentAdapter.addList(pageNo == 1, listBeans.getList());
            tv_comment_num.setText(String.valueOf(listBeans.getTotal()));

        } else {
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
    public void handleRelatedContent(NewsContentResult newsContentResult) {
        // Posts to the UI thread before touching the views.
        runOnUiThread(() -> showRelatedList(newsContentResult.getList()));
    }

    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult properties) {
        // Only the first entry's visit count is used, after the separator text.
        if (properties != null && properties.getList().size() > 0) {
            tvReadNum.setText("   |   " + NumberFormatUtil.format(properties.getList().get(0).getVisitCount()));
        }
    }

    /**
     * Builds the divider, the related list and the comment list. It must run before requestDetail,
     * because the result callbacks write into these adapters.
     */
    private void initRecycleView() {
        //初始化分割线
        dividerDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();

        //初始化相关新闻recyclerView
        relatedAdapter = new NewsRelatedContentAdapter(mContext);
        relatedAdapter.type = 2;
        aboutAdapterWrapper = new LRecyclerViewAdapter(relatedAdapter);
        recyclerviewAbout.setAdapter(aboutAdapterWrapper);
        recyclerviewAbout.addItemDecoration(dividerDecoration);
        recyclerviewAbout.setNoMore(true);
        recyclerviewAbout.setPullRefreshEnabled(false);
        recyclerviewAbout.setLayoutManager(new LinearLayoutManager(mContext));
        aboutAdapterWrapper.removeFooterView();
        // A related item opens through ARouterUtils.startDetailActivity, which picks the detail
        // screen for that item.
        relatedAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object item) {
                NewsItemBean newsItemBean = (NewsItemBean) item;
                ARouterUtils.startDetailActivity(newsItemBean);
            }
        });

        //初始化评论列表
        commentAdapter = new NewsCommentListAdapter(mContext);
        LRecyclerViewAdapter commentWrapper = new LRecyclerViewAdapter(commentAdapter);
        recyclerviewComment.setAdapter(commentWrapper);
        recyclerviewComment.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewComment.setRefreshProgressStyle(23);
        // Nested scrolling is off so the outer scrollView does the scrolling and scrollTo in
        // changeCommentIcon can reach the comments.
        recyclerviewComment.setNestedScrollingEnabled(false);
        commentAdapter.setOnItemViewClickListener((holder, v, position) -> {
            if (v.getId() == R.id.tv_reply ){
                // A reply tap opens the popup with the commenter's name. The comment's id becomes
                // the replyId of the new comment.
                CommentBean commentBean = (CommentBean) commentAdapter.getDataList().get(position);
                showCommentPopup(commentBean.getUsername(), commentBean.getId());
            }
        });
    }

    private void showCommentPopup(String userName, String id) {
        // The popup callback's second argument is passed on as the comment text, and the captured
        // id as the reply id; null for both makes a top-level comment.
        CommentView commentView = new CommentView(mContext,userName);
        commentView.setListener((txt, listener) -> submitComment(id,listener));
        commentView.showPopupWindow();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off, so the comments grow only through load-more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshHeader(new SmartRefreshHeaderView(this));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is raised only after a 500 ms delay. If that page fails,
                        // handleError steps it back.
                        pageNo++;
                        getCommentList();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh resets to page 1 after 1000 ms and clears the no-more flag.
                        pageNo = 1;
                        getCommentList();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Chooses add or cancel from ivPraise's selected state, which changes only in the praise
     * handlers. So !isSelected below is the requested state, true for an add, as long as the
     * presenter has not called back yet. Only the add branch posts the count and integral events
     * and calls StatUtil.
     */
    private void togglePraise() {
        //未点赞，点赞
        if (ivPraise.isSelected()) {
            presenter.cancelPraise(addPraiseParams);
        } else {
            presenter.addPraise(addPraiseParams);
            EventBus.getDefault().post(new AddCountEvent(articleId, 0, 2));
            EventBus.getDefault().post(new AddIntegralEvent(articleId, 0, 2));
            if (articleDetail != null) {
                StatUtil.praise(null, null, articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(), articleDetail.getChannelName());
            }
        }

        if (articleDetail != null) {
            TyStaticUtil.praise(null, null, articleDetail.getId(), articleDetail.getTitle(), articleDetail.getChannelId(), articleDetail.getChannelName(), !ivPraise.isSelected(), articleDetail.getContentType() + "");
        }
    }

    /**
     * Toggles between the comments and the top of the page, and reads the current position from
     * the label text. Example: the label shows "12", so the view scrolls to the player height plus
     * the related list height and the label becomes news_content. The next tap finds news_content,
     * restores "12" and scrolls to 0.
     */
    private void changeCommentIcon() {
        if (tv_comment_num.getText().toString().equals(getResources().getString(R.string.news_content))) {
            iv_comment.setBackgroundResource(R.drawable.vc_news_text_light);
            if (articleDetail.getCommentCount() > 0) {
                tv_comment_num.setText(String.valueOf(articleDetail.getCommentCount()));
            } else {
                tv_comment_num.setText(R.string.news_comment);
            }
            scrollView.scrollTo(0, 0);
        } else {
            iv_comment.setBackgroundResource(R.drawable.vc_comment_unselect_light);
            tv_comment_num.setText(R.string.news_content);
            int y = videoPlayer.getHeight()+recyclerviewAbout.getHeight();
            scrollView.scrollTo(0,y);
        }
    }


    /**
     * tv_reward is bound but its branch does nothing.
     */
    @OnClick({R2.id.left_btn, R2.id.cb_collection, R2.id.iv_comment, R2.id.iv_praise, R2.id.tv_comment, R2.id.tv_reward, R2.id.iv_audio_detail_share})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.left_btn) {
            onBackPressed();
        } else if (viewId == R.id.cb_collection) {
            //添加收藏
            cbCollection.setEnabled(false);
            // The server call is chosen from the state the tap has already set. The box stays
            // disabled until a handler or handleError turns it back on.
            if (cbCollection.isChecked()) {
                presenter.addCollect(addCollectParams);
            } else {
                presenter.cancelCollect(cancelCollectParams);
            }
        } else if (viewId == R.id.iv_comment) {
            changeCommentIcon();
        } else if (viewId == R.id.iv_praise) {
            // Turned off until handleAddPraise, handleCancelPraise or handleError turns it back
            // on, so repeat taps cannot send duplicate requests.
            ivPraise.setEnabled(false);
            togglePraise();
        } else if (viewId == R.id.tv_comment) {
            // Null name and id make the popup post a top-level comment.
            showCommentPopup(null, null);
        } else if (viewId == R.id.tv_reward) {
        } else if (viewId == R.id.iv_audio_detail_share) {
            if (articleDetail == null)
                return;
            String shareUrl;
            // A URL with no query gets "?shareAppId=" plus the site id. One that already has a
            // query gets "&shareAppId=", so the result stays one valid query string.
            if (articleDetail.getUrl().contains("?")) {
                shareUrl = articleDetail.getUrl() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
            } else {
                shareUrl = articleDetail.getUrl() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
            }


            //初始化分享对象
            ShareInfo shareInfo = new ShareInfo(
                    shareUrl,
                    articleDetail.getTitle(),
                    articleDetail.getDescription(),
                    articleDetail.getMSharePic_s(),
                    articleDetail.getLastpublishTime(),
                    articleDetail);
            // The content type and id are copied onto the share object as well as the detail
            // passed to the constructor.
            shareInfo.type = articleDetail.getContentType();
            shareInfo.id = articleDetail.getId();
            shareInfo.contentId = articleDetail.getId();
            shareInfo.contentType = articleDetail.getContentType();
            //调用分享
            ShareUtil.getInstance().initBottomReportShare(VideoDetailActivity.this, shareInfo, false);
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen. Otherwise every video is released before the
        // activity finishes.
        if (PdmiVideoManager.backFromWindowFull(this)) {
            return;
        }
        PdmiVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the shared video manager along with the activity.
        PdmiVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PdmiVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no EventBus message reaches the activity while it is torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        PdmiVideoManager.releaseAllVideos();
        // StatUtil records the exit only for linkType 1 and content type 1 or 11. TyStaticUtil
        // below records it for any loaded article.
        if (articleDetail != null && articleDetail.getLinkType() == 1 && (articleDetail.getContentType() == 1 || articleDetail.getContentType() == 11)) {
            StatUtil.articleExit(articleDetail.getId(), articleDetail.getTitle());
        }

        if (articleDetail != null) {
            TyStaticUtil.articleExit(articleDetail.getId(), articleDetail.getTitle(), articleDetail.getPublishTime(), articleDetail.getChannelId(), articleDetail.getChannelName(), "", articleDetail.getSourceName(), articleDetail.getAuthor(), articleDetail.getContentType() + "");
        }
        // Closes the dwell-time record opened by onPage(true) in initData.
        onPage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Reacts to any String posted on EventBus that contains "CityReport=". A logged-in user
        // goes to the report screen for this content; anyone else goes to phone login.
        if (msg.contains("CityReport=")) {
            if (UserManager.getInstance().isLogin()) {
                ReportDataParams reportDataParams = new ReportDataParams();
                reportDataParams.setContentType(articleDetail.getContentType());
                reportDataParams.setContentId(articleId);
                reportDataParams.setcSiteId(articleDetail.getSiteId());
                ARouter.getInstance().build("/subscribe/ReportActivity").withParcelable("params", reportDataParams).navigation();
            } else {
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to come first so ARouter.inject in initData reads the new intent's extras.
        // initData then rebuilds the lists, parameters and requests for the new article.
        setIntent(intent);
        pageNo = 1;
        initData();
    }

    //按请求类型处理失败：恢复按钮状态并提示
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logicClass, int status, String msg) {
        // Each request type is matched by class name, ignoring case, and the checks are
        // independent. Collect and praise failures re-enable their controls so the user can try
        // again; a failed comment page steps the page back and ends load-more.
        if (logicClass.getName().equalsIgnoreCase(RequestCommentListLogic.class.getName())) {
            // Stepping back lets the next load-more ask for the same page again, e.g. a failed
            // page 3 returns pageNo to 2, and the next load-more raises it to 3.
            if (pageNo > 1) pageNo--;
            mRefreshLayout.finishLoadMore();
        }
        if (logicClass.getName().equalsIgnoreCase(RequestNewsDetailLogic.class.getName())) {
            // Shows the error layout, whose click listener from initData retries from page 1.
            emptyView.setErrorType(1);
        }
        if (AddCollectLogic.class.getName().equalsIgnoreCase(logicClass.getName())) {
            cbCollection.setEnabled(true);
            ToastUtil.showToast(msg);
        }
        if (CancelCollectLogic.class.getName().equalsIgnoreCase(logicClass.getName())) {
            cbCollection.setEnabled(true);
            ToastUtil.showToast(msg);
        }
        if (AddCommentLogic.class.getName().equalsIgnoreCase(logicClass.getName())) {
            ToastUtil.showToast(msg);
        }
        if (logicClass.getName().equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtil.showToast(msg);
            ivPraise.setEnabled(true);
        }
        if (logicClass.getName().equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtil.showToast(msg);
            ivPraise.setEnabled(true);
        }
    }

}
