/*
 * Shows a two-column, paged grid of challenge videos for one challenge id, optionally narrowed by
 * a search keyword, with both values read from the fragment arguments. initData builds the grid
 * and wraps the adapter for the LRecyclerView, then creates the presenter and asks for the first
 * page. The presenter answers through handlePaiDetailList or handleError, which fill the adapter
 * and switch the empty view. Refresh and load-more send the same request again for page 1 or for
 * pageNo + 1. A tap copies every loaded item into a NewsItemBean list, opens the short-video
 * player, posts an integral event and records statistics.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.params.subscribe.ChallengeDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.PaiChallengeListResponse;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.subscribe.PaiChallengePresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiChallengeListWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.activity.MediaShortNewVideoListActivity;
import com.solmelio.gansu.subscribe.adapter.ChallengeItemAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@Route(path = "/subscribe/PaiChallengeMoreFragment")
public class PaiChallengeMoreFragment extends BaseRecyclerViewFragment
        implements PaiChallengeListWrapper.View, BaseRecyclerAdapter.OnItemClickListener {


    private PaiChallengePresenter presenter;
    private String searchKey;
    private String challengeId;
    private int total;


    /**
     * Puts only the int "type" into the arguments; the keys that initData reads, "searchKey" and
     * "challengeId", are not set here.
     */
    public static Fragment newInstance(int type) {
        PaiChallengeMoreFragment fragment = new PaiChallengeMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page-in and page-out events are sent only when searchKey is non-empty, so the plain
     * challenge list is not tracked as the search page.
     */
    private void onPage(boolean isIn) {
        if (!TextUtils.isEmpty(searchKey)) {
            onPageInOut("拍客视频搜索页", isIn);
        }
    }

    /**
     * Builds the request from the current challengeId and searchKey. The answer arrives later
     * through handlePaiDetailList or handleError, so pageNo is not changed here.
     */
    private void loadChallengeDetails(int page) {
        ChallengeDetailParams params = new ChallengeDetailParams();
        params.setPageNum(page);
        params.setChallengeId(challengeId);
        params.setKeyWord(searchKey);
        presenter.requestChallengeDetailList(params);
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new ChallengeItemAdapter(requireActivity());
    }

    /**
     * Finishes the refresh or load-more state even on failure, so the list does not stay in its
     * loading state. The empty view appears only when nothing was loaded before, so a failed
     * page-2 load keeps the existing items on screen.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int code, String msg) {
        ToastUtil.show(msg);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getDataList().size() > 0)
            emptyView.setVisibility(View.GONE);
        else
            emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handlePaiList(PaiChallengeListResponse base) {

    }

    @Override
    public void handleRegistapplyMedia(CommonResponse base) {

    }

    @Override
    public void handleUserInfo(UserInfoBean base) {

    }

    /**
     * Share link from the latest page response; when non-empty it replaces each item's own url in
     * the list built by itemClick.
     */
    private String shareUrl;

    @Override
    public void handlePaiDetailList(ChallengeDetailBean base) {
        ChallengeListResponse response = base.getData();
        // pageNo comes from the server's reply rather than from the page that was requested. Page
        // 1 replaces the adapter data and later pages are appended.
        pageNo = response.getPageNum();
        total = response.getTotal();
        shareUrl = response.getShareUrl();
        mAdapter.addList(pageNo == 1, response.getList());
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize, response.getPages());
        // Loading stops once pageNum reaches pages; for example, pageNum 3 of 3 sets no-more,
        // while 2 of 3 still allows another load.
        recyclerView.setNoMore(pageNo >= response.getPages());
        // Error type 9 overrides the type 4 set above only when the adapter ends up with no items.
        if (mAdapter.getItemCount() == 0)
            emptyView.setErrorType(9);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            // Missing keys fall back to empty strings, which TextUtils.isEmpty treats as no
            // search.
            searchKey = getArguments().getString("searchKey", "");
            challengeId = getArguments().getString("challengeId", "");
        }
        emptyView.setImgBg(R.drawable.ic_no_data);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        mAdapter = getRecyclerViewAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        // The raw adapter keeps the data and the click listeners; the LRecyclerView receives only
        // this wrapper.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        // Swaps the base class divider for a transparent one, so the grid cells are spaced but no
        // line is drawn.
        recyclerView.removeItemDecoration(divider);
        recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.transparent)
                .build());
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setPadding(DensityUtil.dp2px(15.0F), 0, DensityUtil.dp2px(15.0F), 0);
        presenter = new PaiChallengePresenter(mActivity, this);
        presenter.start();
        loadChallengeDetails(pageNo);
        onPage(true);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void itemClick(int position, Object o) {
        // Ignores rapid repeat taps, so the player is not opened twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        ChallengeItemBean bean = (ChallengeItemBean) o;

        // A tap at position 0 passes 0, and any other tap is shifted up by one; for example,
        // position 3 gives playPosition 4.
        int playPosition = position;
        if (position == 0) {
            playPosition = position;
        } else {
            playPosition = position + 1;
        }
        ArrayList<NewsItemBean> newsList = new ArrayList<>();
        // The raw double cast lets the adapter's list be read as ChallengeItemBean. Every loaded
        // item, not only the tapped one, is copied into the player list.
        for (ChallengeItemBean itemBean : (ArrayList<ChallengeItemBean>) (ArrayList) mAdapter.getDataList()) {
            NewsItemBean newsItem = new NewsItemBean();
            newsItem.setContentType(itemBean.getContentType());

            MediaBean media = new MediaBean();
            media.setId(itemBean.getId());
            media.setContentType(itemBean.getContentType());
            media.setTitle(itemBean.getTitle());
            media.setVisitCount(itemBean.getVisitCount());
            media.setCommentCount(itemBean.getCommentCount());
            media.setPraiseCount(itemBean.getPraiseCount());
            media.setCoverImg(itemBean.getMCoverImg());
            media.setDescription(itemBean.getDescription());
            media.setMoVideoPath(itemBean.getMoVideoPath());
            media.setMediaType(itemBean.getMediaType());
            media.setCreatetime(itemBean.getCreatetime());
            // Converts the int createType to a string by concatenation.
            media.setCreatorType(itemBean.getCreateType() + "");
            media.setCastState(itemBean.getCastState());
            media.setmCoverImg_s(itemBean.getmCoverImg_s());
            media.setMediaId(itemBean.getMediaId());
            media.setListpattern(itemBean.getMListpattern());
            media.setMediaName(itemBean.getMediaName());
            media.setState(itemBean.getState());
            media.setUrl(TextUtils.isEmpty(shareUrl) ? itemBean.getUrl() : shareUrl);
            newsItem.setMediaBean(media);

            newsList.add(newsItem);
        }
        String siteId = AppConfigManager.getInstance().getConfig().getSiteId();
        String apiSign = AppConfigManager.getInstance().getConfig().getApiSign();
        // The token is passed as an empty string. The current pageNo and total go along with the
        // copied list and playPosition.
        String token = "";
        MediaShortNewVideoListActivity.startAction(mActivity, siteId, apiSign, token, -1L,
                newsList, pageNo, total, playPosition, -1, -1, -1, true);

        //积分处理
        EventBus.getDefault().post(new AddIntegralEvent(bean.getId(),
                bean.getContentType(), 0));

        // Records a detail-view statistic tagged with the challenge label, with challengeId as the
        // last argument.
        TyStaticUtil.commodityDetail(
                "列表",
                bean.getId(),
                bean.getTitle(),
                bean.getPublishTime(),
                "",
                "",
                bean.getContentType() + "",
                bean.getSourceName(),
                bean.getAuthor(),
                "拍客挑战赛",
                challengeId
        );
        //点击视频埋点
        if (!TextUtils.isEmpty(searchKey)) {
            // A search-result click is recorded only when a search key exists.
            TyStaticUtil.searchResultClick(searchKey, bean.getId(), bean.getTitle(), bean.getContentType() + "");
        }
    }


    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initData created the presenter.
        if (presenter != null)
            presenter.stop();
        super.onDestroyView();
        onPage(false);
    }

    @Override
    protected void onLoadMore() {
        // pageNo moves forward only when a response arrives, so after a failed request the next
        // load asks for the same page again.
        loadChallengeDetails(pageNo + 1);
    }

    @Override
    public void onRefresh() {
        // Resetting pageNo to 1 makes the reply replace the list instead of adding to it.
        pageNo = 1;
        loadChallengeDetails(pageNo);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(PaiChallengeListWrapper.Presenter presenter) {
        // The cast means only a PaiChallengePresenter can be assigned here.
        this.presenter = (PaiChallengePresenter) presenter;
    }
}
