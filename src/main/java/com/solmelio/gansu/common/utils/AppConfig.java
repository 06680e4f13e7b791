/*
 * Loads the manifest meta-data on first use, keeps the Bundle, and answers each feature switch by
 * comparing its value with "true".
 */
package com.solmelio.gansu.common.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's settings: the manifest's meta-data, read as text ("" when a key is missing).
 */
public class AppConfig {
    /**
     * Filled on first use; a failed lookup caches an empty Bundle, so it is never retried.
     */
    private static Bundle metaData;

    public static String getMetaData(String key) {
        if (metaData == null) {
            try {
                ApplicationInfo info = AppContextHolder.getContext().getPackageManager()
                        .getApplicationInfo(AppContextHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData == null ? new Bundle() : info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                metaData = new Bundle();
            }
        }
        Object value = metaData.get(key);
        // Non-string meta-data becomes text, so a manifest boolean true gives "true" and matches
        // isEnabled.
        return value == null ? "" : String.valueOf(value);
    }

    private static boolean isEnabled(String key) {
        // A missing key gives "" and so false; "TRUE" or "1" are also false.
        return "true".equals(getMetaData(key));
    }

    public static boolean isViewPumpEnabled() {
        return isEnabled("viewPump");
    }

    public static boolean isHeavyFontEnabled() {
        return isEnabled("heavyFont");
    }

    public static boolean isSpecialFontEnabled() {
        return isEnabled("specialFont");
    }

    public static boolean isPoliticActivityLast() {
        return isEnabled("politicActivityLast");
    }

    public static boolean isGovShown() {
        return isEnabled("govShown");
    }

    public static boolean isActivityShown() {
        return isEnabled("activityShown");
    }
}
