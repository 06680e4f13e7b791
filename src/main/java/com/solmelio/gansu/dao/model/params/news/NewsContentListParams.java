/*
 * Gathers the query for a channel's content list: channelId, paging, a jsonPath, a requestJson
 * flag and a timestamp. getMap turns all six into strings after the base entries, and the Parcel
 * pair moves them in declaration order, with the boolean encoded as a byte. Only channelId,
 * pageNum, pageSize and jsonPath have getters.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsContentListParams extends BaseParam {
    private String channelId;
    private int pageNum;
    private int pageSize;
    private String jsonPath;
    private boolean requestJson;
    /**
     * Stored exactly as given to setCurrentTimeMillis; nothing here fills it in, so an unset value
     * is 0 and is sent as "0".
     */
    private long currentTimeMillis;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public NewsContentListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelId", channelId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("jsonPath", jsonPath);
        // String.valueOf on a boolean gives "true" or "false", so the flag is sent as one of those
        // two words.
        map.put("requestJson", String.valueOf(requestJson));
        // A long such as 1234567890123 is sent as "1234567890123"; no unit conversion takes place.
        map.put("currentTimeMillis", String.valueOf(currentTimeMillis));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(jsonPath);
        // The flag travels as one byte, 1 for true and 0 for false, and the Parcel constructor
        // maps any nonzero byte back to true.
        dest.writeByte((byte) (requestJson ? 1 : 0));
        // Read back with readLong as the last value, so the full 64-bit time is kept.
        dest.writeLong(currentTimeMillis);
    }

    protected NewsContentListParams(Parcel in) {
        super(in);
        channelId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        jsonPath = in.readString();
        requestJson = in.readByte() != 0;
        currentTimeMillis = in.readLong();
    }

    public static final Creator<NewsContentListParams> CREATOR = new Creator<NewsContentListParams>() {
        @Override
        public NewsContentListParams createFromParcel(Parcel in) {
            return new NewsContentListParams(in);
        }

        @Override
        public NewsContentListParams[] newArray(int size) {
            return new NewsContentListParams[size];
        }
    };
}
