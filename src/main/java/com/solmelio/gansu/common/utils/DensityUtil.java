package com.solmelio.gansu.common.utils;

public class DensityUtil {
    public static int dip2px(float dp) {
        return (int) (dp * AppContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
