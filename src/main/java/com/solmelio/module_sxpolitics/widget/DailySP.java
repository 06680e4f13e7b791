/*
 * Reads and writes strings in the private daily_sp preferences file; a missing key reads as the
 * empty string, and apply saves writes in the background.
 */
package com.solmelio.module_sxpolitics.widget;

import android.content.Context;

/** Small values of the politics screens kept across launches. */
public class DailySP {
    private static final String NAME = "daily_sp";

    public String getString(String key, Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public void setString(String key, String value, Context context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
