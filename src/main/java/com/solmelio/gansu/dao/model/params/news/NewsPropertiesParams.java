/*
 * Carries one contentIds string for a properties request, added to the map after the base entries
 * and parcelled after the base data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsPropertiesParams extends BaseParam {
    /**
     * Held as a single String, so any joining of several ids has to be done by the caller before
     * setContentIds; nothing here splits or joins them.
     */
    private String contentIds;

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public NewsPropertiesParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentIds", contentIds);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Mirrors the lone readString after super(in) in the Parcel constructor.
        dest.writeString(contentIds);
    }

    protected NewsPropertiesParams(Parcel in) {
        super(in);
        contentIds = in.readString();
    }

    public static final Creator<NewsPropertiesParams> CREATOR = new Creator<NewsPropertiesParams>() {
        @Override
        public NewsPropertiesParams createFromParcel(Parcel in) {
            return new NewsPropertiesParams(in);
        }

        @Override
        public NewsPropertiesParams[] newArray(int size) {
            return new NewsPropertiesParams[size];
        }
    };
}
