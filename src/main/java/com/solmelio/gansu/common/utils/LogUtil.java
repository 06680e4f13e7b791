/*
 * Thin wrappers over android.util.Log. The error methods log under the fixed tag in TAG, and the
 * others take the caller's tag.
 */
package com.solmelio.gansu.common.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "gansu";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(Exception e) {
        // The exception's toString becomes the message, and the exception itself is passed too, so
        // its stack trace is logged.
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
