package com.solmelio.gansu.dao.service;

import android.content.Context;

import com.solmelio.gansu.common.utils.DeviceIdUtil;

/**
 * The app's local store of what it reports about this install.
 */
public class DataReporter {
    private final Context context;

    public DataReporter(Context context) {
        this.context = context;
    }

    /** This install's id for statistics. */
    public String getUdid() {
        return DeviceIdUtil.getDeviceId(context);
    }
}
