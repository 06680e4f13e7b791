/*
 * Shows one same-city post and lets the user like, collect, comment on, share, report, call, edit
 * or delete it. The post arrives in the launching Intent as the parcelable "data" extra. initData
 * reads the post first, lays out the header and body from it, then sends the detail request and
 * the first comment-page request through CityDetailPresenter. The presenter answers through the
 * result* callbacks of CityDetailWrapper.View, which keep the shared state: listDetail holds the
 * liked flag, commitData the latest comment page, and the inherited pageNo counter drives comment
 * paging through the SmartRefreshLayout. EventBus brings string commands and CityCommitFinish into
 * the page, and statistics calls mark entry, exit, likes, collections and comments.
 */
package com.solmelio.module_city.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.widget.CommentView;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.utils.DeviceIdProvider;
import com.solmelio.gansu.dao.service.DataReporter;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.CityListResponse;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.module_city.R;
import com.solmelio.module_city.R2;
import com.solmelio.module_city.adapter.CityImageAdapter;
import com.solmelio.module_city.adapter.CityNewsCommentListAdapter;
import com.solmelio.module_city.params.CityCommentAddParams;
import com.solmelio.module_city.params.CityCommentListParams;
import com.solmelio.module_city.params.CityCommitFinish;
import com.solmelio.module_city.params.CityDeleteContentParams;
import com.solmelio.module_city.params.CityFillParams;
import com.solmelio.module_city.params.CityListDetailParams;
import com.solmelio.module_city.params.CityUserLikeParams;
import com.solmelio.module_city.persenter.CityDetailPresenter;
import com.solmelio.module_city.response.CityBaseResponse;
import com.solmelio.module_city.response.CityCommitListResponse;
import com.solmelio.module_city.response.CityListDetailResponse;
import com.solmelio.module_city.response.SameCityStatus;
import com.solmelio.module_city.utils.CityNetWorkUtils;
import com.solmelio.module_city.wapper.CityDetailWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the page with ARouter under this path, while start() below opens it with a plain
 * Intent. Either way the "data" extra must be present, because initData dereferences it without a
 * null check.
 */
@Route(path = "/module_city/activity/CityDetailActivity")
public class CityDetailActivity extends BaseActivity implements CityDetailWrapper.View {

    @BindView(R2.id.titleTv)
    TextView titleTv;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.leftBtn)
    ImageButton leftBtn;
    @BindView(R2.id.rightTv)
    TextView rightTv;
    @BindView(R2.id.iv_city_news_logo)
    ImageView ivCityNewsLogo;
    @BindView(R2.id.tv_news_name)
    TextView tvNewsName;
    @BindView(R2.id.tv_praiseCount)
    TextView tvPraiseCount;
    @BindView(R2.id.city_newsItemBottom)
    LinearLayout cityNewsItemBottom;
    @BindView(R2.id.ll_subscribeInfo)
    LinearLayout llSubscribeInfo;
    @BindView(R2.id.tv_news_number)
    TextView tvNewsNumber;
    @BindView(R2.id.tv_news_source)
    TextView tvNewsSource;
    @BindView(R2.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R2.id.tv_detail_text)
    TextView tvDetailText;
    @BindView(R2.id.ry_line)
    RelativeLayout ryLine;
    @BindView(R2.id.tv_detail_phon)
    TextView tvDetailPhon;
    @BindView(R2.id.ry_phone)
    RelativeLayout ryPhone;
    @BindView(R2.id.ll_comment)
    LinearLayout llComment;
    @BindView(R2.id.nestView)
    NestedScrollView nestView;
    @BindView(R2.id.allEmptyView)
    EmptyLayout allEmptyView;
    @BindView(R2.id.iv_feature)
    FancyButton ivFeature;
    @BindView(R2.id.ll_subscribeInfo_new)
    LinearLayout llSubscribeInfoNew;
    @BindView(R2.id.iv_city_news_logo_new)
    ImageView ivCityNewsLogoNew;
    @BindView(R2.id.tv_news_name_new)
    TextView tvNewsNameNew;
    @BindView(R2.id.tv_news_number_new)
    TextView tvNewsNumberNew;
    @BindView(R2.id.tv_news_time_new)
    TextView tvNewsTimeNew;
    @BindView(R2.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R2.id.rl_city_new_top)
    RelativeLayout rlCityNewTop;
    @BindView(R2.id.lry_img)
    LRecyclerView lryImg;
    @BindView(R2.id.rl_detail_view)
    LinearLayout rlDetailView;
    @BindView(R2.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R2.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;
    @BindView(R2.id.recyclerView_comment)
    LRecyclerView recyclerViewComment;
    @BindView(R2.id.rl_comment_list)
    LinearLayout rlCommentList;
    @BindView(R2.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R2.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    /**
     * Besides the comment count, this label's text acts as the scroll-mode flag. When it equals
     * R.string.news_content, the view has been scrolled to the comments and the label offers the
     * way back. resultCityCommentList leaves it untouched in that state.
     */
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;
    @BindView(R2.id.tv_top_text)
    TextView tvTopText;
    @BindView(R2.id.tv_top_time)
    TextView tvTopTime;
    @BindView(R2.id.rl_list_state_tag)
    FancyButton rlListStateTag;
    @BindView(R2.id.rl_list_state)
    RelativeLayout rlListState;
    @BindView(R2.id.btn_delete)
    Button btnDelete;
    @BindView(R2.id.btn_edit)
    Button btnEdit;
    @BindView(R2.id.ll_edit_delete)
    RelativeLayout llEditDelete;
    @BindView(R2.id.tv_visit_count)
    TextView tvVisitCount;

    @BindView(R2.id.bottom_line)
    View bottomLine;
    @BindView(R2.id.videoPlayer)
    PdmiVideoPlayer videoPlayer;
    @BindView(R2.id.tv_down_reason)
    TextView tvDownReason;
    @BindView(R2.id.tv_down_reason_div)
    View tvDownReasonDiv;
    @BindView(R2.id.tv_newsTimeTop)
    TextView tvNewsTimeTop;

    //    数据
    private CityListResponse.DataBean data;
    /**
     * Latest comment page from resultCityCommentList. changeCommentIcon reads its total only when
     * commentAdapter has items, and items come only from a response that also set this field.
     */
    private CityCommitListResponse.DataBean commitData;
    /**
     * Read once in initData. Its id goes into the delete, like, collect, detail and comment
     * requests, and its username into new comments.
     */
    private UserInfoBean userInfo;
    private CityImageAdapter adapter;
    private CityNewsCommentListAdapter commentAdapter;
    //    四种类型详情展示布局 type1 =视频  type2 =图片1~2  type3 = 图片3张以上  type 4  = 文字
    private int detailType = 4;
    /**
     * Created in initData with this activity as both context and view. setPresenter can replace
     * it, and every request on this page goes through it.
     */
    private CityDetailPresenter detailPresenter;
    /**
     * Null until resultCityDetail succeeds. The praise click returns early while it is null, and
     * resultCityPraise flips its liked flag after each successful request.
     */
    private CityListDetailResponse.DataBean listDetail;

    @Override
    protected int getContentView() {
        return R.layout.activity_city_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // Every later step dereferences data, so the launching Intent must carry a non-null "data"
        // parcelable.
        data = getIntent().getParcelableExtra("data");
        detailPresenter = new CityDetailPresenter(this, this);
        userInfo = new DataReporter(AppContextHolder.getContext()).getUserInfo();
        // Order matters: initTab and getDataType read data, and initDetail switches on the
        // detailType that getDataType has just set.
        initTab();
        getDataType();
        initDetail();
        // A fill request with type "0" is sent only for posts outside the user's own list. The
        // share button sends type "1".
        if (!data.getMyList()){
            addFill("0");
        }
        // initCommentList also sends the detail request that fills listDetail. getCommentList then
        // asks for the current pageNo.
        initCommentList();
        getCommentList();
        // Tells EventBus subscribers that this post was opened. Adding a comment and liking post
        // the same event type with a different last argument.
        EventBus.getDefault().post(new AddIntegralEvent(data.getId(), 0, 0));
        // Paired with onPage(false) in onDestroy.
        onPage(true);
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after super.onCreate. The isRegistered guard keeps EventBus from
        // registering the page twice, which EventBus rejects with an exception.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted while this page is still registered, so every instance of this page that is still
        // subscribed receives CityCommitFinish and finishes.
        EventBus.getDefault().post(new CityCommitFinish());
        PdmiVideoManager.releaseAllVideos();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (data != null) {
            // Exit statistics use "" for a missing class or tag, but data.getUser() must be
            // non-null here.
            TyStaticUtil.articleCityExit(data.getId(), data.getTitle(), data.getCreated(), "", "", data.getUser().getUsername(),"99",(data.getIntracityClass() == null ? "" : data.getIntracityClass().getName()),data.getTag() == null ? "" : data.getTag().getName());
        }
        onPage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CityCommitFinish finish) {
        // Any CityCommitFinish on the bus closes this page, including the one another detail page
        // posts from its onDestroy.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // String events act as commands: "CityReport" opens the report page and "delete" deletes
        // the post. Both require login, otherwise the phone login route opens. Any other string is
        // ignored.
        if (message.equals("CityReport")) {
            if (UserManager.getInstance().isLogin()) {
                CityReportActivity.start(this, data.getId());
            } else {
                ARouter.getInstance().build("/me/loginByPhone").navigation();

            }
        }else if (message.equals("delete")){
            if (UserManager.getInstance().isLogin()) {
                CityDeleteContentParams params = new CityDeleteContentParams();
                params.setSiteId(data.getSite().getId());
                params.setUserId(userInfo.getId());
                params.setId(data.getId());
                // Posts whose class type is "lift" use a separate delete request, whose answer
                // arrives in resultCityDelLift instead of resultCityDeleteContent.
                if(data.getIntracityClass() != null && data.getIntracityClass().getType().equals("lift")){
                    detailPresenter.requestCityDelLift(params);
                }else{
                    detailPresenter.requestCityDeleteContent(params);
                }
            } else {
                ARouter.getInstance().build("/me/loginByPhone").navigation();

            }
        }
    }

    @OnClick({R2.id.ry_phone, R2.id.tv_comment, R2.id.right_btn,
            R2.id.btn_delete, R2.id.btn_edit, R2.id.ll_comment, R2.id.ll_praise, R2.id.ll_collection})
    public void onViewClicked(View view) {
        // Dispatches on the view id. The handler compares against R ids, while the annotation
        // lists R2 ids as ButterKnife requires in library modules.
        if (view.getId() == R.id.ll_praise) {
            if (listDetail == null) {
                return;
            }
            // Action "1" asks for a like and "0" removes it. The choice comes from the liked state
            // the server last reported, or the state resultCityPraise last toggled.
            if (listDetail.isLiked()) {
                clickBottom("0", "p");
            } else {
                clickBottom("1", "p");
            }
        } else if (view.getId() == R.id.right_btn) {
            // The fill request with type "1" is sent on every share tap, even when there is no
            // share link and no share sheet opens.
            addFill("1");
            if (!TextUtils.isEmpty(data.getShareLink())) {
                shareUrl(data.getShareIcon());
            }
        } else if (view.getId() == R.id.ry_phone) {
            //            拨打电话
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            // The local Uri named data shadows the field, so the post is reached through
            // this.data. ACTION_DIAL only fills in the dialer; the user still places the call.
            Uri data = Uri.parse("tel:" + this.data.getTel());
            dialIntent.setData(data);
            startActivity(dialIntent);
        } else if (view.getId() == R.id.tv_comment) {
            // A reply target on which only the post id is set. addComment fills the parent id only
            // when the target has a username.
            CityCommitListResponse.DataBean.ListBean dataBean = new CityCommitListResponse.DataBean.ListBean();
            dataBean.setId(Long.parseLong(data.getId()));
            showCommentView(dataBean);
        } else if (view.getId() == R.id.ll_collection) {
            // The checkbox holds the collected state. When it is checked the request asks to
            // remove ("0"), otherwise to add ("1"). resultCityCollection flips the checkbox on
            // success.
            if (cbCollection.isChecked()) {
                clickBottom("0", "c");
            } else {
                clickBottom("1", "c");
            }
        } else if (view.getId() == R.id.ll_comment) {
            changeCommentIcon();
        } else if (view.getId() == R.id.btn_delete) {
            // Same request as the "delete" EventBus command, but without the login check.
            CityDeleteContentParams params = new CityDeleteContentParams();
            params.setSiteId(data.getSite().getId());
            params.setUserId(userInfo.getId());
            params.setId(data.getId());
            if(data.getIntracityClass() != null && data.getIntracityClass().getType().equals("lift")){
                detailPresenter.requestCityDelLift(params);
            }else{
                detailPresenter.requestCityDeleteContent(params);
            }
        } else if (view.getId() == R.id.btn_edit) {
            // Edit hands the current post to CityCommitActivity.
            CityCommitActivity.start(this, data);
        }
    }

    /**
     * Puts the item under the "data" key that initData reads.
     */
    public static void start(Activity activity, CityListResponse.DataBean item) {
        Intent intent = new Intent(activity, CityDetailActivity.class);
        intent.putExtra("data", item);
        activity.startActivity(intent);
    }

    /**
     * Sends the post id with the given type. resultCityFill ignores the answer.
     */
    private void addFill(String type) {
        CityFillParams params = new CityFillParams();
        params.setId(data.getId());
        params.setType(type);
        detailPresenter.requestAddFill(params);
    }

    /**
     * 更换评论图标
     */
    private void changeCommentIcon() {
        // The label equals news_content after a jump to the comments. Then the comment icon and
        // count are restored and the view scrolls back to the top. The count reads "999+" once the
        // total exceeds 1000 (for example 1001), and falls back to news_comment when no comments
        // are loaded.
        if (tvCommentNum.getText().toString().equals(getResources().getString(R.string.news_content))) {
            ivComment.setBackgroundResource(R.drawable.vc_comment_unselect_dark);
            if (commentAdapter.getItemCount() > 0) {
                tvCommentNum.setText("" + commitData.getTotal());
                if (commitData.getTotal() > 1000) {
                    tvCommentNum.setText("999+");
                }
            } else {
                tvCommentNum.setText(R.string.news_comment);
            }
            nestView.scrollTo(0, 0);
        } else {
            ivComment.setBackgroundResource(R.drawable.vc_news_text_light);
            tvCommentNum.setText(R.string.news_content);
            // Scroll target is the sum of the blocks above the comments plus 100 pixels. For
            // example, text 400, header 200, images 600 and phone row 50 give 1350, and a visible
            // video adds its own height. Heights are read at tap time, from the laid-out views.
            int itemHeight = tvDetailText.getHeight() + rlCityNewTop.getHeight() + lryImg.getHeight() + ryPhone.getHeight() + 100;
            if (videoPlayer.getVisibility() == View.VISIBLE) {
                itemHeight += videoPlayer.getHeight();
            }
            nestView.scrollTo(0, itemHeight);
        }
    }

    /**
     * 点击底部按钮事件
     */
    private void clickBottom(String aciton, String type) {
        // One request body serves both like and collect. The action string becomes the request
        // type, and the type selects the call: "p" sends a like, any other value a collect.
        CityUserLikeParams params = new CityUserLikeParams();
        params.setAppId(DeviceIdProvider.getDeviceId());
        params.setContentId(data.getId());
        params.setType(aciton);
        params.setUserId(userInfo.getId());
        params.setSiteId(AppConfigManager.getInstance().getAppConfig().getSiteId());
        if (type.equals("p")) {
            detailPresenter.requestCityPraise(params);
        } else {
            detailPresenter.requestCityCollection(params);
        }
    }

    /**
     * Requests page pageNo with 10 items. Load-more increments pageNo before calling; refresh and
     * a successful new comment reset it to 1.
     */
    private void getCommentList() {
        CityCommentListParams params = new CityCommentListParams();
        params.setContentId(data.getId());
        params.setPageNum(pageNo + "");
        params.setPageSize("10");
        detailPresenter.requestCityCommentList(params);
    }

    /**
     * A video with a non-empty path wins over images. For example, a video plus 5 images gives 1.
     * With no video, 2 images give 2, 3 or more give 3, and an empty or null image list gives 4.
     */
    private void getDataType() {
        if (data.getVideo() != null && !TextUtils.isEmpty(data.getVideo().getPath())) {
            detailType = 1;
        } else if (data.getImages() != null) {
            if (data.getImages().size() < 3) {
                if (data.getImages().size() != 0) {
                    detailType = 2;
                } else {
                    detailType = 4;
                }
            } else {
                detailType = 3;
            }
        } else {
            detailType = 4;
        }

    }

    /**
     * 初始化评论列表
     */

    private void initCommentList() {
        // The detail request goes out first. Its answer sets listDetail and the like and collect
        // controls.
        CityListDetailParams params = new CityListDetailParams();
        params.setAppId(DeviceIdProvider.getDeviceId());
        params.setId(data.getId());
        params.setSiteId(data.getSite().getId());
        params.setUserId(userInfo.getId());
        detailPresenter.requestCityDetail(params);
        // Pull-to-refresh is off on the outer layout, so only load-more is reachable by gesture.
        // The LRecyclerView's own refresh and load-more are also turned off below, leaving paging
        // to this layout alone.
        refreshLayouts.setEnableRefresh(false);
        refreshLayouts.setRefreshHeader(new SmartRefreshHeaderView(this));
        refreshLayouts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more waits 500 ms, then asks for the next page. finishLoadMore is called
                // later, in resultCityCommentList.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        getCommentList();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh waits 1 s and reloads page 1. It finishes the indicator right
                        // away, without waiting for the answer, and then re-enables load-more.
                        pageNo = 1;
                        //更新数据
                        getCommentList();
                        refreshlayout.finishRefresh();
                        //恢复上拉状态
                        refreshlayout.resetNoMoreData();
                    }
                }, 1000);
            }

        });

        // The adapter is wrapped in LRecyclerViewAdapter before it is handed to the LRecyclerView.
        commentAdapter = new CityNewsCommentListAdapter(this);
        commentAdapter.setType(5);
        commentAdapter.setOnItemViewClickListener((adapter, view, position) -> {
            // Only a row's reply button opens the comment box, with that row's comment as the
            // reply target.
            if (view.getId() == R.id.tv_reply) {
                showCommentView(commentAdapter.getDataList().get(position));
            }
        });
        recyclerViewComment.setAdapter(new LRecyclerViewAdapter(commentAdapter));
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewComment.setRefreshProgressStyle(23);
        recyclerViewComment.setNestedScrollingEnabled(true);
        recyclerViewComment.setLoadMoreEnabled(false);
        recyclerViewComment.setPullRefreshEnabled(false);
    }


    /**
     * The box is titled with the target's username and passes its text, together with the same
     * target, to addComment.
     */
    private void showCommentView(CityCommitListResponse.DataBean.ListBean dataBean) {
        CommentView commentView = new CommentView(this, dataBean.getUsername());
        commentView.setListener((view, content) -> addComment(dataBean, content));
        commentView.showPopupWindow();
    }

    /**
     * 添加评论
     */
    private void addComment(CityCommitListResponse.DataBean.ListBean dataBean, String comment) {
        // Checks run in order: login, then a bound phone, then non-empty text. Any failure stops
        // before a request is sent.
        if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.show("评论内容不能为空");
                } else {
                    CityCommentAddParams params = new CityCommentAddParams();
                    params.setComment(comment);
                    params.setUserid(userInfo.getId());
                    params.setUsername(userInfo.getUsername());
                    params.setContentid(data.getId() + "");
                    boolean b = dataBean != null;
                    // Only a target with a username becomes the parent. The target built for the
                    // tv_comment tap gets a parent id only if a username was set on it.
                    if (!TextUtils.isEmpty(dataBean.getUsername()) & b) {
                        params.setParentid(dataBean.getId() + "");
                    } else {
                        params.setParentid("");
                    }
                    // The answer arrives in resultCityCommentAdd, which reloads page 1. The
                    // statistics call runs only once listDetail has loaded.
                    detailPresenter.requestCityCommentAdd(params);
                    if (listDetail!=null){
                        TyStaticUtil.comment(listDetail.getId(), listDetail.getTitle(), "", "","99");
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.startLoginActivity();
        }
    }

    @SuppressLint("SetTextI18n")
    private void initDetail() {
        // Entry statistics use "" for a missing class or tag name.
        if (data!=null){
            TyStaticUtil.commodityCityDetail("列表",data.getId(),
                    data.getTitle(),data.getCreated(),"99"
                    ,"",data.getUser().getUsername(),
                    (data.getIntracityClass() == null ? "" : data.getIntracityClass().getName()),data.getTag() == null ? "" : data.getTag().getName());
        }
        // The title text is set only when the class has a non-empty type. With no class or no
        // type, the feature tag is hidden and the title stays as laid out.
        if (data.getIntracityClass() != null && !TextUtils.isEmpty(data.getIntracityClass().getType())) {

            if (data.getIntracityClass().getType().equals("lift")){
                tvNewsTitle.setMaxLines(5);
                // Lift posts show origin and destination as the title, and the start time with its
                // last three characters cut, so a 19-character time keeps 16. A lift post without
                // a tag hides the feature tag.
                tvNewsTitle.setText(data.getOrigin()+" \u27a1\ufe0e "+data.getDestination());
                tvNewsTimeTop.setText("出发时间："+data.getStartTime().substring(0, data.getStartTime().length()-3));
                tvNewsTimeTop.setVisibility(View.VISIBLE);
                if (data.getTag() == null) {
                    ivFeature.setVisibility(View.GONE);
                }
            }else{
                tvNewsTitle.setText(data.getTitle());
            }
        } else {
            ivFeature.setVisibility(View.GONE);
        }

        // The header with the _new views is shown, and the older subscribe header, bottom row and
        // praise count are hidden.
        tvNewsNameNew.setText(data.getUser().getUsername());
        tvNewsNumberNew.setText("浏览量" + data.getRead());
        llSubscribeInfoNew.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getUser().getHeadimg())) {
            ImageLoader2.loadCircleImage(3, this, ivCityNewsLogoNew, data.getUser().getHeadimg(), com.solmelio.gansu.core.R.drawable.ic_circle_replace, com.solmelio.gansu.core.R.drawable.ic_circle_replace);
        } else {
            ivCityNewsLogoNew.setImageResource(com.solmelio.gansu.core.R.drawable.ic_circle_replace);
        }
        llSubscribeInfo.setVisibility(View.GONE);
        cityNewsItemBottom.setVisibility(View.GONE);
        tvPraiseCount.setVisibility(View.GONE);
        tvNewsSource.setText(data.getIntracityClass() == null ? "" : data.getIntracityClass().getName());
        // Both time labels drop the last three characters of lastModified, the same trimming used
        // for the lift start time.
        tvNewsTime.setText(data.getLastModified().substring(0, data.getLastModified().length() - 3));
        tvNewsTimeNew.setText(data.getLastModified().substring(0, data.getLastModified().length() - 3));
        tvVisitCount.setVisibility(View.VISIBLE);
        tvDetailText.setText(data.getContent());
        // Without a phone number the call row is hidden, so the ry_phone click never fires with an
        // empty number.
        if (!TextUtils.isEmpty(data.getTel())) {
            // Masks the middle four digits of any run of 11 digits, so 12345678901 becomes
            // 123****8901. Text without such a run is shown unchanged.
            String phNUm = data.getTel().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
            tvDetailPhon.setText("拨打电话（" + phNUm + ")");
        } else {
            ryPhone.setVisibility(View.GONE);
        }
        // Video posts and image posts both set up the image list. Text-only posts (type 4) skip
        // it.
        switch (detailType) {
            case 1:
                //初始化视频播放器
                initLry();
                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.getmCoverImage().setBackgroundResource(com.solmelio.gansu.core.R.color.white);
                videoPlayer.setThumbPlay(true);
                // Tapping the cover presses the start button and goes fullscreen, and the start
                // button itself also starts playback and goes fullscreen.
                videoPlayer.getmCoverImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer.getStartButton().performClick();
                        videoPlayer.startWindowFullscreen(CityDetailActivity.this, false, true);
                    }
                });
                videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer.startPlayLogic();
                        videoPlayer.startWindowFullscreen(CityDetailActivity.this, false, true);
                    }
                });
                videoPlayer.getStartButton().setClickable(true);
                // Binds the video path. The play tag is set only when the video has an id.
                videoPlayer.setUpLazy(data.getVideo().getPath(), true, null, null, null);
                //设置jcvideo标记
                if(!TextUtils.isEmpty(data.getVideo().getId())){
                    videoPlayer.setPlayTag(data.getVideo().getId());
                }
                videoPlayer.getTvTotalTime().setVisibility(View.GONE);
                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                // The fullscreen button only switches to fullscreen, without starting playback
                // itself.
                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer.startWindowFullscreen(CityDetailActivity.this, false, true);
                    }
                });
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setReleaseWhenLossAudio(true);
                videoPlayer.setShowFullAnimation(true);
                videoPlayer.setIsTouchWiget(false);
                ImageLoader.getInstance().setVideoRatio(this,videoPlayer,1,"16:9",19.5f);
                ImageLoader.getInstance().setCoverRatio(this,videoPlayer.getmCoverImage(),1,"16:9",0);
                videoPlayer.loadCoverImageRound(data.getVideo().getVideoCover().toString(), com.solmelio.gansu.core.R.drawable.vc_image_loading_16_9);
                break;
            case 2:
                //初始化展示
                initLry();
                break;
            case 3:
                //初始化展示
                initLry();
                break;
            default:
                break;
        }
    }

    private void initLry() {

        // Shows the post's images in a vertical list with nested scrolling off, so the outer
        // NestedScrollView does the scrolling.
        adapter = new CityImageAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lryImg.setLayoutManager(new LinearLayoutManager(this));
        lryImg.setAdapter(lRecyclerViewAdapter);
        lryImg.setLoadMoreEnabled(false);
        lryImg.setPullRefreshEnabled(false);
        lryImg.setHasFixedSize(true);
        lryImg.setNestedScrollingEnabled(false);
        adapter.addList(data.getImages());
        adapter .setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object object) {
                // Opens the photo viewer with all image paths joined by commas and the index of
                // the tapped image.
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", list2str(data.getImages()))
                        .withInt("photo_index", position)
                        .navigation();

            }
        });
    }

    /**
     * Joins with commas and cuts the trailing one: ["a","b"] builds "a,b," and returns "a,b".
     */
    public static String list2str(List<String> list) {
        String str = "";
        for (String s : list) {
            str += s + ",";
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * The back button finishes the page. The share button starts visible and is hidden later for
     * some statuses of the user's own posts.
     */
    private void initTab() {
        titleTv.setText("");
        rightBtn.setVisibility(View.VISIBLE);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightTv.setVisibility(View.GONE);
        // The user's own posts get a status bar with tag, expiry time and an optional offline
        // reason, and their controls are then adjusted by status.
        if (data.getMyList()) {
            ryLine.setVisibility(View.GONE);
            rlListState.setVisibility(View.VISIBLE);
            tvTopTime.setVisibility(View.VISIBLE);

            if (data.getIntracityClass() != null && data.getIntracityClass().getType().equals("lift")){
                // Lift posts show lastModified without its last three characters as the expiry
                // time; other posts show expire as given.
                tvTopTime.setText("过期时间："+data.getLastModified().substring(0, data.getLastModified().length()-3));
            }else{
                tvTopTime.setText("过期时间：" + data.getExpire());
            }
            rlListStateTag.setText(SameCityStatus.getTypeName(data.getStatusX()));
            rlListStateTag.setBackgroundResource(SameCityStatus.getTypeResId(data.getStatusX()));

            tvDownReason.setVisibility(data.isShowDownReason() ? View.VISIBLE : View.GONE);
            tvDownReasonDiv.setVisibility(data.isShowDownReason() ? View.VISIBLE : View.GONE);
            if (tvDownReason.getVisibility() == View.VISIBLE) {
                tvDownReason.setText(data.isShowDownReason() ? data.getOfflineReason() : "");
            }
            // Statuses 0, 4 and 5 hide the share, phone, comment and bottom bars and keep only
            // delete, and 5 also shows a red report notice. Status 1 only hides the phone row.
            // Status 2 shows the non-empty check comment in red and keeps edit and delete. Any
            // other value changes nothing more.
            switch (data.getStatusX()) {
                case 0:
                case 4:
                case 5:
                    statusDelete();
                    llEditDelete.setVisibility(View.VISIBLE);
                    btnEdit.setVisibility(View.GONE);
                    if (data.getStatusX()==5){
                        tvTopText.setVisibility(View.VISIBLE);
                        tvTopText.setText(getResources().getString(R.string.news_city_report));
                        tvTopText.setTextColor(getResources().getColor(R.color.red));
                    }
                    break;
                case 1:
                    ryPhone.setVisibility(View.GONE);
                    break;
                case 2:
                    if (data.getCheckComment()!=null && !TextUtils.isEmpty(data.getCheckComment().toString())){
                        tvTopText.setVisibility(View.VISIBLE);
                        tvTopText.setText(data.getCheckComment().toString());
                        tvTopText.setTextColor(getResources().getColor(R.color.red));
                    }
                    statusDelete();
                    llEditDelete.setVisibility(View.VISIBLE);
                    break;

            }
        }

    }

    /**
     * Hides the share button, the call row, the comment list and the bottom action bar. The
     * callers then show the edit/delete row.
     */
    private void statusDelete() {
        rightBtn.setVisibility(View.GONE);
        ryPhone.setVisibility(View.GONE);
        rlCommentList.setVisibility(View.GONE);
        rlDetailView.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(CityDetailWrapper.Presenter presenter) {
        // The cast requires a CityDetailPresenter; any other Presenter throws ClassCastException.
        this.detailPresenter = (CityDetailPresenter) presenter;
    }

    @Override
    public void resultCityCommentAdd(CityBaseResponse response) {
        // Re-enabling load-more undoes the earlier end of the list, since the comment count has
        // changed.
        if (response.isSuccess()) {
            // Resets the page counter, reloads the first page and allows load-more again.
            pageNo = 1;
            getCommentList();
            refreshLayouts.setEnableLoadMore(true);
            ToastUtil.show("评论成功");
            EventBus.getDefault().post(new AddIntegralEvent(data.getId(), 0, 3));
        }
    }

    @Override
    public void resultCityCommentList(CityCommitListResponse response) {
        // A failed answer or null data only stops the refresh indicator and turns load-more off.
        if (response.isSuccess() && response.getData() != null) {
            commitData = response.getData();
            recyclerViewComment.refreshComplete(10);
            if (response.getData().getSize() != 0) {
                refreshLayouts.finishLoadMore();
                // Load-more stays on until the current page equals pages. For example, with pages
                // 3, loading page 3 turns it off.
                if (pageNo == response.getData().getPages()) {
                    refreshLayouts.setEnableLoadMore(false);
                }
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    tvNoComment.setVisibility(View.GONE);
                    recyclerViewComment.setVisibility(View.VISIBLE);
                    // The first argument is true only for page 1, the page that refresh and a new
                    // comment reload.
                    commentAdapter.addList(pageNo == 1, response.getData().getList());
                } else {
                    // An empty page shows the no-comment text only when nothing is loaded yet.
                    if (commentAdapter.getItemCount() <= 0) {
                        recyclerViewComment.setVisibility(View.GONE);
                        tvNoComment.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                refreshLayouts.finishLoadMore();
                refreshLayouts.setEnableLoadMore(false);
            }
            if (!tvCommentNum.getText().toString().equals(getResources().getString(R.string.news_content))) {
                // Shows "评论" until a comment is loaded, then the total, or "999+" above 1000.
                tvCommentNum.setText(commentAdapter.getItemCount() == 0 ? "评论" : String.valueOf(response.getData().getTotal()));
                if (response.getData().getTotal() > 1000) {
                    tvCommentNum.setText("999+");
                }
            }

        } else {
            if (this.recyclerViewComment != null) {
                recyclerViewComment.refreshComplete(10);
            }
            refreshLayouts.setEnableLoadMore(false);
        }
    }

    /**
     * Fill answers are ignored, successful or not.
     */
    @Override
    public void resultCityFill(CityBaseResponse response) {

    }

    @Override
    public void resultCityPraise(CityBaseResponse response) {
        if (response.isSuccess()) {
            // listDetail.isLiked() still holds the state from before the request here, so it picks
            // the toast. The direction of the count change is read only after the toggle below.
            if (listDetail.isLiked()) {
                ToastUtil.show("取消点赞成功");
            } else {
                ToastUtil.show("点赞成功");
                EventBus.getDefault().post(new AddIntegralEvent(data.getId(), 0, 2));

                StatUtil.praise(null,null,data.getId(),data.getTitle(),"","");
            }
            boolean islike = !listDetail.isLiked();
            TyStaticUtil.praise(null,null,data.getId(), data.getTitle(),  "",
                    "",islike,"99");
            // The toggle happens only on success, so a failed request leaves the flag, the label
            // and the icon unchanged.
            boolean liked = listDetail.isLiked();
            listDetail.setLiked(!liked);
            String p = tvPraiseNum.getText().toString();
            if (listDetail.isLiked()) {
                // The placeholder "点赞" stands for zero likes: liking from it shows "1", and
                // unliking from "1" restores it. Otherwise a numeric label is adjusted by one,
                // and the capped "999+" label is kept.
                if (p.equals("点赞")) {
                    tvPraiseNum.setText("1");
                } else if (!p.equals("999+")) {
                    // For example, "999" becomes "1000", and "1000" becomes "999+".
                    int count = Integer.parseInt(p) + 1;
                    if (count > 1000) {
                        tvPraiseNum.setText("999+");
                    } else {
                        tvPraiseNum.setText(count + "");
                    }
                }
                ivPraise.setSelected(true);
            } else {
                if (p.equals("1")) {
                    tvPraiseNum.setText("点赞");
                } else if (!p.equals("999+")) {
                    // For example, "5" becomes "4". The "1" case was already turned back into the
                    // placeholder above.
                    int count = Integer.parseInt(p) - 1;
                    if (count > 1000) {
                        tvPraiseNum.setText("999+");
                    } else {
                        tvPraiseNum.setText(count + "");
                    }
                }
                ivPraise.setSelected(false);
            }
        } else {
            if (this.listDetail.isLiked()) {
                ToastUtil.show("取消点赞失败");
            } else {
                ToastUtil.show("点赞失败");
            }
        }
    }

    @Override
    public void resultCityCollection(CityBaseResponse response) {
        if (response.isSuccess()) {
            // The checkbox still holds the state from before the request, so checked means the
            // removal succeeded. The statistics call then reports the new state.
            if (cbCollection.isChecked()) {
                ToastUtil.show("取消收藏成功");
                cbCollection.setChecked(false);
            } else {
                ToastUtil.show("收藏成功");
                cbCollection.setChecked(true);
            }
            if (data!=null){
                TyStaticUtil.collect(data.getId(), data.getTitle(), "", "", cbCollection.isChecked(), "99");
            }
        } else {
            if (this.cbCollection.isChecked()) {
                ToastUtil.show("收藏失败");
            } else {
                ToastUtil.show("取消收藏失败");
            }
        }
    }

    @Override
    public void resultCityDetail(CityListDetailResponse response) {
        if (response.isSuccess()) {
            // Setting listDetail here unlocks the praise button.
            listDetail = response.getData();
            // Collected and liked states come from the server, overriding whatever the layout
            // showed.
            if (response.getData().isCollected()) {
                cbCollection.setChecked(true);
            } else {
                cbCollection.setChecked(false);
            }
            try {
                if (response.getData().isLiked()) {
                    ivPraise.setSelected(true);
                } else {
                    ivPraise.setSelected(false);
                }
                // A like count of 0 leaves the label as laid out. Counts from 1 to 1000 are shown
                // as numbers, and larger counts as "999+".
                if (!TextUtils.isEmpty(response.getData().getLike() + "") && response.getData().getLike() != 0) {
                    if (response.getData().getLike() >= 1) {
                        if (response.getData().getLike() > 1000) {
                            tvPraiseNum.setText("999+");
                        } else {
                            tvPraiseNum.setText(response.getData().getLike() + "");
                        }
                    }
                }
            }catch (Exception e){

            }
        } else {
            // The full-page error view appears only when the device is offline; other failures
            // leave the page as it is.
            if (!CityNetWorkUtils.isNetworkConnected(this)) {
                allEmptyView.setVisibility(View.VISIBLE);
                allEmptyView.setErrorType(1);
            }
        }
    }

    @Override
    public void resultCityDelLift(CityBaseResponse response){
        // Both delete results close the page on success and keep it open with a toast on failure.
        if (response.isSuccess()){
            ToastUtil.show("删除成功");
            finish();
        }else{
            ToastUtil.show("删除失败");
        }
    }

    @Override
    public void resultCityDeleteContent(CityBaseResponse response) {
        if (response.isSuccess()) {
            ToastUtil.show("删除成功");
            finish();
        } else {
            ToastUtil.show("删除失败");
        }
    }

    /**
     * Page name for the inherited onPageInOut, called with true from initData and false from
     * onDestroy.
     */
    private void onPage(boolean isIn) {
        onPageInOut("同城信息详情页", isIn);
    }

    private void shareUrl(String img) {
        // The user's own posts with status 1 use initBottomDeleteShare; all other posts use
        // initBottomReportShare. Both branches build the same ShareInfo.
        if (this.data.getMyList() && this.data.getStatusX() == 1) {
            // Appends the site id as an extra query parameter. For example, a link ending "?a=1"
            // with site id 5 ends "?a=1&siteid=5".
            String url = this.data.getShareLink() + "&siteid=" + AppConfigManager.getInstance().getAppConfig().getSiteId();
            String title = this.data.getTitle();
            String content = this.data.getContent();
            // Without a share icon the first image is used, or "" when the post has no images.
            if (TextUtils.isEmpty(img)) {
                if (this.data.getImages() == null || this.data.getImages().size() == 0) {
                    img = "";
                } else {
                    img = this.data.getImages().get(0);
                }
            }
            String time = this.data.getCreated();
            ShareInfo shareInfo = new ShareInfo(url, title, content, img, time);
            shareInfo.type = 7;
            shareInfo.id = this.data.getId();
            shareInfo.contentId = this.data.getId();
            shareInfo.contentTypeS = 99;
            shareInfo.contentType = 2000;
            ShareUtil.getInstance().initBottomDeleteShare(this, shareInfo, false);

        } else {
            String url = this.data.getShareLink() + "&siteid=" + AppConfigManager.getInstance().getAppConfig().getSiteId();
            String title = this.data.getTitle();
            String content = this.data.getContent();
            if (TextUtils.isEmpty(img)) {
                if (this.data.getImages() == null || this.data.getImages().size() == 0) {
                    img = "";
                } else {
                    img = this.data.getImages().get(0);
                }
            }
            String time = this.data.getCreated();
            ShareInfo shareInfo = new ShareInfo(url, title, content, img, time);
            shareInfo.type = 7;
            shareInfo.id = this.data.getId();
            shareInfo.contentId = this.data.getId();
            shareInfo.contentTypeS = 99;
            shareInfo.contentType = 2000;
            ShareUtil.getInstance().initBottomReportShare(this, shareInfo, false);
        }

    }


}
