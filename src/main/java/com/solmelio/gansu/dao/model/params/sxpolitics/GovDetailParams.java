package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GovDetailParams extends BaseParam {
    private String id;
    private String deviceId;
    public GovDetailParams() {
    }

    protected GovDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<GovDetailParams> CREATOR = new Creator<GovDetailParams>() {
        @Override
        public GovDetailParams createFromParcel(Parcel in) {
            return new GovDetailParams(in);
        }

        @Override
        public GovDetailParams[] newArray(int size) {
            return new GovDetailParams[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("deviceId", deviceId);
        return map;
    }
}
