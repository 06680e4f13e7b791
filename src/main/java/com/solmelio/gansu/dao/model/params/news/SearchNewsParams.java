package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SearchNewsParams extends BaseParam {
    public SearchNewsParams() {
    }

    protected SearchNewsParams(Parcel in) {
        super(in);
    }

    public static final Creator<SearchNewsParams> CREATOR = new Creator<SearchNewsParams>() {
        @Override
        public SearchNewsParams createFromParcel(Parcel in) {
            return new SearchNewsParams(in);
        }

        @Override
        public SearchNewsParams[] newArray(int size) {
            return new SearchNewsParams[size];
        }
    };
}
