/*
 * Reads device, build and network facts for statistics from Build, system services, the package
 * manager and the Ty SDK helpers.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ty.sdk.util.NetworkUtil;

/**
 * Device and app facts for statistics.
 */
public class AppUtil {
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionCode(Context context) {
        // The version code comes from the Ty SDK and is turned into text.
        return String.valueOf(com.ty.sdk.util.AppUtil.getVersionCode(context));
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The mobile operator's code, "" on WIFI or without one. */
    public static String getSpCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // On WIFI the operator is not asked, so the operator code is only reported on mobile data.
        if (manager == null || "WIFI".equals(getNetType(context))) {
            return "";
        }
        // Gives the country and network code digits of the registered operator, or "" when
        // unknown.
        return manager.getNetworkOperator();
    }

    public static String getNetType(Context context) {
        return NetworkUtil.getNetType(context);
    }

    /** The app's name, as statistics name their target. */
    public static String getTargetName() {
        Context context = AppContextHolder.getContext();
        // loadLabel returns a CharSequence that may be styled; String.valueOf turns it into plain
        // text.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static int getScreenWidth(Context context) {
        // The current display size in pixels, so width and height swap when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 only checks that the package exists; apps hidden by the platform's package
            // visibility rules also count as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
