/*
 * Shows a paged list of lives in preview mode on top of BaseRecyclerViewFragment. initView builds
 * its own LiveListPresenter and starts the first load. Every refresh or load-more sends one list
 * request for pageNo, filtered by keyword when a "searchKey" argument is present and by state "1"
 * otherwise. handleLiveByState replaces or appends rows and updates the no-more and empty states.
 * Tapping a row's booking button while logged in sends a booking request and remembers that row,
 * and handleLiveCancel applies the new state to it once the request succeeds. The presenter is
 * stopped in onDestroyView.
 */
package com.solmelio.gansu.news.live;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveACLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveListLogic;
import com.solmelio.gansu.dao.model.params.news.LiveCancelParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveListParams;
import com.solmelio.gansu.dao.model.response.live.LiveStateBean;
import com.solmelio.gansu.dao.model.response.live.LiveStateResult;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.dao.presenter.news.LiveListPresenter;
import com.solmelio.gansu.dao.wrapper.user.LiveListWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.NewsLiveAdapter;

/**
 * Describe: 直播列表Fragment
 */
@Route(path = "/news/fragment/NewsLiveFragment")
public class NewsLiveFragment extends BaseRecyclerViewFragment implements LiveListWrapper.View {
    /**
     * Empty or unset means the plain state list; a non-empty value switches requests to keyword
     * search and tags opened lives as coming from search.
     */
    private String searchKey;

    /**
     * Booking state to write into the row after a successful request: 0 if the row was booked when
     * tapped, 1 if it was not.
     */
    private int          appointState;
    private int          clickedPosition;
    private LiveStateBean selectedLive;


    private LiveListPresenter livePresenter;

    public static NewsLiveFragment newInstance() {
        return new NewsLiveFragment();
    }


    @Override
    protected BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new NewsLiveAdapter(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        if (getArguments() != null) {
            searchKey = getArguments().getString("searchKey", "");
        }
        // Created here with this fragment as its view; start() runs before onRefresh below sends
        // the first request.
        livePresenter = new LiveListPresenter(mActivity, this);
        livePresenter.start();
        emptyView.setImgBg(R.drawable.ic_no_data);
        // Drops the base class's divider and adds 10dp side padding so rows display as inset
        // cards.
        recyclerView.removeItemDecoration(divider);
        ((NewsLiveAdapter) mAdapter).setPreviewMode(true);
        recyclerView.setPadding(DensityUtil.dip2px(10f), 0,
                DensityUtil.dip2px(10f), 0);
        // The item and position are captured only when a booking request is sent, so
        // handleLiveCancel updates the row whose booking was last requested.
        mAdapter.setOnItemViewClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.item_live_appoint){
                // Repeated taps within the fast-click window are ignored, so the request is not
                // sent twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // A logged-out user is sent to the phone login route and no request is sent.
                if (!UserManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                    return;
                }
                selectedLive = ((LiveStateBean) (
                        mAdapter.getDataList().get(position))).getData();
                clickedPosition = position;
                LiveCancelParams params = new LiveCancelParams();
                // Sends "0" when the live is already booked and "1" when it is not, so each tap
                // flips the current state.
                params.setType(selectedLive.isAppointed() ? "0" : "1");
                params.setOuterId(selectedLive.getOuterId());
                params.setLiveId(selectedLive.getId());
                params.setBeginTime(selectedLive.getBegintime());
                params.setUserId(UserManager.getInstance().getUserId());
                livePresenter.requestLiveCancel(params);
                appointState = selectedLive.isAppointed() ? 0 : 1;
            }
        });
        // A tap anywhere else on a row opens the live room or detail, tagged "搜索" when a search
        // key is set and "列表" otherwise.
        mAdapter.setOnItemClickListener((position, item) -> {
            //跳转直播间
            ARouterUtils.startLiveOrDetailActivity(mContext,
                    ((LiveStateBean) item).getData(), searchKey,
                    !TextUtils.isEmpty(searchKey) ? "搜索" : "列表");
        });
        emptyView.setErrorType(2);
        // Requests page 1 at once instead of waiting for loadData.
        onRefresh();
    }

    @Override
    protected void loadData() {

    }


    private void loadLiveList() {
        NewsLiveListParams params = new NewsLiveListParams();
        params.setPageNum(pageNo);
        // Keyword and state never go together: a search request carries only the keyword.
        if (!TextUtils.isEmpty(searchKey)) {
            params.setKeyword(searchKey);
        } else {
            params.setState("1");
        }
        livePresenter.requestLiveByState(params);
    }


    @Override
    public void onDestroyView() {
        if (livePresenter != null) {
            livePresenter.stop();
        }
        super.onDestroyView();
    }

    @Override
    protected void onLoadMore() {
        pageNo += 1;
        loadLiveList();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadLiveList();
    }

    @Override
    public void itemClick(int position, Object item) {

    }

    @Override
    public void setPresenter(LiveListWrapper.Presenter presenter) {
        this.livePresenter = (LiveListPresenter) presenter;
    }


    @Override
    public void handleLiveHome(MultLiveResult result) {

    }

    @Override
    public void handleLiveByState(LiveStateResult result) {
        // Takes the page number from the response, so the local counter follows the server. Page 1
        // replaces the rows and other pages append; with 3 pages, receiving page 3 sets no more
        // data.
        pageNo = result.getPageNum();
        mAdapter.addList(pageNo == 1, result.getList());
        emptyView.setErrorType(4);
        recyclerView.onLoadComplete(pageSize, result.getPages());
        recyclerView.setNoMore(pageNo >= result.getPages());
        // Checked after adding, so the empty state shows only when the list is still empty after
        // this page.
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
        }

    }

    @Override
    public void handleLiveCancel() {
        // Writes the state computed at tap time into the stored item, then redraws only the
        // remembered position.
        selectedLive.setIsAppointment(appointState);
        mAdapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz,
                                                      int errorCode, String msg) {
        // Lets the base class handle the error first, then shows the message for every failing
        // request type.
        super.handleError(errorCode, msg);
        ToastUtil.showToast(msg);
        if (TextUtils.equals(RequestNewsLiveListLogic.class.getName(), clazz.getName())) {
            recyclerView.onLoadError(pageSize);
            // Rolls back a failed load-more so the next attempt asks for the same page again.
            if (pageNo > 1) {
                pageNo -= 1;
            }
            // The empty view is shown only when no rows have loaded, so a failed later page keeps
            // existing rows visible.
            if (mAdapter.getDataList().size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(RequestNewsLiveACLogic.class.getName(), clazz.getName())) {

        }
    }
}
