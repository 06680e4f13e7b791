/*
 * Holds one id for a praise request and exposes it through getId, as a map entry after the base
 * entries, and through Parcels after the base data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsAddPraiseParams extends BaseParam {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NewsAddPraiseParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The key is "id", and an unset id is added with a null value rather than omitted.
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Read back by the single readString that follows super(in) in the Parcel constructor.
        dest.writeString(id);
    }

    protected NewsAddPraiseParams(Parcel in) {
        super(in);
        id = in.readString();
    }

    public static final Creator<NewsAddPraiseParams> CREATOR = new Creator<NewsAddPraiseParams>() {
        @Override
        public NewsAddPraiseParams createFromParcel(Parcel in) {
            return new NewsAddPraiseParams(in);
        }

        @Override
        public NewsAddPraiseParams[] newArray(int size) {
            return new NewsAddPraiseParams[size];
        }
    };
}
