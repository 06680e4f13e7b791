/*
 * Carries an optional channelId and programId: getMap adds each only when non-null, and the Parcel
 * form always holds both after BaseParam's values.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class MessageListParams extends BaseParam {
    private String channelId;
    private String programId;

    public MessageListParams() {
    }

    /**
     * Reads channelId then programId, the order writeToParcel writes them; either may come back
     * null.
     */
    protected MessageListParams(Parcel in) {
        super(in);
        channelId = in.readString();
        programId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeString(programId);
    }

    public static final Creator<MessageListParams> CREATOR = new Creator<MessageListParams>() {
        @Override
        public MessageListParams createFromParcel(Parcel in) {
            return new MessageListParams(in);
        }

        @Override
        public MessageListParams[] newArray(int size) {
            return new MessageListParams[size];
        }
    };

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value of super.getMap() is unused; the entries below go into the inherited
        // map field, which is what this method returns.
        super.getMap();
        // With only programId set, the map gains "programId" and no "channelId" key; fields left
        // null never become map entries here.
        if (channelId != null) map.put("channelId", String.valueOf(channelId));
        if (programId != null) map.put("programId", String.valueOf(programId));
        return map;
    }
}
