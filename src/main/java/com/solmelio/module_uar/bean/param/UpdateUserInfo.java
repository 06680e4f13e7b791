/*
 * Sends a user change as request parameters: operation and deviceId are added to the map built by
 * BaseParam and carried through parcels after BaseParam's own data.
 */
package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class UpdateUserInfo extends BaseParam {
    private String operation;
    private String deviceId;
    private DetailBean detail;

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public UpdateUserInfo() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call comes first; operation and deviceId are then put in even when unset, as
        // null values.
        super.getMap();
        map.put("operation", operation);
        map.put("deviceId", deviceId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The parcel constructor reads these two strings in this same order; changing one order
        // without the other swaps the values.
        dest.writeString(operation);
        dest.writeString(deviceId);
    }

    protected UpdateUserInfo(Parcel in) {
        super(in);
        operation = in.readString();
        deviceId = in.readString();
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static final Creator<UpdateUserInfo> CREATOR = new Creator<UpdateUserInfo>() {
        @Override
        public UpdateUserInfo createFromParcel(Parcel in) {
            return new UpdateUserInfo(in);
        }

        @Override
        public UpdateUserInfo[] newArray(int size) {
            return new UpdateUserInfo[size];
        }
    };
}
