/*
 * Shows one channel's activities: a banner carousel, a fixed three-entry shortcut grid and a paged
 * two-column list, all keyed by the channel code passed in through newInstance. A pull-to-refresh
 * reloads the banner and page 1 through the presenter, and a load-more asks for the next page. The
 * presenter answers through handleActiveList, handleActiveBannerList or handleError. The shared
 * pageNum field decides whether a list response replaces or extends the list and how the refresh
 * layout is finished. Resume and pause report page in and out events under a name picked from the
 * channel code.
 */
package com.solmelio.module_sxpolitics.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.DashIndicatorView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.HorizontalStackTransformerWithRotation;
import com.solmelio.gansu.common.widget.MBanner;
import com.solmelio.gansu.common.widget.SXRefreshLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.SBannerGlideLoader;
import com.solmelio.gansu.dao.model.params.politics.ActiveBannerParam;
import com.solmelio.gansu.dao.model.params.politics.ActiveListParams;
import com.solmelio.gansu.dao.model.response.politics.ActiveBean;
import com.solmelio.gansu.dao.model.response.politics.ActiveListResponse;
import com.solmelio.gansu.dao.presenter.politics.ActivePresenter;
import com.solmelio.gansu.dao.wrapper.politics.ActiveWrapper;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.activity.ActiveListActivity;
import com.solmelio.module_sxpolitics.adapter.ActiveAdapter;
import com.solmelio.module_sxpolitics.adapter.ActiveBannerAdapter;
import com.solmelio.module_sxpolitics.adapter.ActiveBusinessAdapter;
import com.solmelio.module_sxpolitics.bean.ActiveBusinessBean;
import com.solmelio.module_sxpolitics.holder.BannerHolderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.to.aboomy.banner.IndicatorView;
import com.youth.banner.StyleBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter-backed list screen that also acts as the refresh layout's listener, so refresh and
 * load-more gestures land in onRefresh and onLoadMore below.
 */
public class ServiceActiveFragment extends BasePresenterFragment<ActivePresenter> implements OnRefreshLoadMoreListener,
        ActiveWrapper.View {

    @BindView(R2.id.active_banner) MBanner        activeBanner;
    @BindView(R2.id.rl_business) RecyclerView     rlBusiness;
    @BindView(R2.id.rl_comment_list) RecyclerView rlCommentList;
    @BindView(R2.id.refresh_layout) SXRefreshLayout   refreshLayout;
    @BindView(R2.id.active_banner_layout) ConstraintLayout  activeBannerLayout;
    @BindView(R2.id.banner) StyleBanner           banner;
    @BindView(R2.id.indicator) DashIndicatorView indicator;
    @BindView(R2.id.emptyView) EmptyLayout     emptyView;


    private ActiveAdapter activeAdapter;
    private ActiveBannerAdapter bannerAdapter;

    private List<ActiveBusinessBean> activeBusinessBeans = new ArrayList<>();
    /**
     * Channel code read from the arguments; it is sent with every banner and list request and
     * picks the page-event name in onPage.
     */
    private String                   channelCode;
    /**
     * One-based page index shared by the request, response and error paths; onRefresh resets it to
     * 1 and onLoadMore advances it.
     */
    private int                      pageNum      = 1;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_service_active;
    }

    @Override
    protected void initView() {
        // Assumes the fragment was built by newInstance, which stores the code under the same
        // "channel" key; without arguments this line throws.
        channelCode = getArguments().getString("channel");
        refreshLayout.setOnRefreshLoadMoreListener(this);

        rlCommentList.setNestedScrollingEnabled(false);
        rlCommentList.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        rlCommentList.setLayoutManager(layoutManager);
        // 从第 5 项开始每隔 9 项占满一整行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Worked through: positions 4, 13 and 22 give (p - 4) % 9 == 0 and take both
                // columns, while every other position takes one, so items 0–3 fill two rows of
                // pairs before the first wide item.
                return position != 0 && (position - 4) % 9 == 0 ? 2 : 1;
            }
        });

        activeAdapter = new ActiveAdapter(requireActivity());
        rlCommentList.setAdapter(activeAdapter);
        // The second lambda argument is the clicked item, cast to ActiveBean, then used both to
        // open its detail page and to record a click statistic.
        activeAdapter.setOnItemClickListener((position, holder) -> {
            ActiveBean activeBean = (ActiveBean) holder;
            ARouterUtils.startActiveDetailActivity(activeBean);
            TyStaticUtil.serviceClick("活动",activeBean.getContentTypeS());
        });


        if (activeBusinessBeans != null) {
            activeBusinessBeans.clear();
        }
        // Three fixed shortcut entries whose item types 8, 9 and 10 are handed to
        // ActiveListActivity together with this fragment's channel code.
        activeBusinessBeans.add(new ActiveBusinessBean(R.mipmap.icon_active_voted, 8));
        activeBusinessBeans.add(new ActiveBusinessBean(R.mipmap.icon_active_sign, 9));
        activeBusinessBeans.add(new ActiveBusinessBean(R.mipmap.icon_active_question, 10));
        rlBusiness.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        rlBusiness.setNestedScrollingEnabled(false);
        rlBusiness.setHasFixedSize(true);
        // Adds the spacing decoration only once, so running initView again on the same
        // RecyclerView does not stack extra gaps.
        if (rlBusiness.getItemDecorationCount() == 0) {
            rlBusiness.addItemDecoration(new GridSpacingItemDecoration(3,
                    DensityUtil.dp2px(4.0F), false));
        }
        BaseRecyclerAdapter businessAdapter = new ActiveBusinessAdapter(requireActivity());
        rlBusiness.setAdapter(businessAdapter);
        businessAdapter.addList(activeBusinessBeans);
        businessAdapter.setOnItemClickListener((position, holder) -> {
            ActiveBusinessBean bean = (ActiveBusinessBean) holder;
            ActiveListActivity.startAction(requireActivity(), bean.getItemType(), channelCode);
        });

        // Configures the carousel only; its pages arrive later through handleActiveBannerList.
        activeBanner.setOffscreenPageLimit(3)
                .setPageTransformer(true, new HorizontalStackTransformerWithRotation(activeBanner.getViewPager()))
                .setIndicator(indicator, false)
                .setAutoPlay(true)
                .setHolderCreator(new BannerHolderCreator());
        // The listener is set before this call, so the automatic refresh runs onRefresh, which
        // loads both the banner and page 1.
        refreshLayout.autoRefresh();

        // A tap on the empty view reruns a full refresh from page 1.
        emptyView.setOnClickListener(v1 -> onRefresh(refreshLayout));
    }

    @Override
    protected void initData() {

    }

    private void getActiveBannerList() {
        ActiveBannerParam param = new ActiveBannerParam();
        param.setChannelCode(channelCode);
        mPresenter.getActiveBannerList(param);
    }

    private void getActiveList() {
        ActiveListParams params = new ActiveListParams();
        params.setPageNum(pageNum);
        params.setChannelCode(channelCode);
        mPresenter.getActiveList(params);
    }

    /**
     * Stores the channel under the "channel" key that initView reads back.
     */
    public static Fragment newInstance(String channel) {
        Fragment fragment = new ServiceActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the requests so the list response is handled as page 1 and replaces the
        // shown items.
        pageNum = 1;
        getActiveBannerList();
        getActiveList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; if it fails, handleError steps it back so the same page
        // is asked for next time.
        pageNum++;
        getActiveList();
    }

    @Override
    public void setPresenter(ActiveWrapper.Presenter presenter) {
        mPresenter = (ActivePresenter) presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        onPage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onPage(true);
    }

    /**
     * Maps the three known channel codes to their page names; any other non-empty code still
     * reports with an empty name, and an empty code reports nothing.
     */
    private void onPage(boolean onResume) {
        if (!TextUtils.isEmpty(channelCode)) {
            String event = "";
            switch (channelCode) {
                case "act_local":
                    event = "本地活动列表页";
                    break;
                case "act_city":
                    event = "市级活动列表页";
                    break;
                case "act_province":
                    event = "省级活动列表页";
                    break;
                default:
                    break;
            }
            onPageInOut(event,onResume);
        }

    }

    @Override
    public void handleActiveList(ActiveListResponse response) {
        // The refresh layout is finished first, using the pageNum current when the response
        // arrives; for example page 1 with 7 items ends the refresh and disables load-more.
        actionRefreshCompleted(response.getList().size());
        // Page 1 goes through addList with true and later pages through the one-argument addList,
        // which is how a refresh and a load-more are told apart here.
        if (pageNum == 1) {
            activeAdapter.addList(true, response.getList());
        } else {
            activeAdapter.addList(response.getList());
        }
    }

    @Override
    public void handleActiveBannerList(ActiveListResponse response) {
        // The whole banner block is hidden when the response has no items, and shown again when a
        // later refresh brings some.
        activeBannerLayout.setVisibility(response.getList().size() == 0 ? View.GONE : View.VISIBLE);
        activeBanner.setPages(response.getList());

    }

    private void setBanner(ActiveListResponse response) {
        if (response.getImages().isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setBannerStyle(5);
            banner.setImageLoader(new SBannerGlideLoader(false, 5));
            //设置点击banner中的具体某一张图片所绑定的事件
            banner.setOnBannerListener(position -> {
                ARouterUtils.startActiveDetailActivity(response.getList().get(position).getData());
            });
            banner.setTitleBg(R.drawable.bg_banner_title);
            if (isAdded()) {
                banner.setBannerNumBg(getResources().getColor(R.color.color_f9_141415),
                        getResources().getDrawable(R.drawable.banner_bg),
                        getResources().getColor(R.color.color_22),
                        getResources().getColor(R.color.color_CBCFD3),
                        getResources().getColor(R.color.color_f9_141415),
                        getResources().getColor(R.color.color_white));
            }
            //更新banner的配置
            banner.update(response.getImages(), response.getTitles(), 0);
        }
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int status, String errorMessage) {
        // On page 1 an error counts as an empty page: it ends the refresh and turns off load-more.
        // On later pages the page number goes back, so the same page is asked for again.
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore();
        } else {
            actionRefreshCompleted(0);
        }
        ToastUtil.show(errorMessage);
    }

    /**
     * Treats fewer than 10 items as the last page. Page 1 with 12 items only ends the refresh.
     * Page 3 with 4 items marks no more data. Page 3 with 10 items allows another load-more.
     */
    private void actionRefreshCompleted(int size) {
        if (pageNum == 1) {
            if (size < 10) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (size < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private IndicatorView getIndicatorView() {
        IndicatorView indicator = new IndicatorView(requireActivity()).setIndicatorStyle(3)   //形状
                .setIndicatorRatio(2.0F)   //宽高比
                .setIndicatorRadius(1.5f)   //圆角
                .setIndicatorSelectedRatio(3.0F)  //选中时宽比例
                .setIndicatorSelectedRadius(1.5f)  //选中时圆角
                .setIndicatorColor(Color.parseColor("#6AFF4D4D")).setIndicatorSelectorColor(Color.parseColor("#FF4D4D"))
                .setIndicatorSpacing(3.0F);//间距
        RelativeLayout.LayoutParams layoutParams = indicator.getParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        indicator.setParams(layoutParams);
        return indicator;
    }

}
