package com.luck.picture.lib.media.utils;

import android.content.Context;

// Stand-in for a PictureSelector fork's AndroidUtil: dp and px conversions.
public class AndroidUtil {
    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
