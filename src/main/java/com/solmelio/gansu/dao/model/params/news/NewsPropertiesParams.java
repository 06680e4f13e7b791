package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class NewsPropertiesParams extends BaseParam {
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
}
