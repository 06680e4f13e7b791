/*
 * Keeps booleans and strings in the private "gansu_cookie" preferences file. Writes use apply, so
 * they reach disk in the background.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags and values that outlive a session, such as FIRST_INSTALL and the web cookie.
 */
public class CookieUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gansu_cookie", Context.MODE_PRIVATE);
    }

    public static boolean get(Context context, String key) {
        // An unset key reads as false here and as "" in getString.
        return prefs(context).getBoolean(key, false);
    }

    public static void put(Context context, String key, boolean value) {
        // apply returns at once; a later read in the same process already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
