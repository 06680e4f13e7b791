package com.live.tidemedia.juxian.customListview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

// Stand-in for the Juxian SDK's LoadListView: pull down at the top to refresh, scroll to the end to load more.
public class LoadListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private ILoadListener loadListener;
    private RLoadListener refreshListener;
    private boolean loading;
    private boolean refreshing;
    private float downY = -1;

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = line(context, "正在刷新...");
        footer = line(context, "正在加载...");
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        setOnScrollListener(this);
    }

    private static TextView line(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setVisibility(GONE);
        return view;
    }

    public void setInterface(ILoadListener listener) {
        loadListener = listener;
    }

    public void setReflashInterface(RLoadListener listener) {
        refreshListener = listener;
    }

    public void reflashComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void loadCompleted() {
        loading = false;
        footer.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && loadListener != null
                && getLastVisiblePosition() == getCount() - 1 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            loading = true;
            footer.setVisibility(VISIBLE);
            loadListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            if (ev.getY() - downY > threshold && !refreshing && refreshListener != null) {
                refreshing = true;
                header.setVisibility(View.VISIBLE);
                refreshListener.onRefresh();
            }
            downY = -1;
        }
        return super.onTouchEvent(ev);
    }

    public interface ILoadListener {
        void onLoad();
    }

    public interface RLoadListener {
        void onRefresh();
    }
}
