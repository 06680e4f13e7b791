package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Banner 1.x carousel (a customised fork): pages its images, shows titles and dots, plays itself.
public class Banner extends RelativeLayout {
    /**
     * Banner 1.x turns its pages every 2 seconds by default, set with setDelayTime; this stub uses
     * 3 seconds.
     */
    private static final int DELAY = 3000;
    protected final BannerViewPager viewPager;
    protected final TextView titleView;
    protected final TextView numView;
    protected final LinearLayout indicator;
    protected final List<Object> images = new ArrayList<>();
    protected final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageListener;
    private int bannerStyle = 1;
    private int themeColor = Color.WHITE;
    private boolean autoPlay = true;
    private boolean showTitle = true;
    private boolean fill;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // The last page jumps straight back to the first here, whereas Banner 1.x pads its
                // pager with one extra page at each end so the loop keeps scrolling forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        viewPager.setId(R.id.bannerViewPager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        titleView.setPadding(24, 12, 24, 12);
        LayoutParams bottom = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottom.addRule(ALIGN_PARENT_BOTTOM);
        addView(titleView, bottom);
        indicator = new LinearLayout(context);
        indicator.setId(R.id.layout_in);
        indicator.setPadding(24, 12, 24, 12);
        bottom = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottom.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicator, bottom);
        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        numView.setPadding(16, 4, 16, 4);
        LayoutParams corner = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        corner.addRule(ALIGN_PARENT_BOTTOM);
        corner.addRule(ALIGN_PARENT_RIGHT);
        addView(numView, corner);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null) pageListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
                if (pageListener != null) pageListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) pageListener.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int type) {
        indicator.setGravity(type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    public Banner setTitleBg(int drawableRes) {
        titleView.setBackgroundResource(drawableRes);
        return this;
    }

    /** The colour of the selected dot, as "#RRGGBB"; white when none is given. */
    public Banner setThemeColor(String color) {
        themeColor = color == null || color.isEmpty() ? Color.WHITE : Color.parseColor(color);
        return this;
    }

    public Banner setImages(List<?> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(next);
        if (autoPlay && isAttachedToWindow()) postDelayed(next, DELAY);
        return this;
    }

    /** "full" stretches each image over the whole page. */
    public Banner setShowType(String type) {
        fill = "full".equals(type);
        return this;
    }

    /** The pager takes the banner's whole height. */
    public void setViewHeight() {
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Neighbouring pages show beside the current one (with setViewPagerPadding). */
    public void setqidian() {
        viewPager.setClipToPadding(false);
        setClipChildren(false);
        viewPager.setPageMargin(16);
    }

    /** Live channels show the pictures without the title bar. */
    public void setLiveStyle() {
        showTitle = false;
    }

    public void setViewPagerPadding(int[] padding, int top) {
        viewPager.setPadding(padding[0], top, padding[2], padding[3]);
    }

    public int getBannerNum() {
        return images.size();
    }

    public void update(List<?> imageUrls, List<String> titles) {
        this.titles.clear();
        if (titles != null) this.titles.addAll(titles);
        setImages(imageUrls);
        start();
    }

    public Banner start() {
        viewPager.setAdapter(new Pages());
        buildDots();
        showPage(0);
        isAutoPlay(autoPlay);
        return this;
    }

    private void buildDots() {
        indicator.removeAllViews();
        boolean dots = bannerStyle == 1 || bannerStyle >= 4;
        indicator.setVisibility(dots && images.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; dots && i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
            lp.setMargins(6, 0, 6, 0);
            indicator.addView(dot, lp);
        }
    }

    private void showPage(int position) {
        boolean hasTitle = showTitle && position < titles.size() && (bannerStyle == 3 || bannerStyle >= 4);
        titleView.setVisibility(hasTitle ? VISIBLE : GONE);
        if (hasTitle) titleView.setText(titles.get(position));
        numView.setVisibility(showNumber() && !images.isEmpty() ? VISIBLE : GONE);
        numView.setText((position + 1) + "/" + images.size());
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? themeColor : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    protected boolean showNumber() {
        return bannerStyle == 2 || bannerStyle == 3;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAutoPlay(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            image.setScaleType(fill ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), image);
            image.setOnClickListener(v -> {
                if (bannerListener != null) bannerListener.OnBannerClick(position);
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
