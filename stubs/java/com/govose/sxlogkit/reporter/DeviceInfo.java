package com.govose.sxlogkit.reporter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Stand-in for the govose SDK's device facts: the app id is the manifest meta-data SMCIC_APPID. */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getAppId(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : String.valueOf(meta.get("SMCIC_APPID"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
