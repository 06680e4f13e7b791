/*
 * Holds a channel id on top of the BaseParam state and exposes it both as a request map entry and
 * through a Parcel round-trip.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFLiveInfoParams extends BaseParam {
    private String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public RTFLiveInfoParams() {
    }

    /**
     * Runs the base getMap step first and ignores its return value, then puts channelId into the
     * inherited map field and returns that same map; a null id stays as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
    }

    /**
     * Reads channelId right after the base fields, the position writeToParcel gives it.
     */
    protected RTFLiveInfoParams(Parcel in) {
        super(in);
        channelId = in.readString();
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
}
