/*
 * Holds a type and a deviceId, both as text, set through setters and sent either as map entries
 * under those key names or through a Parcel after the base class state.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AppInstallInfoParams extends BaseParam {
    private String type;
    private String deviceId;

    public AppInstallInfoParams() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added after the base call, so these two values replace any base entries with the same
        // keys; unset fields become null values, not missing keys.
        map.put("type", type);
        map.put("deviceId", deviceId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(deviceId);
    }

    protected AppInstallInfoParams(Parcel in) {
        // Reads type before deviceId, matching the write order; both are strings, so a swap would
        // go unnoticed at runtime and silently exchange their values.
        super(in);
        type = in.readString();
        deviceId = in.readString();
    }

    public static final Creator<AppInstallInfoParams> CREATOR = new Creator<AppInstallInfoParams>() {
        @Override
        public AppInstallInfoParams createFromParcel(Parcel in) {
            return new AppInstallInfoParams(in);
        }

        @Override
        public AppInstallInfoParams[] newArray(int size) {
            return new AppInstallInfoParams[size];
        }
    };
}
