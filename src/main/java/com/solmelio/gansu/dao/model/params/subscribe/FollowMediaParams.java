/*
 * Holds a media id and a user id for a follow request; the fields are public, so values may be set
 * directly or through the setters, and either way they reach getMap and the Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowMediaParams extends BaseParam {
    public String mediaId;
    public String userId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public FollowMediaParams() {
    }

    /**
     * After the base step, both ids are put under their field names, nulls included.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
        dest.writeString(userId);
    }

    /**
     * Reads mediaId then userId, the order writeToParcel uses.
     */
    protected FollowMediaParams(Parcel in) {
        super(in);
        mediaId = in.readString();
        userId = in.readString();
    }

    public static final Creator<FollowMediaParams> CREATOR = new Creator<FollowMediaParams>() {
        @Override
        public FollowMediaParams createFromParcel(Parcel in) {
            return new FollowMediaParams(in);
        }

        @Override
        public FollowMediaParams[] newArray(int size) {
            return new FollowMediaParams[size];
        }
    };
}
