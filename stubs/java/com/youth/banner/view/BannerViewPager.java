package com.youth.banner.view;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

// Stand-in for Banner 1.x's pager (the view with id bannerViewPager inside a Banner).
public class BannerViewPager extends ViewPager {
    public BannerViewPager(Context context) {
        super(context);
    }
}
