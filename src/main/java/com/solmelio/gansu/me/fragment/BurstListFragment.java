/*
 * Lists the signed-in user's entries page by page, on top of the inherited recycler view, adapter,
 * empty view and paging fields. loadData and onRefresh ask for page 1, and onLoadMore asks for the
 * page after pageNo. Each request carries the user id and pageSize and goes through a
 * BurstPresenter created in initData. handleMyBurst takes the page number from the response,
 * replaces or appends rows and turns off loading more once the last page arrives. A tapped row
 * opens the detail screen for its id.
 */
package com.solmelio.gansu.me.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.response.burst.BurstBean;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.presenter.user.BurstPresenter;
import com.solmelio.gansu.dao.wrapper.user.BurstWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.activity.BurstDetailActivity;

/** The user's tip-offs, newest first, by pages; a tap opens one. */
public class BurstListFragment extends BaseRecyclerViewFragment implements BurstWrapper.View {
    private BurstPresenter presenter;

    public static BurstListFragment newInstance() {
        return new BurstListFragment();
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Each row shows the title, creation time and status text of one entry.
        return new BaseRecyclerAdapter<BurstBean, BaseViewHolder>(mContext) {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_burst, parent, false));
            }

            @Override
            protected void onBindData(BaseViewHolder holder, BurstBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setText(R.id.tv_status, item.getStatusText());
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is started here and stopped in onDestroyView.
        presenter = new BurstPresenter(mContext, this);
        presenter.start();
    }

    private void request(int page) {
        MyBurstParams params = new MyBurstParams();
        params.setUserId(UserManager.getInstance().getUserId());
        params.setPageNum(page);
        params.setPageSize(pageSize);
        presenter.getMyBurst(params);
    }

    @Override
    protected void loadData() {
        // The empty view gets error type 2 before the first page is asked for.
        emptyView.setErrorType(2);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        request(1);
    }

    @Override
    protected void onLoadMore() {
        // With pageNo at 2 this asks for page 3; pageNo itself moves only when a page arrives.
        request(pageNo + 1);
    }

    @Override
    public void itemClick(int position, Object item) {
        BurstDetailActivity.startAction(mActivity, ((BurstBean) item).getId());
    }

    @Override
    public void handleMyBurst(MyBurstResult result) {
        // pageNo follows the page the server reports, so a refresh brings it back to 1 once page 1
        // answers.
        pageNo = result.getPageNum();
        mAdapter.addList(pageNo == 1, result.getList());
        recyclerView.refreshComplete(pageSize);
        // With 3 pages in all, loading more stops once page 3 has arrived.
        recyclerView.setNoMore(pageNo >= result.getPages());
        // Error type 9 when no entries exist, 4 otherwise.
        emptyView.setErrorType(mAdapter.getItemCount() == 0 ? 9 : 4);
    }

    @Override
    public void handleBurstDetail(BurstDetailResult result) {
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        recyclerView.refreshComplete(pageSize);
        // Error type 1 only when no rows are shown; rows already loaded stay, with type 4.
        emptyView.setErrorType(mAdapter.getItemCount() == 0 ? 1 : 4);
        ToastUtil.show(msg);
    }

    @Override
    public void setPresenter(BurstWrapper.Presenter presenter) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
    }
}
