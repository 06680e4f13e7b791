/*
 * Holds a pid and a useCache flag, with getters, setters and a constructor taking the pid, and
 * sends both values as map entries or through a Parcel after the base state.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelListParams extends BaseParam {
    private String pid;
    private boolean useCache;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public ChannelListParams() {
    }

    public ChannelListParams(String pid) {
        this.pid = pid;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pid", pid);
        // The flag goes out as "true" or "false" text, so even a flag never set is sent, as
        // "false".
        map.put("useCache", String.valueOf(useCache));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pid);
        // The boolean is stored as one byte, 1 for true and 0 for false; the constructor reads it
        // back as true for any nonzero byte, so the byte must come right after pid on both sides.
        dest.writeByte((byte) (useCache ? 1 : 0));
    }

    protected ChannelListParams(Parcel in) {
        super(in);
        pid = in.readString();
        useCache = in.readByte() != 0;
    }

    public static final Creator<ChannelListParams> CREATOR = new Creator<ChannelListParams>() {
        @Override
        public ChannelListParams createFromParcel(Parcel in) {
            return new ChannelListParams(in);
        }

        @Override
        public ChannelListParams[] newArray(int size) {
            return new ChannelListParams[size];
        }
    };
}
