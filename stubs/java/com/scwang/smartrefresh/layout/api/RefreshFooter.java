package com.scwang.smartrefresh.layout.api;

import android.view.View;

// Stand-in for SmartRefreshLayout 1.x's footer contract: the view shown below the content while loading more.
public interface RefreshFooter {
    View getView();

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    boolean setNoMoreData(boolean noMoreData);
}
