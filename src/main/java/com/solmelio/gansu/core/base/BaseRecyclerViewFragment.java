/*
 * Fragment base around one LRecyclerView and one EmptyLayout taken from a fixed layout.
 * onCreateView finds the views and may register with EventBus, and initView sets the list up and
 * loads it once, while the subclass supplies the adapter and the loading calls. Refresh, load
 * more, a tap on the empty view and a sign-in event each end in the subclass's onRefresh or
 * onLoadMore. handleError closes the loading state and shows the failure.
 */
package com.solmelio.gansu.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page that is one paged list: pull to refresh, load more, and an empty view over it. The list
 * is set up once (initData) and filled by loadData when the page is first shown.
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment implements
        BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener, View.OnClickListener {
    protected Context mContext;
    protected BaseRecyclerAdapter mAdapter;
    protected LRecyclerViewAdapter mLRecyclerViewAdapter;
    protected LRecyclerView recyclerView;
    protected EmptyLayout emptyView;
    protected DividerDecoration divider;
    /**
     * True between initData and onDestroyView; it prevents setting the list up twice and
     * refreshing before the list exists.
     */
    protected boolean isInitData;

    protected abstract BaseRecyclerAdapter getRecyclerViewAdapter();

    protected abstract void loadData();

    protected abstract void onLoadMore();

    public abstract void onRefresh();

    public abstract boolean onBackPressed();

    /**
     * Subclasses return true to receive LoginSuccessEvent.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        // Checked first because EventBus refuses to register the same subscriber twice, as can
        // happen when the view is created again.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // A second initView on the same view skips both the setup and the first load.
        if (!isInitData) {
            initData();
            loadData();
        }
    }

    protected void initData() {
        mAdapter = getRecyclerViewAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        // Wrapped so the library can add its refresh header and load-more footer around the
        // subclass's rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        divider = new DividerDecoration.Builder(mContext).setHeight(R.dimen.lrecyclerview_divider_height)
                .setColorResource(R.color.lrecyclerview_color_line).build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setOnRefreshListener(this::onRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        emptyView.setOnLayoutClickListener(this);
        isInitData = true;
    }

    /** A tap on the error view loads the first page again. */
    @Override
    public void onClick(View v) {
        emptyView.setErrorType(2);
        onRefresh();
    }

    /** A page that listens to the bus loads again when the user signs in or out. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChanged(LoginSuccessEvent event) {
        // Before initData the list and adapter do not exist yet, so the event is ignored.
        if (isInitData) {
            onRefresh();
        }
    }

    /**
     * Empty so that subclasses override only the taps they need.
     */
    @Override
    public void itemClick(int position, Object item) {
    }

    @Override
    public void itemLongClick(int position, Object item) {
    }

    public void handleError(int code, String msg) {
        // Posted to the main thread so it may be called from a network callback.
        mActivity.runOnUiThread(() -> {
            recyclerView.refreshComplete(pageSize);
            // Counts only the subclass's rows, not the wrapper's header and footer. A failed
            // load-more with rows already shown keeps those rows and only shows the toast.
            if (mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(1);
            }
            ToastUtil.show(msg);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view, with new views, goes through initData again.
        isInitData = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
