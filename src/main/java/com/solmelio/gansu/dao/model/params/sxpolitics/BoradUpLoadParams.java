package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class BoradUpLoadParams extends BaseParam {
    private String userId;
    private List<String> file;
    public BoradUpLoadParams() {
    }

    protected BoradUpLoadParams(Parcel in) {
        super(in);
    }

    public static final Creator<BoradUpLoadParams> CREATOR = new Creator<BoradUpLoadParams>() {
        @Override
        public BoradUpLoadParams createFromParcel(Parcel in) {
            return new BoradUpLoadParams(in);
        }

        @Override
        public BoradUpLoadParams[] newArray(int size) {
            return new BoradUpLoadParams[size];
        }
    };

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getFile() {
        return file;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        return map;
    }
}
