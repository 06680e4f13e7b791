package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CancelCollectParams extends BaseParam {
    public CancelCollectParams() {
    }

    protected CancelCollectParams(Parcel in) {
        super(in);
    }

    public static final Creator<CancelCollectParams> CREATOR = new Creator<CancelCollectParams>() {
        @Override
        public CancelCollectParams createFromParcel(Parcel in) {
            return new CancelCollectParams(in);
        }

        @Override
        public CancelCollectParams[] newArray(int size) {
            return new CancelCollectParams[size];
        }
    };
}
