package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Holds a userId and contentId as text plus two ints, contentType and type, and sends them as
 * string map entries or through a Parcel after the base class state.
 */
public class AddIntegralParam extends BaseParam {
    private String userId;
    private String contentId;
    private int contentType;
    private int type;

    public AddIntegralParam() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("contentId", contentId);
        // Ints are turned into decimal text, so a contentType of 2 is sent as "2" and an int never
        // set as "0"; both keys are always present.
        map.put("contentType", String.valueOf(contentType));
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(contentId);
        // Strings first, then the two ints, in the same order the constructor reads them; writeInt
        // needs no null handling, so only the two strings can come back null.
        dest.writeInt(contentType);
        dest.writeInt(type);
    }

    protected AddIntegralParam(Parcel in) {
        super(in);
        userId = in.readString();
        contentId = in.readString();
        contentType = in.readInt();
        // Reading type before contentType would swap the two ints without any error, since both
        // are plain ints.
        type = in.readInt();
    }

    public static final Creator<AddIntegralParam> CREATOR = new Creator<AddIntegralParam>() {
        @Override
        public AddIntegralParam createFromParcel(Parcel in) {
            return new AddIntegralParam(in);
        }

        @Override
        public AddIntegralParam[] newArray(int size) {
            return new AddIntegralParam[size];
        }
    };
}
