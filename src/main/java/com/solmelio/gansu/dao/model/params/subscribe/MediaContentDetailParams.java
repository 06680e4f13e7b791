/*
 * Carries cId, contentId and userId for a content detail request, as request map entries and as a
 * Parcel that restores them in write order.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaContentDetailParams extends BaseParam {
    private String cId;
    private String contentId;
    private String userId;

    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MediaContentDetailParams() {
    }

    /**
     * cId and contentId are sent as separate keys; they are independent fields, so setting one
     * leaves the other as it was, possibly null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("cId", cId);
        map.put("contentId", contentId);
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cId);
        dest.writeString(contentId);
        dest.writeString(userId);
    }

    /**
     * Reads cId, contentId, userId in that order, mirroring writeToParcel; a mismatch would shift
     * each value into the wrong field.
     */
    protected MediaContentDetailParams(Parcel in) {
        super(in);
        cId = in.readString();
        contentId = in.readString();
        userId = in.readString();
    }

    public static final Creator<MediaContentDetailParams> CREATOR = new Creator<MediaContentDetailParams>() {
        @Override
        public MediaContentDetailParams createFromParcel(Parcel in) {
            return new MediaContentDetailParams(in);
        }

        @Override
        public MediaContentDetailParams[] newArray(int size) {
            return new MediaContentDetailParams[size];
        }
    };
}
