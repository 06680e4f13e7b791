/*
 * Passes the device identifier lookup straight to the SDK's DeviceUtil and adds nothing of its
 * own.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;

import com.ty.sdk.util.DeviceUtil;

public class DeviceIdUtil {
    public static String getDeviceId(Context context) {
        return DeviceUtil.getDeviceId(context);
    }
}
