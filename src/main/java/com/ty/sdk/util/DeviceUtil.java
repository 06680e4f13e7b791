package com.ty.sdk.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {
    /** ANDROID_ID, or a random id kept in the SDK's store where the device gives none. */
    public static synchronized String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        id = (String) DataEncryptor.get(context, "ty_sp", "SP_deviceId", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            DataEncryptor.put(context, "ty_sp", "SP_deviceId", id);
        }
        return id;
    }
}
