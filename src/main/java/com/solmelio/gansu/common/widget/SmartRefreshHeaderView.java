/*
 * Refresh header for SmartRefreshLayout that is a plain ImageView showing one shared drawable. The
 * drawable's animation starts when the refresh animator begins and stops when the refresh
 * finishes, and the layout reaches the view through getView.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The refresh header of the app's lists: the app's refresh picture (progressDrawable), running
 * while the list refreshes.
 */
public class SmartRefreshHeaderView extends ImageView implements RefreshHeader {
    /**
     * Drawable resource id shared by every header. It must be set before a header is constructed,
     * since the image is chosen only in the constructor, and 0 leaves the header blank.
     */
    public static int progressDrawable;

    public SmartRefreshHeaderView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER);
        if (progressDrawable != 0) {
            setImageResource(progressDrawable);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Drawable drawable = getDrawable();
        // Only drawables that implement Animatable are started, so a still picture is just shown.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // Asks for no extra time before the layout closes the header.
        return 0;
    }
}
