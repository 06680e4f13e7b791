package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BoradListParams extends BaseParam {
    private String pageindex;
    private String pagesize;
    private String state;
    private String userId;
    private String fid;
    private String domainId;
    private String checkstate;
    private String deviceId;
    public BoradListParams() {
    }

    protected BoradListParams(Parcel in) {
        super(in);
    }

    public static final Creator<BoradListParams> CREATOR = new Creator<BoradListParams>() {
        @Override
        public BoradListParams createFromParcel(Parcel in) {
            return new BoradListParams(in);
        }

        @Override
        public BoradListParams[] newArray(int size) {
            return new BoradListParams[size];
        }
    };

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setCheckstate(String checkstate) {
        this.checkstate = checkstate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageindex", pageindex);
        map.put("pagesize", pagesize);
        map.put("state", state);
        map.put("userId", userId);
        map.put("fid", fid);
        map.put("domainId", domainId);
        map.put("checkstate", checkstate);
        map.put("deviceId", deviceId);
        return map;
    }
}
