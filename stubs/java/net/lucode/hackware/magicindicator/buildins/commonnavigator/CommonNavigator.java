/*
 * Unlike MagicIndicator's CommonNavigator, which builds its titles once attached to a
 * MagicIndicator and scrolls the row along with the pager's drag, this stub builds them as soon as
 * setAdapter is called and scrolls only when a page is selected, centring that title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

// Stand-in for MagicIndicator's CommonNavigator: a scrolling row of the adapter's titles with its indicator over them.
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int current;
    private int total;
    private boolean selectOnLayout;
    private boolean adjustMode;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        indicatorContainer = new FrameLayout(context);
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        init();
    }

    /** Shares the width out evenly among the titles instead of scrolling them. */
    public void setAdjustMode(boolean adjustMode) {
        // Title weights are set only in init, so switching mode after setAdapter leaves the
        // present titles as they were until the adapter reports a change, whereas the library
        // reads the mode when the navigator is attached.
        this.adjustMode = adjustMode;
        titleContainer.getLayoutParams().width = adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public void setLeftPadding(int padding) {
        titleContainer.setPadding(padding, titleContainer.getPaddingTop(), titleContainer.getPaddingRight(),
                titleContainer.getPaddingBottom());
    }

    private void init() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        total = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < total; i++) {
            Object title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(adjustMode ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, adjustMode ? 1 : 0));
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        current = Math.max(0, Math.min(current, total - 1));
        selectOnLayout = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = titleContainer.getLeft() + title.getLeft();
            data.right = titleContainer.getLeft() + title.getRight();
            int content = title.getWidth();
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                content = Math.min(content, (int) text.getPaint().measureText(text.getText().toString()));
            }
            data.contentLeft = data.center() - content / 2;
            data.contentRight = data.center() + content / 2;
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(current, 0, 0);
        }
        if (selectOnLayout && total > 0) {
            selectOnLayout = false;
            for (int i = 0; i < total; i++) {
                if (i != current) onDeselected(i, total);
            }
            onSelected(current, total);
            onPageScrolled(current, 0, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The library tracks the drag direction from successive offsets; here leftToRight only
        // says whether the scrolled position is the selected one.
        boolean leftToRight = position == current;
        for (int i = 0; i < total; i++) {
            if (positionOffset == 0) {
                if (i == position) onEnter(i, total, 1f, leftToRight);
                else onLeave(i, total, 1f, leftToRight);
            } else if (i == position) {
                onLeave(i, total, positionOffset, leftToRight);
            } else if (i == position + 1) {
                onEnter(i, total, positionOffset, leftToRight);
            }
        }
    }

    public void onPageSelected(int position) {
        if (selectOnLayout || position == current || position < 0 || position >= total) {
            if (position >= 0 && (selectOnLayout || position < total)) current = position;
            return;
        }
        onDeselected(current, total);
        current = position;
        onSelected(current, total);
        if (current < positions.size()) {
            scrollView.smoothScrollTo(positions.get(current).center() - scrollView.getWidth() / 2, 0);
        }
    }

    public void onSelected(int index, int totalCount) {
        IPagerTitleView title = title(index);
        if (title != null) title.onSelected(index, totalCount);
    }

    public void onDeselected(int index, int totalCount) {
        IPagerTitleView title = title(index);
        if (title != null) title.onDeselected(index, totalCount);
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        IPagerTitleView title = title(index);
        if (title != null) title.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        IPagerTitleView title = title(index);
        if (title != null) title.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    private IPagerTitleView title(int index) {
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }
}
