/*
 * Identifies one item to fetch in detail by id and a numeric contentType. It sends both as strings
 * after the base map entries and carries them through Parcels as a string, then an int.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsDetailParams extends BaseParam {
    private String id;
    private int contentType;

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public NewsDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        // contentType defaults to 0 and is always sent, and setContentType(3) yields "3"; its
        // numeric meaning is not defined here.
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        // Same order as the Parcel constructor's reads: id, then contentType.
        dest.writeInt(contentType);
    }

    protected NewsDetailParams(Parcel in) {
        super(in);
        id = in.readString();
        contentType = in.readInt();
    }

    public static final Creator<NewsDetailParams> CREATOR = new Creator<NewsDetailParams>() {
        @Override
        public NewsDetailParams createFromParcel(Parcel in) {
            return new NewsDetailParams(in);
        }

        @Override
        public NewsDetailParams[] newArray(int size) {
            return new NewsDetailParams[size];
        }
    };
}
