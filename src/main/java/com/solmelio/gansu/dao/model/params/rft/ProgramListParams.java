/*
 * Holds pageNum, pageSize and channelId for a paged request. getMap always puts all three, and the
 * Parcel form carries two ints and then a string after BaseParam's values.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ProgramListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String channelId;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public ProgramListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value of super.getMap() is discarded; the puts below land in the inherited
        // map, replacing any same keys the base added.
        super.getMap();
        // Every key is put whatever was set: unset page values become "0", and an unset channelId
        // is stored as a null value.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(channelId);
    }

    /**
     * The read order pageNum, pageSize, channelId mirrors writeToParcel, so the two must change
     * together.
     */
    protected ProgramListParams(Parcel in) {
        super(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
        channelId = in.readString();
    }

    public static final Creator<ProgramListParams> CREATOR = new Creator<ProgramListParams>() {
        @Override
        public ProgramListParams createFromParcel(Parcel in) {
            return new ProgramListParams(in);
        }

        @Override
        public ProgramListParams[] newArray(int size) {
            return new ProgramListParams[size];
        }
    };
}
