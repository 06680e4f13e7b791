package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EPGParams extends BaseParam {
    public EPGParams() {
    }

    protected EPGParams(Parcel in) {
        super(in);
    }

    public static final Creator<EPGParams> CREATOR = new Creator<EPGParams>() {
        @Override
        public EPGParams createFromParcel(Parcel in) {
            return new EPGParams(in);
        }

        @Override
        public EPGParams[] newArray(int size) {
            return new EPGParams[size];
        }
    };
}
