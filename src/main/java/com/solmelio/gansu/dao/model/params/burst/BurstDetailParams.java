/*
 * Holds one id that is sent under the "id" key in the request map or written to a Parcel after the
 * base class state.
 */
package com.solmelio.gansu.dao.model.params.burst;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BurstDetailParams extends BaseParam {
    private String id;

    public BurstDetailParams() {
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base map is filled before id is added, so this value replaces any base entry named
        // "id"; a null id stays null.
        super.getMap();
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    protected BurstDetailParams(Parcel in) {
        super(in);
        // Read after the base state, matching the write order in writeToParcel.
        id = in.readString();
    }

    public static final Creator<BurstDetailParams> CREATOR = new Creator<BurstDetailParams>() {
        @Override
        public BurstDetailParams createFromParcel(Parcel in) {
            return new BurstDetailParams(in);
        }

        @Override
        public BurstDetailParams[] newArray(int size) {
            return new BurstDetailParams[size];
        }
    };
}
