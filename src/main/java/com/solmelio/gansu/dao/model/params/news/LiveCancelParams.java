/*
 * Builds the parameters for cancelling a live item: type and userId are always sent, while
 * outerId, liveId and beginTime are sent only when set. The Parcel pair carries all five strings,
 * nulls included, in the order type, userId, outerId, liveId, beginTime.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveCancelParams extends BaseParam {
    private String outerId;
    private String liveId;
    private String beginTime;
    private String type;
    private String userId;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public LiveCancelParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", type);
        map.put("userId", userId);
        // Each optional field is checked for null, so an unset outerId, liveId or beginTime leaves
        // its key out of the map instead of adding it with a null value. type and userId above are
        // added either way.
        if (outerId != null) map.put("outerId", String.valueOf(outerId));
        if (liveId != null) map.put("liveId", String.valueOf(liveId));
        if (beginTime != null) map.put("beginTime", String.valueOf(beginTime));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(userId);
        // Parcel strings can hold null, so the optional fields survive a round trip unset and
        // getMap keeps skipping them.
        dest.writeString(outerId);
        dest.writeString(liveId);
        dest.writeString(beginTime);
    }

    protected LiveCancelParams(Parcel in) {
        super(in);
        type = in.readString();
        userId = in.readString();
        outerId = in.readString();
        liveId = in.readString();
        beginTime = in.readString();
    }

    public static final Creator<LiveCancelParams> CREATOR = new Creator<LiveCancelParams>() {
        @Override
        public LiveCancelParams createFromParcel(Parcel in) {
            return new LiveCancelParams(in);
        }

        @Override
        public LiveCancelParams[] newArray(int size) {
            return new LiveCancelParams[size];
        }
    };

    /**
     * Setters for the optional fields; leaving one unset is the way to omit it from the request
     * map.
     */
    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
}
