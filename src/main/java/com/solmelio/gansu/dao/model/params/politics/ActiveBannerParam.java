/*
 * Carries one channelCode for a request: getMap adds it to the inherited map under the
 * "channelCode" key, and writeToParcel and the Parcel constructor write and read it after
 * BaseParam's own values, in the same order.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ActiveBannerParam extends BaseParam {
    private String channelCode;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public ActiveBannerParam() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return of super.getMap() is discarded; the put below goes into the inherited map
        // field that is returned, and because it comes after the base call it replaces any
        // "channelCode" entry the base put. An unset channelCode is stored as a null value, which
        // HashMap allows.
        super.getMap();
        map.put("channelCode", channelCode);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelCode);
    }

    protected ActiveBannerParam(Parcel in) {
        super(in);
        channelCode = in.readString();
    }

    public static final Creator<ActiveBannerParam> CREATOR = new Creator<ActiveBannerParam>() {
        @Override
        public ActiveBannerParam createFromParcel(Parcel in) {
            return new ActiveBannerParam(in);
        }

        @Override
        public ActiveBannerParam[] newArray(int size) {
            return new ActiveBannerParam[size];
        }
    };
}
