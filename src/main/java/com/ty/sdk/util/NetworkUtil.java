/*
 * Names the active connection for reporting, with "NONE" when it is missing or not connected.
 */
package com.ty.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /** "WIFI", the mobile network's subtype name (such as "LTE"), or "NONE". */
    public static String getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        // Any connected network that is not Wi-Fi lands here, not only a mobile one, and reports
        // its subtype name.
        return info.getSubtypeName();
    }
}
