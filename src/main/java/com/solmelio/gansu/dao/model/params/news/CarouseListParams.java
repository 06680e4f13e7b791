/*
 * Carries a single channelId for a request, as a String map through getMap and across Android
 * Parcels through writeToParcel and CREATOR. Both paths run the BaseParam step first and then
 * handle channelId, so the subclass value follows the base data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CarouseListParams extends BaseParam {
    private String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public CarouseListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // If setChannelId was never called, the key is still added with a null value, which
        // HashMap accepts.
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, and the Parcel constructor reads it back at the same
        // position.
        dest.writeString(channelId);
    }

    protected CarouseListParams(Parcel in) {
        super(in);
        channelId = in.readString();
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
}
