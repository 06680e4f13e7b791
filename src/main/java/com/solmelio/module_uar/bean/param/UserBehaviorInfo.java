/*
 * Describes one user behaviour as nine optional strings set one by one through setters. getMap
 * turns them into request parameters, and the Parcelable code carries them between components.
 * Both start from BaseParam and add these fields on top, so the two must be changed together
 * whenever a field is added.
 */
package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class UserBehaviorInfo extends BaseParam {
    private String appId;
    private String platformId;
    private String devId;
    private String userId;
    private String behavior;
    private String contentId;
    private String channelId;
    private String fromContentId;
    private String value;

    /**
     * Used together with the setters; fields left unset stay null.
     */
    public UserBehaviorInfo() {
    }

    protected UserBehaviorInfo(Parcel in) {
        // Reads the nine strings in the exact order writeToParcel writes them, after BaseParam's
        // part; a field added to one list must be added at the same place in the other.
        super(in);
        appId = in.readString();
        platformId = in.readString();
        devId = in.readString();
        userId = in.readString();
        behavior = in.readString();
        contentId = in.readString();
        channelId = in.readString();
        fromContentId = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(appId);
        dest.writeString(platformId);
        dest.writeString(devId);
        dest.writeString(userId);
        dest.writeString(behavior);
        dest.writeString(contentId);
        dest.writeString(channelId);
        dest.writeString(fromContentId);
        dest.writeString(value);
    }

    public static final Creator<UserBehaviorInfo> CREATOR = new Creator<UserBehaviorInfo>() {
        @Override
        public UserBehaviorInfo createFromParcel(Parcel in) {
            return new UserBehaviorInfo(in);
        }

        @Override
        public UserBehaviorInfo[] newArray(int size) {
            return new UserBehaviorInfo[size];
        }
    };

    /**
     * Setters only store values; nulls are sorted out later, when getMap leaves them out.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFromContentId(String fromContentId) {
        this.fromContentId = fromContentId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs first, then each field is added only when set, so unset fields are
        // absent rather than null: with only behavior and userId set, just those two keys join the
        // base entries.
        super.getMap();
        if (appId != null) map.put("appId", String.valueOf(appId));
        if (platformId != null) map.put("platformId", String.valueOf(platformId));
        if (devId != null) map.put("devId", String.valueOf(devId));
        if (userId != null) map.put("userId", String.valueOf(userId));
        if (behavior != null) map.put("behavior", String.valueOf(behavior));
        if (contentId != null) map.put("contentId", String.valueOf(contentId));
        if (channelId != null) map.put("channelId", String.valueOf(channelId));
        if (fromContentId != null) map.put("fromContentId", String.valueOf(fromContentId));
        if (value != null) map.put("value", String.valueOf(value));
        return map;
    }
}
