package com.solmelio.gansu.common.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Pages after the current one lie stacked behind it, smaller and turned a little; the one leaving slides off. */
public class HorizontalStackTransformerWithRotation implements ViewPager.PageTransformer {
    private final ViewPager viewPager;

    public HorizontalStackTransformerWithRotation(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) {
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setRotation(0);
        } else {
            float scale = 1 - 0.1F * position;
            page.setTranslationX(-page.getWidth() * position + viewPager.getPaddingLeft() * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotation(4 * position);
        }
    }
}
