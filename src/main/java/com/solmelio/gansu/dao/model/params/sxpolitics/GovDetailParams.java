package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GovDetailParams extends BaseParam {
    public GovDetailParams() {
    }

    protected GovDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<GovDetailParams> CREATOR = new Creator<GovDetailParams>() {
        @Override
        public GovDetailParams createFromParcel(Parcel in) {
            return new GovDetailParams(in);
        }

        @Override
        public GovDetailParams[] newArray(int size) {
            return new GovDetailParams[size];
        }
    };
}
