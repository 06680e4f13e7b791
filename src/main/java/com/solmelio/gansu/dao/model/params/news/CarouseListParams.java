package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CarouseListParams extends BaseParam {
    private String channelId;

    public CarouseListParams() {
    }

    protected CarouseListParams(Parcel in) {
        super(in);
    }

    public static final Creator<CarouseListParams> CREATOR = new Creator<CarouseListParams>() {
        @Override
        public CarouseListParams createFromParcel(Parcel in) {
            return new CarouseListParams(in);
        }

        @Override
        public CarouseListParams[] newArray(int size) {
            return new CarouseListParams[size];
        }
    };

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (channelId != null) map.put("channelId", String.valueOf(channelId));
        return map;
    }
}
