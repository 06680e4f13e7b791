package com.solmelio.gansu.dao.utils;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.DeviceIdUtil;

/** The device's id, for requests made without a context at hand. */
public class DeviceIdProvider {
    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(AppContextHolder.getContext());
    }
}
