package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CarouseListNewParams extends BaseParam {
    private String channelCode;
    private String siteCode;

    public CarouseListNewParams() {
    }

    protected CarouseListNewParams(Parcel in) {
        super(in);
    }

    public static final Creator<CarouseListNewParams> CREATOR = new Creator<CarouseListNewParams>() {
        @Override
        public CarouseListNewParams createFromParcel(Parcel in) {
            return new CarouseListNewParams(in);
        }

        @Override
        public CarouseListNewParams[] newArray(int size) {
            return new CarouseListNewParams[size];
        }
    };

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (channelCode != null) map.put("channelCode", String.valueOf(channelCode));
        if (siteCode != null) map.put("siteCode", String.valueOf(siteCode));
        return map;
    }
}
