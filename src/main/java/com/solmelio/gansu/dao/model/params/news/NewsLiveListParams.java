package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class NewsLiveListParams extends BaseParam {
    public NewsLiveListParams() {
    }

    protected NewsLiveListParams(Parcel in) {
        super(in);
    }

    public static final Creator<NewsLiveListParams> CREATOR = new Creator<NewsLiveListParams>() {
        @Override
        public NewsLiveListParams createFromParcel(Parcel in) {
            return new NewsLiveListParams(in);
        }

        @Override
        public NewsLiveListParams[] newArray(int size) {
            return new NewsLiveListParams[size];
        }
    };
}
