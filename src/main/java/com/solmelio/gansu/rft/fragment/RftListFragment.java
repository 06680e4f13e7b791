/*
 * Holds the paging, loading and empty-state logic shared by list screens; subclasses supply only
 * the request class, its parameters, how to take rows from a reply and the tap action. A pull sets
 * pageNo to 1 and reloads, reaching the end increments pageNo and loads, and each successful reply
 * hands its rows to the adapter with a flag that is true only for page 1. pageNo and pageSize come
 * from the base class and are read by the subclass's params() at the moment load() builds the
 * request, so they must be set before load() runs.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.rft.adapter.ProgramVodAdapter;

import java.util.List;

/**
 * A paged radio or TV list of one request: loaded when first shown, refreshed by a pull, a page
 * more at its end; a tapped row goes to onItem.
 */
public abstract class RftListFragment extends BaseFragment {
    protected ProgramVodAdapter<Object> adapter;
    protected LRecyclerView recyclerView;
    protected EmptyLayout emptyView;

    protected abstract Class<? extends BaseHttpLogic> logic();

    protected abstract Parcelable params();

    protected abstract List<?> rows(BaseResponse result);

    protected abstract void onItem(Object item);

    protected int layoutRes() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes(), container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        adapter = new ProgramVodAdapter<>(getContext());
        // Taps are passed on to onItem with the row object, which each subclass casts to its own
        // bean type.
        adapter.setOnItemClickListener((position, item) -> onItem(item));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The ProgramVodAdapter is wrapped so LRecyclerView can add its refresh header and
        // load-more footer around it.
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setOnRefreshListener(() -> {
            pageNo = 1;
            load();
        });
        recyclerView.setOnLoadMoreListener(() -> {
            pageNo++;
            load();
        });
        // Tapping the empty or error view retries with whatever pageNo currently holds.
        emptyView.setOnLayoutClickListener(v -> load());
        // Starts at error type 2 until the first reply sets another; the codes are those
        // understood by EmptyLayout.
        emptyView.setErrorType(2);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Loads only when the adapter is empty, so running initView again with rows already shown
        // does not fetch page 1 again.
        if (adapter.getItemCount() == 0) {
            load();
        }
    }

    protected void load() {
        Bundle request = new Bundle();
        request.putParcelable("logic_param_key", params());
        request.putString("request_logic", logic().getName());
        // params() is called here, so the page number at this moment is fixed into the request.
        BaseHttpLogic.start(getContext(), request, reply -> {
            // Drops the reply if the fragment is no longer attached, since its views no longer
            // belong to a shown screen.
            if (!isAdded()) {
                return;
            }
            BaseResponse result = reply.getParcelable("ret");
            // Ends the refresh or load-more indicator whether the request succeeded or failed.
            recyclerView.refreshComplete(pageSize);
            if (!result._success) {
                // Rolls back the increment made by load-more so the next scroll asks for the same
                // page again; page 1 is never lowered. Example: a failure on page 3 sets pageNo to
                // 2, and the next load-more asks for 3 again.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Error type 1 only when no rows are shown; otherwise 4, so the rows already
                // listed stay visible.
                emptyView.setErrorType(adapter.getItemCount() == 0 ? 1 : 4);
                return;
            }
            List<?> rows = rows(result);
            // The first argument is true only for page 1, telling the adapter whether these rows
            // start a fresh list.
            adapter.addList(pageNo == 1, (List<Object>) rows);
            // A short page marks the end: with pageSize 20, a reply of 7 rows sets no-more, while
            // 20 rows keeps load-more on. A null row list also counts as the end.
            recyclerView.setNoMore(rows == null || rows.size() < pageSize);
            // 9 when the list is still empty after a successful load, otherwise 4.
            emptyView.setErrorType(adapter.getItemCount() == 0 ? 9 : 4);
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
