package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ProgramListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String channelId;

    public ProgramListParams() {
    }

    protected ProgramListParams(Parcel in) {
        super(in);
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (channelId != null) map.put("channelId", String.valueOf(channelId));
        return map;
    }
}
