/*
 * Builds a list with sticky group headers that loads in two stages. A refresh first requests the
 * live home groups; when they arrive they replace the list and a first page of state "3" lives is
 * requested, which is then added as a type 4 preview group after them. Load-more skips the home
 * request and only fetches further state pages, appending them to that same preview group.
 * pageIndex is shared by every path and decides whether a response replaces data or appends to it;
 * handleError rolls it back when a list request fails.
 */
package com.solmelio.gansu.news.live;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.common.widget.SXRefreshLayout;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveHomeLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveListLogic;
import com.solmelio.gansu.dao.model.params.news.NewsLiveListParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.live.LiveStateResult;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.dao.presenter.news.LiveListPresenter;
import com.solmelio.gansu.dao.wrapper.user.LiveListWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;
import com.solmelio.gansu.news.adapter.LiveStickyAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/fragment/LiveStickyFragment")
public class LiveStickyFragment extends BasePresenterFragment<LiveListPresenter>
        implements LiveListWrapper.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.refresh_layout)
    SXRefreshLayout        refreshLayout;
    @BindView(R2.id.rl_comment_list)
    RecyclerView           rlCommentList;
    @BindView(R2.id.empty_view)
    EmptyLayout            emptyView;
    @BindView(R2.id.sticky_layout)
    StickyHeaderLayout     stickyLayout;
    private LiveStickyAdapter liveAdapter;
    /**
     * The same list is passed to the adapter at construction and again through setLiveGroups, so
     * it holds the home groups the adapter shows.
     */
    private List<MultLiveResult> liveList      = new ArrayList<>();
    /**
     * One-based page of the state list; 1 means a refresh is in progress and responses replace
     * data instead of appending.
     */
    private int                  pageIndex     = 1;
    /**
     * One object kept for the fragment's life: page 1 sets its list and later pages add to that
     * list, so it accumulates every loaded page.
     */
    private MultLiveResult       previewResult = new MultLiveResult();

    public static Fragment newInstance(ChannelBean bean,
                                       ArrayList<ChannelBean> channelList) {
        Fragment fragmentStatic = new LiveStickyFragment();
        Bundle   bundle         = new Bundle();
        bundle.putParcelable("channel", bean);
        fragmentStatic.setArguments(bundle);
        return fragmentStatic;
    }


    @Override
    protected int layoutRes() {
        return R.layout.fragment_live_sticky;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load through onRefresh, which requests the home data before any state
        // page.
        refreshLayout.autoRefresh();

        rlCommentList.setLayoutManager(new LinearLayoutManager
                (requireActivity()));
        rlCommentList.setNestedScrollingEnabled(false);
        rlCommentList.setHasFixedSize(true);
        liveAdapter = new LiveStickyAdapter(requireActivity(), liveList);
        rlCommentList.setAdapter(liveAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onPage(false);
    }

    private void onPage(boolean inOut) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void loadLiveHome() {
        mPresenter.requestLiveHome();
    }

    private void loadLiveByState() {
        NewsLiveListParams params = new NewsLiveListParams();
        params.setPageNum(pageIndex);
        params.setState("3");
        mPresenter.requestLiveByState(params);
    }


    /**
     * Closes whichever indicator is running: the refresh indicator on page 1, otherwise the
     * load-more one. A page shorter than pageSize marks the end; with a pageSize of 10, a page of
     * 7 items stops further loading, while a page of 10 allows another.
     */
    private void actionRefreshCompleted(int listSize) {
        if (pageIndex == 1) {
            if (pageSize > listSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            refreshLayout.finishRefresh();
        } else {
            if (pageSize > listSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Resetting to 1 makes handleLiveHome clear the list and handleLiveByState rebuild the
        // preview group from scratch.
        pageIndex = 1;
        loadLiveHome();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Load-more fetches only the next state page; the home groups are not requested again.
        pageIndex += 1;
        loadLiveByState();
    }

    @Override
    public void setPresenter(LiveListWrapper.Presenter presenter) {
        this.mPresenter = (LiveListPresenter) presenter;
    }

    @Override
    public void handleLiveHome(MultLiveResult result) {
        // Clearing only on page 1 keeps existing groups when this callback arrives for a later
        // page.
        if (pageIndex == 1) {
            if (liveList != null) {
                liveList.clear();
            }
        }
        liveList.addAll(result.liveGroupData());
        liveAdapter.setLiveGroups(liveList);
        // The state request is chained here, so the preview group is always added after the home
        // groups it follows.
        loadLiveByState();
    }

    @Override
    public void handleLiveByState(LiveStateResult result) {
        // Completion is reported before the empty check, so an empty page still stops the spinner
        // and marks no more data.
        actionRefreshCompleted(result.getList().size());
        int listSize = result.getList().size();
        if (listSize == 0) {
            return;
        }
        // The first page attaches the preview group to the adapter; later pages extend the stored
        // list and ask the adapter to refresh that group.
        if (pageIndex == 1 && listSize > 0) {
            previewResult.setPreLiveList(result.getList());
            previewResult.setType(4);
            liveAdapter.addPreviewGroup(previewResult);
        } else {
            previewResult.getPreLiveList().addAll(result.getList());
            liveAdapter.updatePreviewGroup(previewResult);
        }
    }

    @Override
    public void handleLiveCancel() {

    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz,
                                                      int errorCode, String msg) {
        // Dismisses any loading dialog and ends the running indicator; the fixed size passed goes
        // through the same pageSize comparison as a real page.
        LoadingDialog.cancelDialogForLoading();
        actionRefreshCompleted(11);
        if (TextUtils.equals
                (RequestNewsLiveListLogic.class.getName(), clazz.getName())) {
            // Stepping back keeps pageIndex on the last page that loaded, so the next load-more
            // asks for the failed page again; page 1 is never decremented.
            if (pageIndex > 1) {
                pageIndex -= 1;
            }
            ToastUtil.showToast(msg);
        } else if (TextUtils.equals
                (RequestNewsLiveHomeLogic.class.getName(), clazz.getName())) {
            ToastUtil.showToast(msg);
        }
    }


}
