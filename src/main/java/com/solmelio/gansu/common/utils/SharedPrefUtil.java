/*
 * Reads and writes single values in one private SharedPreferences file named by NAME. Each call
 * fetches the store again from the context it is given.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings store.
 */
public class SharedPrefUtil {
    /**
     * Package-level, so other classes in this package can open the same file.
     */
    static final String NAME = "gansu_prefs";

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context, NAME).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background. A read right after
        // sees the new value, but a process death before the disk write can lose it.
        prefs(context, NAME).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context, NAME).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context, NAME).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context, NAME).edit().putString(key, value).apply();
    }

    /** Keeps a value as text; null takes the key away. */
    public static void put(Context context, String key, Object value) {
        // Any object is stored as its String.valueOf text, so putting 5 stores "5". It must be
        // read back with getString, because a typed getter such as getBoolean on that key fails
        // with a ClassCastException.
        putString(context, key, value == null ? null : String.valueOf(value));
    }
}
