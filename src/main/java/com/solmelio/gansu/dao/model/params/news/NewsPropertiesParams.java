package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsPropertiesParams extends BaseParam {
    private String contentIds;

    public NewsPropertiesParams() {
    }

    protected NewsPropertiesParams(Parcel in) {
        super(in);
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

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (contentIds != null) map.put("contentIds", String.valueOf(contentIds));
        return map;
    }
}
