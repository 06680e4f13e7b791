/*
 * Shows a channel's on-demand programs in a paged two-column grid that supports pull-to-refresh
 * and load-more. The page number and channel id go to the presenter, which answers through
 * handleVodProgramList or handleError. Both callbacks move the shared pageNo, the list's footer
 * state and the empty view. The arguments set in newInstance are read when the view is created,
 * and the views must be bound before the list is built.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;
import com.solmelio.gansu.rft.adapter.ProgramVodAdapter;

public class RftVodListFragment extends BaseFragment implements ProgramVodDetailWrapper.View {

    public static final String CHANNELID = "channelId";

    @BindView(R2.id.emptyView)
    EmptyLayout emptyView;

    @BindView(R2.id._recyclerView)
    LRecyclerView recyclerView;

    Unbinder unbinder;

    private ProgramVodDetailWrapper.Presenter presenter;
    private ProgramVodAdapter adapter;
    private String channelId;
    private int rtfType;

    /**
     * 构造方法
     *
     * @param channelId channelId
     * @return RftVodListFragment
     */
    public static RftVodListFragment newInstance(String channelId, int rtfType) {
        RftVodListFragment fragment = new RftVodListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNELID, channelId);
        bundle.putInt("RTFType", rtfType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onPage(boolean isSwitch) {
        // A type of 2 selects the radio page name, and any other value selects the TV one.
        String pageName = rtfType == 2 ? "广播频道点播页" : "电视频道点播页";
        onPageInOut(pageName, isSwitch);
    }

    private void loadProgramList() {
        ProgramListParams params = new ProgramListParams();
        params.setPageNum(pageNo);
        params.setPageSize(pageSize);
        params.setChannelId(channelId);
        presenter.requestVodProgramList(params);
    }

    private void initRecyclerView() {
        // A vertical grid with two cells in each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new ProgramVodAdapter(getContext());
        // The list is given to LRecyclerView through the LRecyclerViewAdapter wrapper, and the
        // wrapper's listeners are set on recyclerView.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object o) {
                // The cast assumes every item the adapter reports is a ProgramBean.
                ProgramBean bean = (ProgramBean) o;
                RftVodDetailActivity.startAction(getContext(), bean, rtfType);
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProgramList();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Pager
    ///////////////////////////////////////////////////////////////////////////

    /* 加载下一页 **/
    protected void loadNextPage() {
        // The page is advanced before the request goes out; handleError steps it back if that
        // request fails.
        pageNo++;
        loadProgramList();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Data
    ///////////////////////////////////////////////////////////////////////////

    protected void loadData() {
        // 绑定Presenter
        if (presenter == null) {
            // The presenter is made only once, but this method runs on every view creation, so the
            // list is rebuilt and reloaded each time.
            presenter = new ProgramVodDetailPresenter(getContext(), this);
        }
        // getArguments() must not be null, so the fragment has to be created through newInstance;
        // a missing type falls back to 1.
        channelId = getArguments().getString(CHANNELID);
        rtfType = getArguments().getInt("RTFType",1);
        // 初始化RecyclerView
        initRecyclerView();

        loadProgramList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rft_vod_list, container, false);
        // Binding comes before loadData because initRecyclerView uses recyclerView and emptyView
        // straight away.
        unbinder = ButterKnife.bind(this, view);

        loadData();
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped here, after the view is gone, so its callbacks can arrive once
        // ButterKnife has set the views to null.
        if (presenter != null)
            presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is set again only when nothing is observing it.
        if (adapter != null && !adapter.hasObservers()) {
            if (recyclerView != null)
                recyclerView.setAdapter(adapter);
        }
        onPage(true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////

    public void onRefreshData() {
        // Resets to the first page and turns load-more back on before fetching again.
        pageNo = 1;
        recyclerView.setNoMore(false);
        loadProgramList();
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> cls, int status, String msg) {
        // A failed page is requested again on the next load-more.
        if (pageNo > 1)
            pageNo--;
        // Ends the refresh or load-more indicator even on failure.
        if (recyclerView != null)
            recyclerView.refreshComplete(pageSize);
        if (emptyView != null && adapter != null) {
            // With nothing shown yet, the empty view takes error type 9; otherwise the loaded
            // items stay and a toast shows the message followed by the status.
            if (adapter.getDataList().size() == 0) {
                emptyView.setErrorType(9);
            } else {
                ToastUtil.showToast(msg + status);
            }
        }
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {

    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        // Results that arrive after the view is destroyed are dropped.
        if (recyclerView == null || emptyView == null)
            return;
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(4);
        // The flag is true only when pageNo is 1, which tells the adapter whether this result is
        // the first page.
        adapter.addList(pageNo == 1, result.getList());
        // Load-more stops once the loaded count reaches the server total; for example, with a
        // total of 25, loading the 25th item sets no-more.
        recyclerView.setNoMore(adapter.getItemCount() >= result.getTotal());
        // An empty result on page 1 falls back to error type 9.
        if (adapter.getItemCount() == 0)
            emptyView.setErrorType(9);
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        // Replaces the presenter; loadData keeps any presenter set here rather than creating one.
        this.presenter = presenter;
    }
}
