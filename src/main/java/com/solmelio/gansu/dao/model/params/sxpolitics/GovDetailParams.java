/*
 * Carries a device id and an item id for a detail request, sending both through getMap and copying
 * both through a Parcel after the base fields.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GovDetailParams extends BaseParam {
    private String deviceId;
    private String id;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GovDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Adds to the inherited map after the base call, ignoring its return value; an unset id
        // becomes a null value under the id key.
        super.getMap();
        map.put("deviceId", deviceId);
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(deviceId);
        dest.writeString(id);
    }

    protected GovDetailParams(Parcel in) {
        // Order must match writeToParcel: deviceId, then id.
        super(in);
        deviceId = in.readString();
        id = in.readString();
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
}
