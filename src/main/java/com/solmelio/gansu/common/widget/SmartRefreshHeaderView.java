package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The pull-to-refresh header of the app's lists: the app's refresh animation (progressDrawable),
 * turning while the list refreshes.
 */
public class SmartRefreshHeaderView extends LinearLayout {
    public static int progressDrawable;
    private final ImageView progress;

    public SmartRefreshHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progress = new ImageView(context);
        if (progressDrawable != 0) {
            progress.setImageResource(progressDrawable);
        }
        addView(progress);
    }

}
