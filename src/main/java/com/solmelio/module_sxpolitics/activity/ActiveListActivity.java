/*
 * Shows a paged list of one content type in one channel, both taken from the starting Intent. Pull
 * to refresh resets pageNum to 1 and load-more advances it; either way getActiveList sends the
 * current page, channel code and type to the presenter. The reply goes to the adapter with a flag
 * that marks page 1, and its size decides whether more pages exist. An error closes the refresh
 * state, undoes a load-more's page step and shows the message.
 */
package com.solmelio.module_sxpolitics.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.SXRefreshLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.model.params.politics.ActiveListParams;
import com.solmelio.gansu.dao.model.response.politics.ActiveBean;
import com.solmelio.gansu.dao.model.response.politics.ActiveListResponse;
import com.solmelio.gansu.dao.presenter.politics.ActivePresenter;
import com.solmelio.gansu.dao.wrapper.politics.ActiveWrapper;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.adapter.ActiveAdapter;

/** One kind of activity (8 votes, 9 sign-ups, 10 questions) of a channel, paged by ten. */
public class ActiveListActivity extends BaseActivity<ActivePresenter> implements ActiveWrapper.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.nav_main_back) ImageButton navMainBack;
    @BindView(R2.id.toolbar_title) TextView toolbarTitle;
    @BindView(R2.id.refresh_layout) SXRefreshLayout refreshLayout;
    @BindView(R2.id.rl_active_list) RecyclerView rlActiveList;

    private ActiveAdapter activeAdapter;
    private int itemType;
    private String channelCode;
    /**
     * Holds the 1-based page the latest request asked for. handleActiveList and handleError read
     * it to tell the first page from later ones.
     */
    private int pageNum = 1;

    /**
     * Both extras are read back in initData under the same keys.
     */
    public static void startAction(Context context, int itemType, String channelCode) {
        Intent intent = new Intent(context, ActiveListActivity.class);
        intent.putExtra("itemType", itemType);
        intent.putExtra("channelCode", channelCode);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_active_list;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        itemType = getIntent().getIntExtra("itemType", 0);
        channelCode = getIntent().getStringExtra("channelCode");
        // 8 and 9 have their own titles. Any other value, including the default 0 when the extra
        // is missing, shows the third.
        toolbarTitle.setText(itemType == 8 ? "投票" : itemType == 9 ? "报名" : "问答");
        navMainBack.setOnClickListener(v -> finish());
        activeAdapter = new ActiveAdapter(this);
        rlActiveList.setLayoutManager(new LinearLayoutManager(this));
        rlActiveList.setAdapter(activeAdapter);
        activeAdapter.setOnItemClickListener((position, item) -> ARouterUtils.startActiveDetailActivity((ActiveBean) item));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh calls onRefresh through the listener set just above, so the first page loads
        // without a separate call; the listener has to be set first.
        refreshLayout.autoRefresh();
    }

    private void getActiveList() {
        ActiveListParams params = new ActiveListParams();
        params.setPageNum(pageNum);
        params.setChannelCode(channelCode);
        params.setContentType(itemType);
        presenter.getActiveList(params);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        getActiveList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request, and handleError moves it back if the request
        // fails.
        pageNum++;
        getActiveList();
    }

    @Override
    public void handleActiveList(ActiveListResponse response) {
        // True only for page 1, as set by onRefresh.
        activeAdapter.addList(pageNum == 1, response.getList());
        refreshLayout.finishRefresh();
        // A page shorter than ten ends paging, e.g. a third page with 7 items stops further loads.
        // Exactly 10 leaves load-more on, and the next page, even an empty one, then ends it.
        if (response.getList().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleActiveBannerList(ActiveListResponse response) {
    }

    @Override
    public void setPresenter(ActiveWrapper.Presenter presenter) {
        // The cast requires the presenter passed in to be an ActivePresenter.
        this.presenter = (ActivePresenter) presenter;
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        refreshLayout.finishRefresh();
        // After a failed load-more the counter steps back, e.g. 3 to 2, so the next pull asks for
        // page 3 again. A failed first page instead marks no more data, leaving pull-to-refresh as
        // the way to retry.
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        ToastUtil.show(msg);
    }
}
