package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class IntegralDetailParams extends BaseParam {
    public IntegralDetailParams() {
    }

    protected IntegralDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<IntegralDetailParams> CREATOR = new Creator<IntegralDetailParams>() {
        @Override
        public IntegralDetailParams createFromParcel(Parcel in) {
            return new IntegralDetailParams(in);
        }

        @Override
        public IntegralDetailParams[] newArray(int size) {
            return new IntegralDetailParams[size];
        }
    };
}
