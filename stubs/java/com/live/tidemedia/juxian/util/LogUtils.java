package com.live.tidemedia.juxian.util;

import android.util.Log;

// Stand-in for the Juxian SDK's logger.
public class LogUtils {
    public static void e(String message) {
        Log.e("Juxian", String.valueOf(message));
    }
}
