package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LiveCancelParams extends BaseParam {
    public LiveCancelParams() {
    }

    protected LiveCancelParams(Parcel in) {
        super(in);
    }

    public static final Creator<LiveCancelParams> CREATOR = new Creator<LiveCancelParams>() {
        @Override
        public LiveCancelParams createFromParcel(Parcel in) {
            return new LiveCancelParams(in);
        }

        @Override
        public LiveCancelParams[] newArray(int size) {
            return new LiveCancelParams[size];
        }
    };
}
