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
        map.put("type", type);
        map.put("deviceId", deviceId);
        return map;
    }

    protected AppInstallInfoParams(Parcel in) {
        super(in);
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
