/*
 * Carries one id, sent under the "id" key of the request map or written to a Parcel after the base
 * class state.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelInfoParams extends BaseParam {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public ChannelInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries come first, then "id" is put, so this id wins over any base value for that
        // key; a null id is kept as a null value.
        super.getMap();
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    protected ChannelInfoParams(Parcel in) {
        super(in);
        // Read after base state to mirror writeToParcel's order.
        id = in.readString();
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
}
