package com.github.jdsjlzx.interfaces;

// Stand-in for LRecyclerView's pull-to-refresh callback.
public interface OnRefreshListener {
    void onRefresh();
}
