/*
 * Holds a paged keyword search request with page index, page size, keyword and device id. getMap
 * exposes these as four string entries, and writeToParcel with the matching constructor carries
 * them through a Parcel.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BoradSerchParams extends BaseParam {
    /**
     * Paging is kept as strings and passed through without parsing.
     */
    private String pageindex;
    private String pagesize;
    private String keyWord;
    private String deviceId;

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public BoradSerchParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Extends the inherited map field after the base call, whose return value is unused; a
        // keyword never set is sent as a null value.
        super.getMap();
        map.put("pageindex", pageindex);
        map.put("pagesize", pagesize);
        map.put("keyWord", keyWord);
        map.put("deviceId", deviceId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pageindex);
        dest.writeString(pagesize);
        dest.writeString(keyWord);
        dest.writeString(deviceId);
    }

    protected BoradSerchParams(Parcel in) {
        // Reads the base fields, then the four strings in the exact order writeToParcel wrote
        // them.
        super(in);
        pageindex = in.readString();
        pagesize = in.readString();
        keyWord = in.readString();
        deviceId = in.readString();
    }

    public static final Creator<BoradSerchParams> CREATOR = new Creator<BoradSerchParams>() {
        @Override
        public BoradSerchParams createFromParcel(Parcel in) {
            return new BoradSerchParams(in);
        }

        @Override
        public BoradSerchParams[] newArray(int size) {
            return new BoradSerchParams[size];
        }
    };
}
