/*
 * Reports whether an active network exists and is connected, using the system ConnectivityManager.
 */
package com.solmelio.module_city.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online. */
public class CityNetWorkUtils {

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives a null info and so false.
        return info != null && info.isConnected();
    }
}
