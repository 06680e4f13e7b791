/*
 * Keeps refresh, page-load and no-more state in flags and shows it in one footer text. That text
 * is visible only with a load-more listener set and load-more enabled, and either while a page
 * loads or when no pages remain and the no-more hint is allowed. While the refresh header is
 * attached, drags feed it half their movement, and a release it accepts starts a refresh and
 * clears the no-more flag. When scrolling settles with the last row before any footer visible
 * under a LinearLayoutManager, a page load starts. Only the two-argument refreshComplete also sets
 * no-more, from the item count.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.CustomRefreshHeader;

// Stand-in for LRecyclerView: a RecyclerView with pull-to-refresh, a load-more footer and scroll callbacks.
public class LRecyclerView extends RecyclerView {
    private final CustomRefreshHeader refreshHeader;
    private final FrameLayout footer;
    private final TextView footerText;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;
    private LRecyclerViewAdapter wrapper;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    private boolean showNoMore = true;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "已经全部加载完毕";
    private float lastY = -1;
    private int scrolledX;
    private int scrolledY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new CustomRefreshHeader(context);
        footer = new FrameLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setPadding(0, 24, 0, 24);
        footer.addView(footerText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        updateFooter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapper != null) {
            wrapper.setRefreshHeader(refreshHeader);
            wrapper.setLoadMoreFooter(footer);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        updateFooter();
    }

    public void setLScrollListener(LScrollListener listener) {
        scrollListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) loading = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        updateFooter();
    }

    /** Whether the footer tells that all is loaded. */
    public void setShowNoMore(boolean show) {
        showNoMore = show;
        updateFooter();
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        loadingHint = loading;
        noMoreHint = noMore;
        updateFooter();
    }

    public void setArrowImageView(int resId) {
        refreshHeader.setArrowImageView(resId);
    }

    /** Style of a spinner animation that this stand-in does not draw. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Style of a spinner animation that this stand-in does not draw. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Ends a refresh or a page load; pageSize is the size of the page asked for. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            refreshHeader.refreshComplete();
        }
        loading = false;
        updateFooter();
    }

    /** As refreshComplete(pageSize), and no more pages once the list holds total items. */
    public void refreshComplete(int pageSize, int total) {
        refreshComplete(pageSize);
        if (wrapper != null) setNoMore(wrapper.getInnerAdapter().getItemCount() >= total);
    }

    /** Ends a page load of a list of pages pages. */
    public void onLoadComplete(int pageSize, int pages) {
        refreshComplete(pageSize);
    }

    /** Ends a page load that failed. */
    public void onLoadError(int pageSize) {
        refreshComplete(pageSize);
    }

    private void updateFooter() {
        boolean show = loadMoreListener != null && loadMoreEnabled && (loading || noMore && showNoMore);
        footerText.setVisibility(show ? View.VISIBLE : View.GONE);
        footerText.setText(loading ? loadingHint : noMoreHint);
    }

    private boolean onTop() {
        return wrapper != null && refreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) lastY = e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (onTop() && pullRefreshEnabled && refreshListener != null && !refreshing) {
                    refreshHeader.onMove(delta / 2);
                    if (refreshHeader.getVisibleHeight() > 0) return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (onTop() && pullRefreshEnabled && refreshListener != null && refreshHeader.releaseAction()) {
                    refreshing = true;
                    noMore = false;
                    updateFooter();
                    refreshListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledX = Math.max(0, scrolledX + dx);
        scrolledY = Math.max(0, scrolledY + dy);
        if (scrollListener != null) {
            if (dy > 0) scrollListener.onScrollUp();
            else if (dy < 0) scrollListener.onScrollDown();
            scrollListener.onScrolled(scrolledX, scrolledY);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) scrollListener.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || !loadMoreEnabled || loading || refreshing || noMore) return;
        int last = getLayoutManager() == null ? 0 : getLayoutManager().getItemCount() - 1;
        if (wrapper != null && wrapper.isFooter(last)) last--;
        if (getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= last) {
            loading = true;
            updateFooter();
            loadMoreListener.onLoadMore();
        }
    }

    /** Scroll callbacks; onScrolled gets the distance scrolled from the top. */
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }
}
