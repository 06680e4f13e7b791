/*
 * Gathers four optional strings for a request: channelId, programId, userId and content. getMap
 * adds only the non-null ones to the inherited map, while writeToParcel and the Parcel constructor
 * always carry all four, nulls included, after BaseParam's values and in the same order.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddRTFCommandParams extends BaseParam {
    private String channelId;
    private String programId;
    private String userId;
    private String content;

    public AddRTFCommandParams() {
    }

    /**
     * Fields are read in the order writeToParcel writes them, channelId, programId, userId and
     * then content; reordering either side alone swaps values between fields.
     */
    protected AddRTFCommandParams(Parcel in) {
        super(in);
        channelId = in.readString();
        programId = in.readString();
        userId = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeString(programId);
        dest.writeString(userId);
        dest.writeString(content);
    }

    public static final Creator<AddRTFCommandParams> CREATOR = new Creator<AddRTFCommandParams>() {
        @Override
        public AddRTFCommandParams createFromParcel(Parcel in) {
            return new AddRTFCommandParams(in);
        }

        @Override
        public AddRTFCommandParams[] newArray(int size) {
            return new AddRTFCommandParams[size];
        }
    };

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Null fields are skipped so no key is sent for them; for example, with only content set,
        // the map gains just the "content" entry. String.valueOf here receives only non-null
        // Strings, so each value is put unchanged.
        if (channelId != null) map.put("channelId", String.valueOf(channelId));
        if (programId != null) map.put("programId", String.valueOf(programId));
        if (userId != null) map.put("userId", String.valueOf(userId));
        if (content != null) map.put("content", String.valueOf(content));
        return map;
    }
}
