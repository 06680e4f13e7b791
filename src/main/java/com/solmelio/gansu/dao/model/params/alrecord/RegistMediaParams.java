package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class RegistMediaParams extends BaseParam {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RegistMediaParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
    }

    protected RegistMediaParams(Parcel in) {
        super(in);
        userId = in.readString();
    }

    public static final Creator<RegistMediaParams> CREATOR = new Creator<RegistMediaParams>() {
        @Override
        public RegistMediaParams createFromParcel(Parcel in) {
            return new RegistMediaParams(in);
        }

        @Override
        public RegistMediaParams[] newArray(int size) {
            return new RegistMediaParams[size];
        }
    };
}
