/*
 * Shows the user's points total in a header above a paged list of point records, on top of the
 * inherited recycler view and paging fields. initData adds the header text view to the wrapping
 * adapter and creates the IntegralPresenter. loadData, onRefresh and onLoadMore send page requests
 * with the user id and pageSize. Each response rewrites the total, sets pageNo from the server,
 * replaces or appends rows and stops loading more after the last page. Errors end the refresh and
 * show the message as a toast.
 */
package com.solmelio.gansu.me.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse.IntegralBean;
import com.solmelio.gansu.dao.presenter.user.IntegralPresenter;
import com.solmelio.gansu.dao.wrapper.user.IntegralWrapper;
import com.solmelio.gansu.me.R;

/** My points: the total over the list of the records that make it, newest first, by pages. */
public class IntegralFragment extends BaseRecyclerViewFragment implements IntegralWrapper.View {
    private IntegralPresenter presenter;
    /**
     * A header view made in code, not taken from the layout; every response rewrites its text.
     */
    private TextView total;

    public static IntegralFragment newInstance() {
        return new IntegralFragment();
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new BaseRecyclerAdapter<IntegralBean, BaseViewHolder>(mContext) {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_integral, parent, false));
            }

            @Override
            protected void onBindData(BaseViewHolder holder, IntegralBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setText(R.id.tv_integral, (item.getIntegral() > 0 ? "+" : "") + item.getIntegral());
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        total = new TextView(mContext);
        total.setTextSize(28);
        total.setPadding(40, 40, 40, 40);
        // The header is added to the wrapping adapter rather than to mAdapter, which holds only
        // the records.
        mLRecyclerViewAdapter.addHeaderView(total);
        presenter = new IntegralPresenter(mContext, this);
        presenter.start();
    }

    private void request(int page) {
        IntegralDetailParams params = new IntegralDetailParams();
        params.setUserId(UserManager.getInstance().getUserId());
        params.setPageNum(page);
        params.setPageSize(pageSize);
        presenter.getIntegralDetail(params);
    }

    @Override
    protected void loadData() {
        emptyView.setErrorType(2);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // pageNo is set to 1 before the request; onLoadMore leaves pageNo to the response.
        pageNo = 1;
        request(pageNo);
    }

    @Override
    protected void onLoadMore() {
        request(pageNo + 1);
    }

    @Override
    public void handleIntegralDetail(IntegralDetailBaseResponse response) {
        // The label and the amount are joined by a full-width colon.
        total.setText(getString(R.string.string_mine_integral) + "：" + response.getIntegral());
        pageNo = response.getPageNum();
        mAdapter.addList(pageNo == 1, response.getList());
        recyclerView.refreshComplete(pageSize);
        // With 3 pages in all, loading more stops once page 3 has arrived.
        recyclerView.setNoMore(pageNo >= response.getPages());
        // Type 4 is set whether or not the record list is empty.
        emptyView.setErrorType(4);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        recyclerView.refreshComplete(pageSize);
        // Error type 1 only when no rows are shown; rows already loaded stay, with type 4.
        emptyView.setErrorType(mAdapter.getItemCount() == 0 ? 1 : 4);
        ToastUtil.show(msg);
    }

    @Override
    public void setPresenter(IntegralWrapper.Presenter presenter) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter started in initData.
        presenter.stop();
    }
}
