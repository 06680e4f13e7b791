package com.solmelio.gansu.common.utils;

/**
 * Guards against a second tap within half a second of the first.
 */
public class ClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClick;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < INTERVAL;
        if (!fast) {
            lastClick = now;
        }
        return fast;
    }

    public static void clear() {
        lastClick = 0;
    }
}
