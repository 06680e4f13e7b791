package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ActiveListParams extends BaseParam {
    public ActiveListParams() {
    }

    protected ActiveListParams(Parcel in) {
        super(in);
    }

    public static final Creator<ActiveListParams> CREATOR = new Creator<ActiveListParams>() {
        @Override
        public ActiveListParams createFromParcel(Parcel in) {
            return new ActiveListParams(in);
        }

        @Override
        public ActiveListParams[] newArray(int size) {
            return new ActiveListParams[size];
        }
    };
}
