package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelInfoParams extends BaseParam {
    private String id;

    public ChannelInfoParams() {
    }

    protected ChannelInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<ChannelInfoParams> CREATOR = new Creator<ChannelInfoParams>() {
        @Override
        public ChannelInfoParams createFromParcel(Parcel in) {
            return new ChannelInfoParams(in);
        }

        @Override
        public ChannelInfoParams[] newArray(int size) {
            return new ChannelInfoParams[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (id != null) map.put("id", String.valueOf(id));
        return map;
    }
}
