package com.scwang.smartrefresh.layout.api;

import android.view.View;

// Stand-in for SmartRefreshLayout 1.x's header contract: the view shown above the content while refreshing.
public interface RefreshHeader {
    View getView();

    /** Refreshing starts, with the header open at height. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing ends; returns how long (ms) the header stays before it folds. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
