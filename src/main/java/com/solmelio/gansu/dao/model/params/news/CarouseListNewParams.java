/*
 * Holds a channelCode and a siteCode, set through setters and sent either as map entries under
 * those key names or through a Parcel after the base class state.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CarouseListNewParams extends BaseParam {
    private String channelCode;
    private String siteCode;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public CarouseListNewParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both codes are added after the base entries, so they replace any base values under these
        // keys; a code left unset still appears, holding null.
        map.put("channelCode", channelCode);
        map.put("siteCode", siteCode);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelCode);
        dest.writeString(siteCode);
    }

    protected CarouseListNewParams(Parcel in) {
        super(in);
        // Reads channelCode before siteCode as writeToParcel writes them; both are strings, so
        // swapping the reads would exchange the two codes without any error.
        channelCode = in.readString();
        siteCode = in.readString();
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
}
