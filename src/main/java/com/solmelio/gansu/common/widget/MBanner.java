/*
 * Wraps a full-size ViewPager whose adapter builds each page with the holder creator, which must
 * be set before the pager creates pages. setPages refills the item list, installs a new adapter,
 * moves the marks to page 0 and restarts autoplay. Autoplay is a runnable that posts itself again
 * and steps one page every 3 seconds, wrapping to the first. It starts on attach and on
 * setAutoPlay or setPages, and it is removed on detach.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.to.aboomy.banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/** A carousel of pages, each page's view made by the holder creator from its item, with page marks and autoplay. */
public class MBanner extends RelativeLayout {
    /**
     * Milliseconds between page steps, and also before the first step after autoplay starts.
     */
    private static final int DELAY = 3000;
    private final ViewPager viewPager;
    /**
     * The banner's own copy of the items, so later changes to the caller's list reach the adapter
     * only through another setPages call.
     */
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator holderCreator;
    private IndicatorView indicator;
    private boolean autoPlay;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With one page or none, the runnable stops without posting itself again. Autoplay
            // then stays off until setAutoPlay, setPages or a reattach starts it.
            if (pages.size() > 1) {
                // The modulo wraps the last page to the first: with 4 pages, page 3 moves to (3 +
                // 1) % 4 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                postDelayed(this, DELAY);
            }
        }
    };

    public interface HolderCreator {
        View createView(Context context, int index, Object o);
    }

    public MBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the marks in step with swipes and with autoplay steps, since
                // setCurrentItem also reports the new page here.
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public MBanner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public MBanner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /** attachToRoot puts the marks on the banner; otherwise they stay where the layout has them. */
    public MBanner setIndicator(IndicatorView indicator, boolean attachToRoot) {
        this.indicator = indicator;
        // getParams supplies the indicator's own layout params for placing it on this
        // RelativeLayout.
        if (attachToRoot) addView(indicator, indicator.getParams());
        return this;
    }

    public MBanner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Removing the pending step first keeps at most one in the queue, so repeated calls do not
        // speed up the rotation.
        removeCallbacks(next);
        if (autoPlay) postDelayed(next, DELAY);
        return this;
    }

    public MBanner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public void setPages(List<?> items) {
        pages.clear();
        if (items != null) pages.addAll(items);
        // A new adapter makes the pager drop its old pages and go back to the first one.
        viewPager.setAdapter(new Pages());
        if (indicator != null) {
            indicator.initIndicatorCount(pages.size());
            // Moves the marks to the first page to match the new adapter.
            indicator.onPageSelected(0);
        }
        // Restarts the timer, so the first step comes a full DELAY after the new pages appear.
        setAutoPlay(autoPlay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending step, so reattaching starts it again if autoplay is on.
        setAutoPlay(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, because instantiateItem returns the view
            // it adds.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager calls this for the current page and its neighbours within the offscreen
            // limit. A new view is built each time a page is created again.
            View page = holderCreator.createView(getContext(), position, pages.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
