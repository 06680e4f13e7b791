/*
 * Shows one message-board question: its text, attachments, answers, like count, collection state
 * and a paged comment list. The item arrives as a JSON extra that is parsed into entity in
 * onCreate, and every onResume asks the presenter for the detail by entity's id; handleGovDetail
 * then fills the views and keeps the reply in detailData. Likes, comment pages, new comments and
 * collect toggles go through HttpUtil with the shared callback, whose integer id picks the branch.
 * pageNo is shared by getCommentList, the load-more handlers and the callback. For checkState 0 or
 * 2 the share button opens an edit/delete sheet instead of sharing.
 */
package com.solmelio.module_sxpolitics.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.api.PeopleMessageEvent;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.NewsCommentListAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.widget.CommentView;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddCollectionEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.AppCommentList;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;
import com.solmelio.gansu.dao.presenter.sxpolitics.LeaveDetailPresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.LeaveDetailWrapper;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.UploadPicModel;
import com.solmelio.module_sxpolitics.adapter.GridDivider;
import com.solmelio.module_sxpolitics.adapter.LeaveDetailAdapter;
import com.solmelio.module_sxpolitics.adapter.RecyclerViewImageAdapter;
import com.solmelio.module_sxpolitics.report.sxGovReportActivity;
import com.solmelio.module_sxpolitics.widget.JXDialog;
import com.solmelio.module_sxpolitics.widget.SXCustomerScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:问政详情页
 */
@Route(path = "/sxpolitics/activity/LeaveDetailActivity")
public class LeaveDetailActivity extends BaseActivity<LeaveDetailPresenter> implements LeaveDetailWrapper.View {
    /**
     * ButterKnife fills these bound views in onCreate, so none of them may be touched before
     * ButterKnife.bind has run.
     */
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.bsv_news_detail_scrollview)
    SXCustomerScrollView bsvNewsDetailScrollview;
    @BindView(R2.id.pb_news_detail_progressbar)
    ProgressBar pbNewsDetailProgressbar;
    @BindView(R2.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R2.id.subject)
    TextView subject;
    @BindView(R2.id.forumname)
    TextView forumName;
    @BindView(R2.id.nav_main_back)
    ImageButton navMainBack;
    @BindView(R2.id.nav_main_share)
    ImageButton share;
    @BindView(R2.id.layout_w)
    RelativeLayout layoutW;
    @BindView(R2.id.w_nickname)
    TextView wNickname;
    @BindView(R2.id.w_state_info)
    FancyButton wStateInfo;
    @BindView(R2.id.w_content)
    TextView wContent;
    @BindView(R2.id.domain_type_dateline)
    TextView domainTypeDateline;
    @BindView(R2.id.activity_news_detail)
    RelativeLayout activityNewsDetail;
    @BindView(R2.id.recyclerView_back)
    RecyclerView recyclerViewback;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R2.id.error)
    ViewStub errorV;


    /**
     * Holds the last detail reply and stays null until handleGovDetail runs. Index 0 of getData()
     * is the question, and the like branches of the callback read and update that entry.
     */
    private GovDetailResponse detailData;
    /**
     * Read from the "type" extra, with 0 as the default. When it is 1, tapping the like icon shows
     * a toast and sends no request.
     */
    int type;

    @BindView(R2.id.linTop)
    LinearLayout linTop;
    @BindView(R2.id.iv_Header)
    ImageView ivHeader;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.iv_comment)
    ImageView iv_comment;

    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.recyclerView_comment)
    LRecyclerView recyclerViewComment;
    @BindView(R2.id.tv_no_comment)
    TextView tvNoComment;
    /**
     * Built in onCreate and wrapped in an LRecyclerViewAdapter. It receives each comment page from
     * case 3 of the callback, which passes true as addList's first argument only when pageNo is 1.
     */
    private NewsCommentListAdapter commentAdapter;

    @BindView(R2.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R2.id.tvComment)
    TextView tvComment;

    @BindView(R2.id.cbCollection)
    CheckBox cbCollection;
    @BindView(R2.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;

    /**
     * Read from the "checkState" extra, with 0 as the default. It picks the status badge text and
     * colour in setWen, and for 0 or 2 it makes the share button open the edit/delete sheet.
     */
    private int checkState;
    /**
     * Rebuilt from the "bean" extra in getObjectIntent. Its id keys every request on this screen:
     * detail, delete, like, comment list, comment post and collect.
     */
    BoradListResponse.DataBeanX.DataBean entity;

    /**
     * 跳转到详情页
     */
    public static void start(Activity activity, BoradListResponse.DataBeanX.DataBean leaveCommentBean, int checkState, int type) {
        // The bean is turned into a fastjson string under "bean", and getObjectIntent parses it
        // back, so the extra keys used here must match the ones read there.
        Intent intent = new Intent(activity, LeaveDetailActivity.class);
        intent.putExtra("bean", JSON.toJSONString(leaveCommentBean));
        intent.putExtra("type", type);
        intent.putExtra("checkState", checkState);
        activity.startActivity(intent);

    }

    @Override
    public void setPresenter(LeaveDetailWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed in.
        this.presenter = (LeaveDetailPresenter) presenter;
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_leave_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {

        // The back button only finishes the activity; any unload statistics are sent from
        // onDestroy.
        navMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before getObjectIntent, which writes toolbarTitle. getObjectIntent in
        // turn must run before anything here that reads entity: the share click, getCommentList
        // and the integral event.
        ButterKnife.bind(this);
        getObjectIntent();
        onPage(true);
        // Registration lets onGetMessage receive String events, and onDestroy undoes it.
        EventBus.getDefault().register(this);

        //分享
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setWen shows these two states with the "待审核" and "未通过" badges. For them the
                // button offers edit/delete, and for every other state it shares the item.
                if (checkState == 0 || checkState == 2) {
                    showDialogEdit();
                } else {
                    // An empty share link makes the tap do nothing.
                    if (!TextUtils.isEmpty(entity.getShareLink())) {
                        String mShareLink;
                        // The site id and item id are added as query parameters. A link that
                        // already has a query gets them with "&", and any other link gets "?". For
                        // example, "p?a=1" becomes "p?a=1&shareAppId=S&id=N", while "p" becomes
                        // "p?shareAppId=S&id=N".
                        if (entity.getShareLink().contains("?")) {
                            mShareLink = entity.getShareLink() + "&shareAppId=" + AppConfigManager.getInstance().getAppConfig().getSiteId() + "&id=" + entity.getId();
                        } else {
                            mShareLink = entity.getShareLink() + "?shareAppId=" + AppConfigManager.getInstance().getAppConfig().getSiteId() + "&id=" + entity.getId();
                        }
                        ShareInfo shareInfo = new ShareInfo(mShareLink, entity.getSubject(), "", "", entity.getAddtime(), entity);
                        shareInfo.type = 7;
                        shareInfo.contentTypeS = 49;
                        shareInfo.id = entity.getId();
                        shareInfo.contentId = entity.getId();
                        shareInfo.contentType = 1000;
                        ShareUtil.getInstance().initBottomReportShare(LeaveDetailActivity.this, shareInfo, false);
                    }
                }
            }
        });

        commentAdapter = new NewsCommentListAdapter(this);
        commentAdapter.setType(4);
        // Tapping the reply control of a comment opens the comment popup with that comment as its
        // target, so addComment can send its id as parentid.
        commentAdapter.setOnItemViewClickListener((adapter1, itemView, position) -> {
            int itemId = itemView.getId();
            if (itemId == R.id.tv_reply) {
                AppCommentList.DataBean.ListBean item = (AppCommentList.DataBean.ListBean) commentAdapter.getDataList().get(position);
                showCommentView(item);
            }
        });
        // The load-more listener is installed before the first page request, so later pages can be
        // loaded by scrolling.
        initRefreshLayout();
        recyclerViewComment.setAdapter(new LRecyclerViewAdapter(commentAdapter));
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewComment.setRefreshProgressStyle(23);
        recyclerViewComment.setNestedScrollingEnabled(false);
        recyclerViewComment.refreshComplete(pageSize);
        // Requests the first comment page using the current pageNo. The reply comes back through
        // callback id 3.
        getCommentList();

        //收藏按钮
        cbCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled to block repeat taps while the request runs. It is re-enabled by the
                // 200 branches of cases 7 and 8, and by onError.
                cbCollection.setEnabled(false);
                // By the time onClick runs, the CheckBox has already toggled itself. So in
                // getCollect, checked means collect (id 7) and unchecked means uncollect (id 8).
                getCollect();
            }
        });
        EventBus.getDefault().post(new AddIntegralEvent(entity.getId(), 0, 0));
    }

    /**
     * 提问回显
     */
    private void requestEdit() {
        // This does nothing until a detail reply has arrived, because the edit screen is given the
        // whole detailData.
        if (detailData != null) {
            CreateQuestionActivity.startActivity(this, detailData);
        }
    }

    public void requestDelete() {
        GovDetailParams params = new GovDetailParams();
        params.setId(entity.getId());
        // The presenter's answer comes back through handleBoradDelete.
        presenter.requestBoradDelete(params);
    }

    @Override
    public void handleBoradDelete(CommonResponse response) {
        // On status 200 the screen closes. Any other status shows a busy toast and leaves the
        // screen open.
        if (response.status == 200){
            Toast.makeText(LeaveDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(LeaveDetailActivity.this, "服务器忙，请稍后重试", Toast.LENGTH_SHORT).show();

        }
    }

    private void showDialogEdit() {
        // Builds a bottom sheet with edit, delete and cancel entries. Each entry's listener
        // dismisses the dialog after running its action.
        JXDialog mGuideDialog = new JXDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_bottom_edit)
                .setCancelableOutside(true)
                .setFromBottom()
                .setFullWidth()
                .setText(R.id.tvCancelGuide, "取消")
                .setText(R.id.tvCenter, "删除")
                .setText(R.id.tvTop, "编辑")
                .show();
        // For checkState 2 the edit entry is hidden, so only delete and cancel remain. Any other
        // state shows the edit entry.
        if (checkState == 2) {
            mGuideDialog.getView(R.id.tvTop).setVisibility(View.GONE);
        } else {
            mGuideDialog.getView(R.id.tvTop).setVisibility(View.VISIBLE);
        }
        mGuideDialog.setOnClickListener(R.id.tvCenter, v -> {
            requestDelete();
            mGuideDialog.dismiss();
            return false;
        });
        mGuideDialog.setOnClickListener(R.id.tvTop, v -> {
            requestEdit();
            mGuideDialog.dismiss();
            return false;
        });
        mGuideDialog.setOnClickListener(R.id.tvCancelGuide, v -> {
            mGuideDialog.dismiss();
            return false;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Every String posted on the default bus reaches this method on the main thread. Only
        // "CityReport" acts: it opens the report screen for this item if the user is logged in,
        // and the login screen otherwise.
        if (message.equals("CityReport")) {
            if (UserManager.getInstance().isLogin()) {
                sxGovReportActivity.start(this, entity.getId());
            } else {
                ARouterUtils.startLoginActivity();
            }
        }
    }

    private void getObjectIntent() {
        Intent intent = getIntent();
        // Reverses the JSON serialization done in start.
        entity = JSON.parseObject(intent.getStringExtra("bean"), BoradListResponse.DataBeanX.DataBean.class);
        type = intent.getIntExtra("type", 0);
        // A missing extra gives 0, which makes the share button open the edit/delete sheet.
        checkState = intent.getIntExtra("checkState", 0);
        toolbarTitle.setText("详情");

        TyStaticUtil.commodityDetail("列表", entity.getId(), entity.getSubject(), entity.getAddtime(), "", "", "49", entity.getTypename(), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The question and answer blocks stay hidden until handleGovDetail's setWen shows them
        // again. Because this runs on every resume, coming back from the edit screen reloads the
        // detail.
        layoutHead.setVisibility(View.GONE);
        layoutW.setVisibility(View.GONE);
        GovDetailParams params = new GovDetailParams();
        params.setId(entity.getId());
        params.setDeviceId(DeviceIdUtil.getDeviceId(LeaveDetailActivity.this));
        // The item id and device id go out together, and the reply arrives in handleGovDetail.
        presenter.requestGovDetail(params);
    }

    @SuppressLint("ResourceAsColor")
    private void setWen(GovDetailResponse.DataBean data) {
        layoutHead.setVisibility(View.VISIBLE);
        subject.setText(data.getSubject());
        forumName.setText("问：" + data.getForumname());
        layoutW.setVisibility(View.VISIBLE);
        // An empty or null nickname shows the anonymous-user label instead.
        wNickname.setText(TextUtils.isEmpty(data.getNickname()) ? "匿名用户" : data.getNickname());
        wStateInfo.setText(data.getStateinfo());
        wContent.setText(data.getContent());
        // With domain "A", type "B" and date "X" the line reads "A|B  X". With only one of the two
        // names it reads "A  X" or "B  X". When both names are null the text is not set at all.
        if (data.getDomainname() != null && data.getTypename() != null) {
            domainTypeDateline.setText(data.getDomainname() + "|" + data.getTypename() + "  " + data.getDateline());
        } else if (data.getDomainname() != null) {
            domainTypeDateline.setText(data.getDomainname() + "  " + data.getDateline());
        } else if (data.getTypename() != null) {
            domainTypeDateline.setText(data.getTypename() + "  " + data.getDateline());
        }

        // State 1 keeps the server's state text and colours the badge green for "已回复", yellow for
        // other text, and white when the text is null. States 0 and 2 replace the text set above
        // with fixed labels and colours. Any other state keeps the server text with no colour
        // change.
        switch (checkState) {
            case 1:
                if (data.getStateinfo() != null) {
                    wStateInfo.setText(data.getStateinfo());
                    if (data.getStateinfo().equals("已回复")) {
                        wStateInfo.setBackgroundColor(getResources().getColor(R.color.leave_green));
                    } else {
                        wStateInfo.setBackgroundColor(getResources().getColor(R.color.leave_yellow));
                    }
                } else {
                    wStateInfo.setBackgroundColor(getResources().getColor(R.color.white));
                }

                break;
            case 0:
                wStateInfo.setText("待审核");
                wStateInfo.setBackgroundColor(getResources().getColor(R.color.leave_blue));
                break;

            case 2:
                wStateInfo.setText("未通过");
                wStateInfo.setBackgroundColor(getResources().getColor(R.color.leave_red));
                break;

        }


    }


    /**
     * One callback serves every request here; the id passed with each call selects the branch: 1
     * like, 2 unlike, 3 comment page, 4 post comment, 7 collect, 8 uncollect. A failed collect
     * restores the box, a failed like is told, and a failed comment page ends load-more.
     */
    public StringCallback callback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed collect (7) unchecks the box and a failed uncollect (8) checks it again,
            // which reverses the toggle the click made.
            if (id == 7 || id == 8) {
                cbCollection.setChecked(id == 8);
                cbCollection.setEnabled(true);
            } else if (id == 3 && refreshLayouts != null) {
                // The page counter is stepped back so the next load-more asks for the same page
                // again. The pageNo > 1 guard stops it from going below 1.
                if (pageNo > 1) pageNo--;
                refreshLayouts.finishLoadMore();
            } else if (id == 1 || id == 2) {
                ToastUtil.showToast("操作失败，请稍后重试");
            }
        }

        @Override
        public void onResponse(String response, int id) {

            switch (id) {
                case 1://点赞
                    // The count is raised locally instead of refetching the detail. Index 0 of
                    // detailData is the question that the like applies to.
                    CommonResponse bean = JSON.parseObject(response, CommonResponse.class);
                    if (bean.status == 200) {
                        EventBus.getDefault().post(new AddIntegralEvent(entity.getId(), 0, 2));
                        EventBus.getDefault().post(new PeopleMessageEvent("add", "PeopleLeaveMessageHolder","PeoplesPoliticsFragment"));
                        detailData.getData().get(0).setLikeStatus(1);
                        detailData.getData().get(0).setLikeCount(detailData.getData().get(0).getLikeCount() + 1);
                        ivPraise.setSelected(true);
                        tvPraiseNum.setText("" + detailData.getData().get(0).getLikeCount());
                    }
                    break;

                case 2://取消点赞
                    CommonResponse unlikeReply = JSON.parseObject(response, CommonResponse.class);
                    if (unlikeReply.status == 200) {
                        EventBus.getDefault().post(new PeopleMessageEvent("delete", "PeopleLeaveMessageHolder","PeoplesPoliticsFragment"));
                        detailData.getData().get(0).setLikeStatus(0);
                        // The count is clamped so it never goes below zero: a count of 0 would
                        // give -1, which becomes 0. A zero count then shows the generic like label
                        // instead of a number.
                        int sum = detailData.getData().get(0).getLikeCount() - 1;
                        if (sum < 0) {
                            sum = 0;
                        }
                        detailData.getData().get(0).setLikeCount(sum);
                        ivPraise.setSelected(false);
                        if (detailData.getData().get(0).getLikeCount() == 0) {
                            tvPraiseNum.setText("点赞");
                        } else {
                            tvPraiseNum.setText("" + detailData.getData().get(0).getLikeCount());
                        }
                    }
                    break;

                case 3:

                    AppCommentList commentList = JSON.parseObject(response, AppCommentList.class);
                    if (commentList.status == 200) {

                        if (refreshLayouts != null) {
                            refreshLayouts.finishLoadMore();
                        }

                        //加载数据，将数据到adapter里
                        if (pageNo == commentList.getData().getPages()) {
                            if (refreshLayouts != null) {
                                refreshLayouts.setEnableLoadMore(false);
                            }
                        }

                        //上拉数据
                        if ((commentList.getData().getList() != null && commentList.getData().getList().size() > 0)) {
                            tvNoComment.setVisibility(View.GONE);
                            recyclerViewComment.setVisibility(View.VISIBLE);
                            commentAdapter.addList(pageNo == 1, commentList.getData().getList());
                        } else {
                            if (commentAdapter.getItemCount() > 0) {
                                recyclerViewComment.setNoMore(true);
                            } else {
                                recyclerViewComment.setVisibility(View.GONE);
                                tvNoComment.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // This runs whatever the status was. The label shows the server total only
                    // when the adapter holds comments, and the generic comment label otherwise.
                    if (commentList.getData() != null) {
                        tv_comment_num.setText(commentAdapter.getItemCount() == 0 ? "评论" : String.valueOf(commentList.getData().getTotal()));
                    }

                    // These two listeners are first attached when a comment-page reply arrives,
                    // and every later page replaces them with equal ones. Until a reply comes,
                    // tapping like or comment does nothing.
                    ivPraise.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (type == 1) {
                                ToastUtil.showToast("该条提问还没有经过审核！");
                            } else if (detailData != null) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("msgboardid", entity.getId());
                                params.put("deviceId", DeviceIdUtil.getDeviceId(LeaveDetailActivity.this));
                                // A like status of 0 sends a POST with id 1; any other value sends
                                // a DELETE with id 2. The statistics call is computed before the
                                // reply changes likeStatus, so its boolean tells whether this tap
                                // is a like.
                                if (detailData.getData().get(0).getLikeStatus() == 0) {
                                    HttpUtil.INSTANCE.post("https://www.gov.example/govapi/api/messageboarlike/msgLike", params, callback, 1);
                                } else {
                                    HttpUtil.INSTANCE.delete("https://www.gov.example/govapi/api/messageboarlike/msgLike", params, callback, 2);
                                }
                                if (entity != null)
                                    TyStaticUtil.praise(null, null, entity.getId(), entity.getSubject(), "", "", detailData.getData().get(0).getLikeStatus() == 0, "49");
                            }
                        }
                    });

                    tvComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A fresh bean holding only the message-board id is used as a
                            // top-level target. As long as its username stays empty, addComment
                            // sends no parentid.
                            AppCommentList.DataBean.ListBean item = new AppCommentList.DataBean.ListBean();
                            item.setMsgboardid(entity.getId());
                            showCommentView(item);
                        }
                    });

                    break;


                case 7://收藏
                    // A non-200 reply leaves the box as the click left it. The status is read
                    // through the BaseResponse cast.
                    if (((BaseResponse) JSON.parseObject(response, CommonResponse.class)).status == 200) {
                        cbCollection.setChecked(true);
                        cbCollection.setEnabled(true);
                        ToastUtil.showToast(getString(R.string.coll_success));
                        EventBus.getDefault().post(new AddCollectionEvent());
                    }
                    break;

                case 8://取消收藏
                    if (((BaseResponse) JSON.parseObject(response, CommonResponse.class)).status == 200) {
                        cbCollection.setChecked(false);
                        cbCollection.setEnabled(true);
                        ToastUtil.showToast(getString(R.string.coll_cancel));
                    }
                    break;

                case 4: //发表评论
                    CommonResponse commentReply = JSON.parseObject(response, CommonResponse.class);
                    if (commentReply.status == 200) {
                        // Going back to page 1 makes getCommentList fetch the first page again,
                        // and addList receives true for it. Load-more is switched back on so later
                        // pages can follow the new comment.
                        pageNo = 1;
                        if (refreshLayouts != null) {
                            refreshLayouts.setEnableLoadMore(true);
                        }
                        ToastUtil.showToast("评论成功");
                        EventBus.getDefault().post(new AddIntegralEvent("", 0, 16));
                        EventBus.getDefault().post(new PeopleMessageEvent("add", "PeopleLeaveMessageHolder","PeoplesPoliticsFragment"));
                        getCommentList();
                    }
                    break;
            }

        }
    };

    /**
     * description:获取评论列表
     */
    private void getCommentList() {
        // The page number is taken from the shared pageNo, and the page size sent is a fixed "10".
        // The reply is handled by callback id 3.
        HashMap<String, String> params = new HashMap<>();
        params.put("msgBoardId", "" + entity.getId());
        params.put("pageNum", "" + pageNo);
        params.put("pageSize", "10");
        HttpUtil.INSTANCE.get("https://www.gov.example/govapi/api/comment/getAppCommentList", params, callback, 3);


    }


    private void showCommentView(AppCommentList.DataBean.ListBean item) {

        // The popup is given the target's username. The submit listener passes the same target to
        // addComment, so a reply and a new top-level comment share one path.
        CommentView commentView = new CommentView(this, item.getUsername());

        commentView.setListener((view1, commentText) -> addComment(item, commentText));

        commentView.showPopupWindow();
    }

    private void addComment(AppCommentList.DataBean.ListBean item, String commentText) {

        // The checks run in order: login first, then phone binding, then non-empty text. Failing
        // them opens the login screen, opens the bind-phone route, or shows a toast, and only
        // passing all three sends the post with id 4.
        if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(commentText)) {
                    ToastUtil.showToast("评论内容不能为空");
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("comment", commentText);
                    params.put("msgboardid", entity.getId());
                    boolean isReply = item != null;
                    // parentid is added only for a target that has a username, which means a reply
                    // to an existing comment. The top-level target built by the tvComment click
                    // has none.
                    if (!TextUtils.isEmpty(item.getUsername()) & isReply) {
                        params.put("parentid", item.getId());
                    }
                    params.put("userid", UserManager.getInstance().getUserId());
                    params.put("username", UserManager.getInstance().getUserInfo().getUsername());
                    HttpUtil.INSTANCE.post("https://www.gov.example/govapi/api/comment/addAppComment", params, callback, 4);

                    if (entity != null)
                        TyStaticUtil.comment(entity.getId(), entity.getSubject(), "", "", "49");
                }
            } else {//去绑定手机号
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {//去登录
            ARouterUtils.startLoginActivity();
        }
    }

    public void getCollect() {

        HashMap<String, String> params = new HashMap<>();
        // The user id is sent only when one exists, while the item id and device id are always
        // sent.
        if (UserManager.getInstance().getUserId() != null) {
            params.put("userid", UserManager.getInstance().getUserId());
        }
        params.put("msgboardid", entity.getId());
        params.put("deviceId", DeviceIdUtil.getDeviceId(this));
        // The box's state after the user's toggle picks the request: checked posts a collect (id
        // 7) and unchecked deletes it (id 8). The statistics call receives the same checked flag.
        if (cbCollection.isChecked()) {
            HttpUtil.INSTANCE.post("https://www.gov.example/govapi/api/messageboarCollect/msgCollect", params, callback, 7);
        } else {
            HttpUtil.INSTANCE.delete("https://www.gov.example/govapi/api/messageboarCollect/msgCollect", params, callback, 8);
        }
        if (entity != null)
            TyStaticUtil.collect(entity.getId(), entity.getSubject(), "", "", cbCollection.isChecked(), "49");

    }

    /**
     * description:下拉刷新的设置
     */
    private void initRefreshLayout() {
        // Pull-to-refresh is switched off, so in practice only load-more fires from this layout.
        refreshLayouts.setEnableRefresh(false);
        refreshLayouts.setRefreshHeader(new SmartRefreshHeaderView(this));
        refreshLayouts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // After a 500 ms delay the page counter moves forward and the next page is
                // requested. If that request fails, onError steps the counter back.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        // This resets to page 1, reloads the list and clears the no-more-data flag
                        // so load-more can run again.
                        pageNo = 1;
                        getCommentList();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 1000);
            }
        });


    }

    private void setDa(GovDetailResponse response) {
        // Called only when the reply has more than one entry. A reply of [question, answer1,
        // answer2] shows the two answers here.
        recyclerViewback.setLayoutManager(new LinearLayoutManager(this));
        List<GovDetailResponse.DataBean> data = new ArrayList<>(response.getData());
        // Index 0 is the question itself, which setWen already shows, so it is taken off a copy
        // and the remaining entries become the answer list; detailData keeps the question first.
        data.remove(0);
        recyclerViewback.setAdapter(new LeaveDetailAdapter(this, data));
    }

    private void setImageList(String imgList) {
        // The attachment list is a JSON array of UploadPicModel. A null or empty result returns
        // early and leaves the image grid as it was.
        List<UploadPicModel> data = JSON.parseArray(imgList, UploadPicModel.class);
        if (data == null || data.isEmpty()) {
            return;
        }
        // The grid uses three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // handleGovDetail runs on every resume, so the divider is added only the first time;
        // adding it on each call would stack the spacing.
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(new GridDivider(this, 5, getResources().getColor(R.color.white)));
        }
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(new RecyclerViewImageAdapter(this, data));
    }

    private void onPage(boolean in) {
        // The page name is reported with true from onCreate and with false from onDestroy.
        onPageInOut("问政详情页", in);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when this object is not registered, so onDestroy makes no
        // unregister call in that case.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (entity != null)
            TyStaticUtil.articleExit(entity.getId(), entity.getSubject(), entity.getAddtime(), "", "", "", entity.getTypename(), "", "49");
        onPage(false);
    }

    @Override
    public void handleGovDetail(GovDetailResponse data) {
        bsvNewsDetailScrollview.setVisibility(View.VISIBLE);

        detailData = data;
        // Entry 0 always supplies the question and its attachments. Answers are shown only when
        // more entries follow it.
        setWen(data.getData().get(0));
        setImageList(data.getData().get(0).getAttachmentlist());
        if (data.getData().size() > 1) {
            setDa(data);
        }

        // A zero like count leaves the label's current text unchanged, and any other count shows
        // the number.
        if (detailData.getData().get(0).getLikeCount() != 0) {
            tvPraiseNum.setText("" + detailData.getData().get(0).getLikeCount());
        }
        if (detailData.getData().get(0).getLikeStatus() == 0) {
            ivPraise.setSelected(false);
        } else {
            ivPraise.setSelected(true);
        }
        // A collect status of 0 unchecks the box and any other value checks it. getCollect later
        // reads the box after the user's toggle to choose between collect and uncollect.
        if (data.getData().get(0).getCollectStatus() == 0) {//未收藏
            cbCollection.setChecked(false);
        } else {//已收藏
            cbCollection.setChecked(true);
        }

    }

    /**
     * The body is empty, so a failed detail request leaves the question and answer blocks hidden,
     * as onResume left them.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> tClass, int errCode, String msg) {

    }


}
