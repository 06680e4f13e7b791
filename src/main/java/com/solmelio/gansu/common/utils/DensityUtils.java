package com.solmelio.gansu.common.utils;

import android.content.Context;

public class DensityUtils {
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return px2dp(context, px);
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** A dimension in pixels as the text size it stands for (setTextSize takes sp). */
    public static float toPixels(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
