/*
 * Collects the inputs for a related-recommendation request: an item count plus user, content, app,
 * platform and device ids. getMap puts all six after the base entries, one key per field. The
 * Parcel pair moves them with the int first and the five strings in declaration order.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetRelatedRecomListParams extends BaseParam {
    private int itemNumber;
    private String userId;
    private String contentId;
    private String appId;
    private String platformId;
    private String devId;

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public GetRelatedRecomListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // itemNumber is always sent; left unset it becomes "0", and setItemNumber(10) sends "10".
        map.put("itemNumber", String.valueOf(itemNumber));
        // Every string key is added even when its setter was never called, in which case the map
        // holds that key with a null value.
        map.put("userId", userId);
        map.put("contentId", contentId);
        map.put("appId", appId);
        map.put("platformId", platformId);
        map.put("devId", devId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads these six values in exactly this sequence, so adding a
        // field means appending it to both methods at the same position.
        dest.writeInt(itemNumber);
        dest.writeString(userId);
        dest.writeString(contentId);
        dest.writeString(appId);
        dest.writeString(platformId);
        dest.writeString(devId);
    }

    protected GetRelatedRecomListParams(Parcel in) {
        super(in);
        itemNumber = in.readInt();
        userId = in.readString();
        contentId = in.readString();
        appId = in.readString();
        platformId = in.readString();
        devId = in.readString();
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
}
