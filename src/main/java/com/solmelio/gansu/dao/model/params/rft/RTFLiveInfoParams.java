package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFLiveInfoParams extends BaseParam {
    private String channelId;

    public RTFLiveInfoParams() {
    }

    protected RTFLiveInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<RTFLiveInfoParams> CREATOR = new Creator<RTFLiveInfoParams>() {
        @Override
        public RTFLiveInfoParams createFromParcel(Parcel in) {
            return new RTFLiveInfoParams(in);
        }

        @Override
        public RTFLiveInfoParams[] newArray(int size) {
            return new RTFLiveInfoParams[size];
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
