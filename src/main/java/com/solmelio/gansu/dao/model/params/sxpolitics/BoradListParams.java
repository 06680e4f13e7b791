/*
 * Carries the query for a paged list: page index and size, state, fid, domainId, check state, user
 * and device, all as strings. getMap copies each of the eight into a request entry under its own
 * name. writeToParcel and the parcel constructor move the same eight through a Parcel after the
 * base fields.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BoradListParams extends BaseParam {
    /**
     * Paging values are strings and are sent exactly as set; nothing here parses them or checks
     * their range.
     */
    private String pageindex;
    private String pagesize;
    private String state;
    private String fid;
    private String domainId;
    private String checkstate;
    private String userId;
    private String deviceId;

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setState(String state) {
        this.state = state;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public BoradListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Discards the base call's return value and extends the inherited map field. Unset fields
        // go in as null, and same-named base keys are replaced.
        super.getMap();
        map.put("pageindex", pageindex);
        map.put("pagesize", pagesize);
        map.put("state", state);
        map.put("fid", fid);
        map.put("domainId", domainId);
        map.put("checkstate", checkstate);
        map.put("userId", userId);
        map.put("deviceId", deviceId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pageindex);
        dest.writeString(pagesize);
        dest.writeString(state);
        dest.writeString(fid);
        dest.writeString(domainId);
        dest.writeString(checkstate);
        dest.writeString(userId);
        dest.writeString(deviceId);
    }

    protected BoradListParams(Parcel in) {
        // Must mirror writeToParcel: base fields first, then the eight strings in the identical
        // order, or values land in the wrong fields.
        super(in);
        pageindex = in.readString();
        pagesize = in.readString();
        state = in.readString();
        fid = in.readString();
        domainId = in.readString();
        checkstate = in.readString();
        userId = in.readString();
        deviceId = in.readString();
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
}
