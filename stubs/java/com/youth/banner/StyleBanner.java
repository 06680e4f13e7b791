package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.List;

// Stand-in for the fork's styled Banner: adds a styled page number ("2/5") to the carousel.
public class StyleBanner extends Banner {
    private boolean numbered;

    public StyleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours of the page number: the panel, its shape, then the text. */
    public void setBannerNumBg(int bgColor, Drawable numBg, int textColor, int dividerColor, int totalColor, int currentColor) {
        numbered = true;
        setBackgroundColor(bgColor);
        numView.setBackground(numBg);
        numView.setTextColor(currentColor);
    }

    public void update(List<?> imageUrls, List<String> titles, int position) {
        update(imageUrls, titles);
        viewPager.setCurrentItem(position, false);
    }

    @Override
    protected boolean showNumber() {
        return numbered || super.showNumber();
    }
}
