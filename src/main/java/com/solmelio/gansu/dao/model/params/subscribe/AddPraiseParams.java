/*
 * Pairs a content id and a user id over BaseParam, sending both as request map entries and
 * carrying them through a Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddPraiseParams extends BaseParam {
    private String contentId;
    private String userId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AddPraiseParams() {
    }

    /**
     * The base map step runs first; contentId and userId then go in under their own names, null
     * values included, and replace any same-named base entries.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(userId);
    }

    /**
     * The field order, contentId then userId, mirrors writeToParcel and must change along with it.
     */
    protected AddPraiseParams(Parcel in) {
        super(in);
        contentId = in.readString();
        userId = in.readString();
    }

    public static final Creator<AddPraiseParams> CREATOR = new Creator<AddPraiseParams>() {
        @Override
        public AddPraiseParams createFromParcel(Parcel in) {
            return new AddPraiseParams(in);
        }

        @Override
        public AddPraiseParams[] newArray(int size) {
            return new AddPraiseParams[size];
        }
    };
}
