/*
 * Holds a user id, a site id and a target tenant id. getMap turns them into a string map of
 * request fields, and the class is Parcelable so it can be passed between Android components.
 * getMap builds on the inherited map. The parcel methods write and read the base part first, then
 * the three strings in one fixed order.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class UrlLoginParams extends BaseParam {

    private String userId;
    /**
     * This field hides any inherited siteId, and the overridden getter and setter use this copy,
     * so getMap and the parcel carry this value.
     */
    private String siteId;
    private String targetAppTenantId;


    @Override
    public HashMap<String, String> getMap() {
        // The base step runs first and its return value is dropped. The puts below fill the
        // inherited map. A key the base step already put, such as siteId if present, is replaced,
        // because a HashMap keeps one value per key.
        super.getMap();
        map.put("userId", userId);
        map.put("siteId", siteId);
        map.put("targetAppTenantId", targetAppTenantId);
        return map;
    }

    @Override
    public String getSiteId() {
        return siteId;
    }

    public String getTargetAppTenantId() {
        return targetAppTenantId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTargetAppTenantId(String targetAppTenantId) {
        this.targetAppTenantId = targetAppTenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.siteId);
        dest.writeString(this.targetAppTenantId);
    }

    public UrlLoginParams() {
    }

    protected UrlLoginParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.siteId = in.readString();
        this.targetAppTenantId = in.readString();
    }

    public static final Parcelable.Creator<UrlLoginParams> CREATOR = new Parcelable.Creator<UrlLoginParams>() {
        @Override
        public UrlLoginParams createFromParcel(Parcel source) {
            return new UrlLoginParams(source);
        }

        @Override
        public UrlLoginParams[] newArray(int size) {
            return new UrlLoginParams[size];
        }
    };
}
