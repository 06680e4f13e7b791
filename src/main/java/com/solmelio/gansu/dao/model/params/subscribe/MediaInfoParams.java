/*
 * Keeps a media id and a user id over the BaseParam state and exposes them through getMap and
 * through the Parcel constructor and writeToParcel pair.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** A media account's home, as the signed-in user sees it (followed or not). */
public class MediaInfoParams extends BaseParam {
    private String mediaId;
    private String userId;

    public MediaInfoParams() {
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Adds mediaId and userId after the base map step; either may be null and is then stored as a
     * null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("userId", userId);
        return map;
    }

    /**
     * Declared before writeToParcel, but it reads in the same order that method writes: mediaId,
     * then userId.
     */
    protected MediaInfoParams(Parcel in) {
        super(in);
        mediaId = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
        dest.writeString(userId);
    }

    public static final Creator<MediaInfoParams> CREATOR = new Creator<MediaInfoParams>() {
        @Override
        public MediaInfoParams createFromParcel(Parcel in) {
            return new MediaInfoParams(in);
        }

        @Override
        public MediaInfoParams[] newArray(int size) {
            return new MediaInfoParams[size];
        }
    };
}
