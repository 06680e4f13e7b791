/*
 * Shows a challenge's detail page: a two-column grid of entry videos under a header with the
 * title, sponsor, end time, cover image and a sort toggle, loaded page by page through
 * PaiChallengePresenter. initData creates the presenter, builds the list and header, copies the
 * challenge id from the intent into detailParams and asks for page 1. handlePaiDetailList passes
 * each response to handleChallengeList, which fills the header on page 1 and feeds the list items
 * to the adapter. Scrolling fades the title bar and status bar from transparent to white. The join
 * button needs a login and a PAIPAI media service; without that service it registers media and
 * reloads user info before opening recording. Challenge title, id and site id are kept in shared
 * preferences while the page is open and blanked in onDestroy.
 */
package com.solmelio.gansu.subscribe.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.common.utils.StatusBarUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.PaiPraiseStateEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.alrecord.RegistMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.ChallengeDetailParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeTaskBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.PaiChallengeListResponse;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.subscribe.PaiChallengePresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiChallengeListWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;
import com.solmelio.gansu.subscribe.adapter.ChallengeItemAdapter;
import com.solmelio.gansu.subscribe.widget.RegisterMediaPopup;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChallengeMoreVideoActivity extends BaseActivity<PaiChallengePresenter> implements BaseRecyclerAdapter.OnItemViewClickListener, BaseRecyclerAdapter.OnItemClickListener, PaiChallengeListWrapper.View {

    private static final String TAG = ChallengeMoreVideoActivity.class
            .getSimpleName();

    protected DividerDecoration headerAdapter;

    /**
     * Wraps the item adapter so header views can sit above the grid: the challenge header is added
     * first and the empty view, when shown, after it.
     */
    protected LRecyclerViewAdapter wrapperAdapter;
    protected ChallengeItemAdapter adapter;
    /**
     * Last page-1 response; the share button does nothing while this is null.
     */
    private ChallengeListResponse challengeResponse;
    private String shareUrl;
    /**
     * Total count from the latest response, handed to the video player screen along with pageNo.
     */
    private int total;
    /**
     * Assigned in initData and again whenever setPresenter is called.
     */
    private PaiChallengePresenter presenter;
    /**
     * Shared request state: challenge id, sort point and page number build up here, so a refresh
     * keeps the chosen sort.
     */
    ChallengeDetailParams detailParams = new ChallengeDetailParams();
    private EmptyLayout emptyLayout;
    /**
     * Refilled on each page-1 response and passed to ChallengeTaskActivity when the task view is
     * tapped.
     */
    private ArrayList<ChallengeTaskBean> tasks = new ArrayList<>();
    private Dialog dialog;
    AppCompatTextView taskView,
            companyView,
            timeView,
            titleView;
    AppCompatImageView headerImage, headerBgImage;
    RadioGroup tagGroup;
    @BindView(R2.id.btn_challenge)
    AppCompatTextView btnChallenge;
    /**
     * Taken from the response, so it stays null until the first page arrives; used by search and
     * stats.
     */
    private String challengeId;

    @BindView(R2.id.common_back)
    AppCompatImageView commonBack;
    @BindView(R2.id.common_right)
    AppCompatImageView commonRight;
    @BindView(R2.id.common_title)
    AppCompatTextView commonTitle;
    @BindView(R2.id.recycler_view)
    LRecyclerView recyclerView;

    /**
     * 滚动距离
     */
    protected float scrollThreshold;
    /**
     * 沉浸式布局
     */
    @BindView(R2.id.layout_search_title)
    ConstraintLayout layoutSearchTitle;


    @Override
    protected int getContentView() {
        return R.layout.activity_challenge_more;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    /**
     * Builds one EmptyLayout lazily, error type 9, with a height of the screen minus 260dp.
     * Tapping it switches to type 2 and refreshes. More than one header means the challenge header
     * and this view are both present, so the view is only reset to type 9 and not added twice.
     */
    private void showEmpty() {
        if (emptyLayout == null) {
            emptyLayout = new EmptyLayout(this);
            emptyLayout.setErrorType(9);
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(this) - DensityUtil.dp2px(260f)));
            emptyLayout.setOnClickListener(v -> {
                emptyLayout.setErrorType(2);
                onRefresh();
            });
        }
        if (wrapperAdapter.getHeaderViews().size() > 1) {
            emptyLayout.setErrorType(9);
        } else {
            wrapperAdapter.addHeaderView(emptyLayout);
        }
    }

    /**
     * Inflates the header and caches its views in fields that handleChallengeList fills. It must
     * run after wrapperAdapter exists because it adds the header there.
     */
    private void initHeader() {
        View contentView = View.inflate(mContext, R.layout.item_challenge_header, null);
        taskView = contentView.findViewById(R.id.c_detail_task);
        companyView = contentView.findViewById(R.id.c_detail_company);
        timeView = contentView.findViewById(R.id.c_detail_time);
        titleView = contentView.findViewById(R.id.c_detail_title);
        headerImage = contentView.findViewById(R.id.c_detail_header);
        headerBgImage = contentView.findViewById(R.id.c_detail_header_bg);
        tagGroup = contentView.findViewById(R.id.layout_group_tag);
        // Newest sets sort point "1" and hot sets "2"; each restarts from page 1 with the new
        // sort.
        tagGroup.setOnCheckedChangeListener((buttonView, checkedId) -> {
            if (checkedId == R.id.rd_news) {
                detailParams.setSortPoint("1");
                onRefresh();
            } else if (checkedId == R.id.rd_hot) {
                detailParams.setSortPoint("2");
                onRefresh();
            }
        });
        taskView.setOnClickListener(v -> {
            ChallengeTaskActivity.start(this, tasks);
        });
        wrapperAdapter.addHeaderView(contentView);
    }

    /**
     * Page 1 is the case after onRefresh sets pageNo to 1. It stores the response, id and share
     * url, refills tasks, fills the header and shows the join button only while isEndTimeAfter is
     * true. It also writes prefs and loads the cover into both header images. An empty first page
     * shows the empty view; otherwise the items go to the adapter.
     */
    private void handleChallengeList(ChallengeListResponse challengeListResponse) {
        if (pageNo == 1) {
            this.challengeResponse = challengeListResponse;
            this.challengeId = challengeListResponse.getId();
            this.shareUrl = challengeListResponse.getShareUrl();
            if(tasks!=null){
                tasks.clear();
            }
            tasks.addAll(challengeListResponse.getTasks());
            titleView.setText(challengeListResponse.getTitles());
            timeView.setText(challengeListResponse.getEndTimes());
            companyView.setText(challengeListResponse.getSponsorS());
            boolean isEndTimeAfter = challengeListResponse.isEndTimeAfter();
            btnChallenge.setVisibility(isEndTimeAfter ? View.VISIBLE : View.GONE);
            SharedPrefUtil.put(this,"challenge_title",challengeListResponse.getTitle());
            SharedPrefUtil.put(this,"challenge_id",challengeListResponse.getId());
            SharedPrefUtil.put(this,"challenge_site_id", challengeListResponse.getSiteId());
            ImageLoader2.loadImage(headerBgImage,challengeListResponse.getShareCoverImg() );
            ImageLoader2.loadStyledImage(2,AppContextHolder.getContext(),headerImage,challengeListResponse.getShareCoverImg() );
        }
        if (pageNo == 1 && challengeListResponse.getList().size() == 0) {
            showEmpty();
        } else {
            if (emptyLayout != null) {
                // Removes the empty view straight from the header list, so the notify is needed
                // for the grid to redraw.
                wrapperAdapter.getHeaderViews().remove(emptyLayout);
                wrapperAdapter.notifyDataSetChanged();
            }
            // pageNo follows the response, so loadMore asks for this number plus one.
            this.pageNo = challengeListResponse.getPageNum();
            this.total = challengeListResponse.getTotal();
            adapter.addList(pageNo == 1, challengeListResponse.getList());
            recyclerView.refreshComplete(pageSize,
                    challengeListResponse.getPages());
            // Example: pages 3 and pageNum 3 mark the end; pageNum 2 leaves more to load.
            recyclerView.setNoMore(pageNo >= challengeListResponse.getPages());
        }
        // Runs for an empty first page too: pages 0 against pageNo 1 disables load-more.
        recyclerView.setLoadMoreEnabled(challengeListResponse.getPages() > pageNo);
    }

    private void onPage(boolean start) {
        onPageInOut("挑战赛详情页", start);
    }

    /**
     * Order matters: the adapter and wrapper are created before initHeader adds to the wrapper,
     * and setAdapter comes last. Pull-to-refresh is off, so new pages come only from load-more.
     */
    private void initRecyclerView() {
        int spanCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        adapter = new ChallengeItemAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setNestedScrollingEnabled(false);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        initHeader();
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setOnLoadMoreListener(this::loadMore);
        recyclerView.setAdapter(wrapperAdapter);
        updateStatusBar(0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layoutSearchTitle.getLayoutParams();
        // The status bar is drawn over the content, so the title bar is pushed down by its height.
        layoutParams.setMargins(0, DensityUtil.getStatusBarHeight(this), 0, 0);
        layoutSearchTitle.setLayoutParams(layoutParams);
        scrollThreshold = DensityUtil.dp2px(0 + 200);
        recyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                // The fraction picks one of three bands that updateStatusBar also uses. With
                // scrollThreshold at 600px, dy 0 gives a transparent bar and white icons, dy 300
                // gives 0.5 and a 60% white bar, and dy 600 or more gives a white bar and dark
                // icons.
                float fraction = dy / scrollThreshold;
                updateStatusBar(fraction);
                if (fraction <= 0) {
                    layoutSearchTitle.setBackgroundColor(Color.TRANSPARENT);
                    commonBack.setImageResource(R.drawable.ic_left_back_white);
                    commonRight.setImageResource(R.mipmap.icon_share);
                    commonTitle.setBackgroundResource(R.drawable.shape_white_border_15_1);
                } else if (fraction >= 1) {
                    layoutSearchTitle.setBackgroundColor(ContextCompat
                            .getColor(activity, R.color.color_white));
                    commonBack.setImageResource(R.drawable.ic_left_back_black);
                    commonRight.setImageResource(R.drawable.icon_share_more);
                    commonTitle.setBackgroundResource(R.drawable.shape_white_border_15_2);
                } else {
                    layoutSearchTitle.setBackgroundColor(ContextCompat
                            .getColor(activity, R.color.color_white_transparent_60));
                }
            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollStateChanged(int state) {

            }

            @Override
            public void onScrollDown() {

            }
        });
    }

    /**
     * 判断是否有拍拍服务
     *
     * @return true 有 false 没有
     */
    private boolean hasPaipaiService() {
        // Checks only the first entry of the user's media list. Any exception, such as missing
        // user info, an empty list or a null code, counts as no service.
        try {
            MediaIdListBean listBean = UserManager.getInstance()
                    .getUserInfo().getMediaList().get(0);
            List<MediaServiceBean> serviceList = listBean.getServiceList();
            for (int i = 0; i < serviceList.size(); i++) {
                if (serviceList.get(i).getCode().equals("PAIPAI")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Puts the id under the "challengeId" extra that initData reads.
     */
    public static void start(Activity activity, String challengeId) {
        Intent intent = new Intent(activity, ChallengeMoreVideoActivity.class);
        intent.putExtra("challengeId", challengeId);
        activity.startActivity(intent);
    }


    @Override
    protected void initData() {
        // This presenter is stopped in onDestroy.
        presenter = new PaiChallengePresenter(this, this);
        presenter.start();
        initRecyclerView();
        // The challenge id must be set before the first request.
        detailParams.setChallengeId(getIntent().getStringExtra("challengeId"));
        onRefresh();
    }

    /**
     * Sets the page on the shared params; the result comes back through handlePaiDetailList or
     * handleError.
     */
    private void requestPage(int pageNum) {
        detailParams.setPageNum(pageNum);
        presenter.requestChallengeDetailList(detailParams);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> cls, int type, String error) {
        // Stops the loading footer so another load can start, then shows the error text.
        recyclerView.refreshComplete(pageSize);
        ToastUtil.show(error);
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
    }

    /**
     * Ignores rapid taps. Converts every loaded item into a NewsItemBean for the video player and
     * passes pageNo and total so the player can keep paging. Then posts an AddIntegralEvent and
     * logs the view for stats.
     */
    @Override
    public void itemClick(int position, Object model) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Every nonzero position is shifted by one: 0 stays 0, 1 becomes 2, 4 becomes 5.
        final int adjustPosition = position != 0 ? position + 1 : position;
        ChallengeItemBean itemBean = (ChallengeItemBean) model;
        final ArrayList<NewsItemBean> dataSourse = new ArrayList<>();
        for (ChallengeItemBean detailListBean : adapter.getDataList()) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(detailListBean.getContentType());
            MediaBean mediaBean = new MediaBean();
            mediaBean.setId(detailListBean.getId());
            mediaBean.setContentType(detailListBean.getContentType());
            mediaBean.setTitle(detailListBean.getTitle());
            mediaBean.setVisitCount(detailListBean.getVisitCount());
            mediaBean.setCommentCount(detailListBean.getCommentCount());
            mediaBean.setPraiseCount(detailListBean.getPraiseCount());
            mediaBean.setCoverImg(detailListBean.getMCoverImg());
            mediaBean.setDescription(detailListBean.getDescription());
            mediaBean.setMoVideoPath(detailListBean.getMoVideoPath());
            mediaBean.setMediaType(detailListBean.getMediaType());
            mediaBean.setCreatetime(detailListBean.getCreatetime());
            mediaBean.setCreatorType(detailListBean.getCreateType() + "");
            mediaBean.setCastState(detailListBean.getCastState());
            mediaBean.setmCoverImg_s(detailListBean.getmCoverImg_s());
            mediaBean.setMediaId(detailListBean.getMediaId());
            mediaBean.setListpattern(detailListBean.getMListpattern());
            mediaBean.setMediaName(detailListBean.getMediaName());
            mediaBean.setState(detailListBean.getState());
            // When the challenge share url is set, every item uses it; otherwise each item keeps
            // its own url.
            mediaBean.setUrl(TextUtils.isEmpty(shareUrl) ? detailListBean.getUrl() : shareUrl);
            mediaBean.setMediaHeadImg(detailListBean.getMediaHeadImg());
            mediaBean.setIsComment(detailListBean.getIsComment());
            mediaBean.setIsPraise(detailListBean.getIsPraise());
            newsItemBean.setMediaBean(mediaBean);
            dataSourse.add(newsItemBean);
        }
        MediaShortNewVideoListActivity.startAction(this, AppConfigManager.getInstance().getConfig().getSiteId(), AppConfigManager.getInstance().getConfig().getApiSign(), "", -1L, dataSourse, pageNo, total, adjustPosition, -1, -1, -1, true);
        EventBus.getDefault().post(new AddIntegralEvent(itemBean.getId(), itemBean.getContentType(), 0));
        TyStaticUtil.commodityDetail("列表",
                itemBean.getId(),
                itemBean.getTitle(),
                itemBean.getPublishTime(),
                "",
                "",
                itemBean.getContentType() + "",
                itemBean.getSourceName(),
                itemBean.getAuthor(),
                "拍客挑战赛",
                challengeId
        );
    }

    @Override
    public void setPresenter(PaiChallengeListWrapper.Presenter presenter) {
        this.presenter = (PaiChallengePresenter) presenter;
    }

    @Override
    public void handlePaiList(PaiChallengeListResponse paiChallengeListResponse) {

    }

    @Override
    public void handlePaiDetailList(ChallengeDetailBean challengeDetailBean) {
        // A null response is ignored.
        if (challengeDetailBean != null) {
            handleChallengeList(challengeDetailBean.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share sheets opened by the share button get their
        // results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
        SharedPrefUtil.put(this,"challenge_id","");
        SharedPrefUtil.put(this,"challenge_title","");
        SharedPrefUtil.put(this,"challenge_site_id","");
        onPage(false);
    }

    /**
     * Resetting pageNo to 1 makes handleChallengeList treat the answer as a first page.
     */
    public void onRefresh() {
        pageNo = 1;
        requestPage(pageNo);
    }

    /**
     * Back closes the page, and the title opens search scoped to this challenge's videos. Share
     * works only once a response has arrived. Join needs a login and the PAIPAI service.
     */
    @OnClick({R2.id.common_back, R2.id.btn_challenge,R2.id.common_title, R2.id.common_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.common_back)
            finish();
        else if (view.getId() == R.id.common_title) {
                ARouter.getInstance().build("/mains/searchActivity")
                        .withString("toolType", "challengeVideo")
                        .withString("challengeId", challengeId).navigation();

        } else if (view.getId() == R.id.common_right && challengeResponse != null) {
            String url;
            // Adds shareAppId with & when the url already has a query and with ? otherwise, so
            // "a?x=1" becomes "a?x=1&shareAppId=" plus the site id.
            if (challengeResponse.getShareUrl().contains("?")) {
                url = challengeResponse.getShareUrl() + "&" + "shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
            } else
                url = challengeResponse.getShareUrl() + "?" + "shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
            ShareInfo info = new ShareInfo();
            info.shareUrl = url;
            info.shareTitle = challengeResponse.getTitle();
            info.shareSummary = "";
            info.sharePic = challengeResponse.getShareCoverImg();
            info.id = challengeResponse.getId();
            info.contentId = challengeResponse.getId();
            ShareUtil.getInstance().initBottomShare(this, info, false);
        } else if(view.getId() == R.id.btn_challenge){
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (UserManager.getInstance().isLogin()) {
                if (hasPaipaiService()) {
                    ARouter.getInstance().build("/tx/RecordAudioActivity").navigation();
                } else {
                    UserManager.getInstance().getUserInfo().getMediaList().size();
                    RegisterMediaPopup popup = new RegisterMediaPopup(this);
                    // Confirming asks to register media; the reply arrives in
                    // handleRegistapplyMedia, which reloads user info before recording opens.
                    popup.setOnConfirmClickListener(v -> {
                        RegistMediaParams registMediaParams = new RegistMediaParams();
                        registMediaParams.setUserId(UserManager.getInstance().getUserId());
                        registMediaParams.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
                        registMediaParams.setApiSign(AppConfigManager.getInstance().getConfig().getApiSign());
                        presenter.requestRegistMedia(registMediaParams);
                        popup.dismiss();
                    });
                    popup.setBackgroundColor(Color.TRANSPARENT);
                    popup.showPopupWindow();
                }
            } else {
                // Users who are not logged in are sent to phone login.
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        }
    }



    /**
     * Lets the window draw behind the status bar and colours it in the same three bands as the
     * title bar: transparent with light icons at 0 or less, white with dark icons at 1 or more,
     * 60% white otherwise.
     */
    private void updateStatusBar(float fraction) {
        Window window = getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fraction <= 0) {
                window.setStatusBarColor(Color.TRANSPARENT);
                StatusBarUtil.setLightStatusBarIcons(activity);
            } else if (fraction >= 1) {
                StatusBarUtil.setDarkStatusBarIcons(activity);
                window.setStatusBarColor(Color.WHITE);
            } else {
                StatusBarUtil.setDarkStatusBarIcons(activity);
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.color_white_transparent_60));
            }
        }
    }

    /**
     * pageNo is only advanced when the response arrives, in handleChallengeList.
     */
    protected void loadMore() {
        requestPage(pageNo + 1);
    }


    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Runs on the main thread and updates the praise state and count of each loaded item whose id
     * matches, refreshing that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePaiPraise(PaiPraiseStateEvent event) {
        if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                ChallengeItemBean item = adapter.getDataList().get(i);
                if (item != null && TextUtils.equals(event.getId(), item.getId())) {
                    item.setIsPraise(event.getState());
                    item.setPraiseCount(event.getCount());
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void handleRegistapplyMedia(CommonResponse commonResponse) {
        // Only status 200 goes on to reload user info; any other status stops the join flow
        // silently.
        if (commonResponse.status == 200) {
            UserInfoParams params = new UserInfoParams();
            params.userId = UserManager.getInstance().getUserId();
            params.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
            presenter.userInfo(params);
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        // Stores the refreshed user info and opens recording, which finishes the registration
        // flow.
        UserManager.getInstance().setUserInfo(userInfoBean);
        ARouter.getInstance().build("/tx/RecordAudioActivity").navigation();
    }
}
