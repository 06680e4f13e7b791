/*
 * Carries four text values, id, userId, title and description, that callers set one by one and
 * that leave either as request map entries through getMap or as a Parcel through writeToParcel and
 * the Parcel constructor. On both paths the base class state goes first, and the Parcel write and
 * read orders have to match field by field.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** A short video sent for review: its id when it is one already there, title and text. */
public class CreatALPaipaiParams extends BaseParam {
    private String id;
    private String userId;
    private String title;
    private String description;

    public CreatALPaipaiParams() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs first, so if it puts any of these four keys, the values below replace
        // them; a field never set is put as a null value rather than left out.
        super.getMap();
        map.put("id", id);
        map.put("userId", userId);
        map.put("title", title);
        map.put("description", description);
        return map;
    }

    protected CreatALPaipaiParams(Parcel in) {
        // Reads in the order writeToParcel writes: base state, then id, userId, title and
        // description; swapping two reads would load one field's text into another.
        super(in);
        id = in.readString();
        userId = in.readString();
        title = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(title);
        dest.writeString(description);
    }

    public static final Creator<CreatALPaipaiParams> CREATOR = new Creator<CreatALPaipaiParams>() {
        @Override
        public CreatALPaipaiParams createFromParcel(Parcel in) {
            return new CreatALPaipaiParams(in);
        }

        @Override
        public CreatALPaipaiParams[] newArray(int size) {
            return new CreatALPaipaiParams[size];
        }
    };
}
