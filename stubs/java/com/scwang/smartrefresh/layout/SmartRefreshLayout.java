package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

// Stand-in for SmartRefreshLayout 1.x: pull the content down to refresh, up at its end to load more.
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int threshold;
    private final int touchSlop;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private int drag;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ClassicsHeader(context);
        footer = new ClassicsFooter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        arrange();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        arrange();
    }

    /** Puts the header above the content and the footer below it. */
    private void arrange() {
        // SmartRefreshLayout 1.x also takes a header and a footer declared as child views in XML;
        // here the first child is always the content, and the header and footer are only the ones
        // set in code.
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        if (header.getView().getParent() == null) addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        if (footer.getView().getParent() == null) addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        manualLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        boolean shown = this.header.getView().getParent() == this;
        removeView(this.header.getView());
        this.header = header;
        if (shown) addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        boolean shown = this.footer.getView().getParent() == this;
        removeView(this.footer.getView());
        this.footer = footer;
        if (shown) addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return this;
    }

    /** With auto load-more on, reaching the end of the content loads more, without a pull. */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        // The library has auto load-more on by default and turns it off on false; here it stays
        // off until this is called with true, and a later false does not remove the listener added
        // before.
        if (enabled) {
            getViewTreeObserver().addOnScrollChangedListener(() -> {
                if (enableLoadMore && !refreshing && !loading && !noMoreData && content != null && !content.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        enableLoadMore |= !manualLoadMore;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The library animates the header closed; here it drops to zero height at once.
        if (refreshing) {
            refreshing = false;
            header.onFinish(this, true);
            setHeight(header.getView(), 0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            footer.onFinish(this, true);
            setHeight(footer.getView(), 0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        footer.setNoMoreData(true);
        return finishLoadMore();
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        footer.setNoMoreData(false);
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        setHeight(header.getView(), threshold);
        header.onStartAnimator(this, threshold, threshold * 2);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        setHeight(footer.getView(), threshold);
        footer.onStartAnimator(this, threshold, threshold * 2);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = Math.max(0, height);
        view.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            drag = 0;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && content != null && !refreshing && !loading) {
            float dy = e.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) drag = 1;
            else if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) drag = -1;
        }
        return drag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (drag == 0) return super.onTouchEvent(e);
        int pulled = (int) ((e.getY() - downY) * drag / 2);
        View view = drag > 0 ? header.getView() : footer.getView();
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            setHeight(view, pulled);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pulled < threshold) setHeight(view, 0);
            else if (drag > 0) startRefresh();
            else startLoadMore();
            drag = 0;
        }
        return true;
    }
}
