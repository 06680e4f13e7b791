package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetRelatedRecomListParams extends BaseParam {
    private String appId;
    private String platformId;
    private String devId;
    private int itemNumber;
    private String userId;
    private String contentId;

    public GetRelatedRecomListParams() {
    }

    protected GetRelatedRecomListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetRelatedRecomListParams> CREATOR = new Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel in) {
            return new GetRelatedRecomListParams(in);
        }

        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (appId != null) map.put("appId", String.valueOf(appId));
        if (platformId != null) map.put("platformId", String.valueOf(platformId));
        if (devId != null) map.put("devId", String.valueOf(devId));
        map.put("itemNumber", String.valueOf(itemNumber));
        if (userId != null) map.put("userId", String.valueOf(userId));
        if (contentId != null) map.put("contentId", String.valueOf(contentId));
        return map;
    }
}
