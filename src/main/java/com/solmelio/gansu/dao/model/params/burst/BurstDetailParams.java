package com.solmelio.gansu.dao.model.params.burst;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BurstDetailParams extends BaseParam {
    public BurstDetailParams() {
    }

    protected BurstDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<BurstDetailParams> CREATOR = new Creator<BurstDetailParams>() {
        @Override
        public BurstDetailParams createFromParcel(Parcel in) {
            return new BurstDetailParams(in);
        }

        @Override
        public BurstDetailParams[] newArray(int size) {
            return new BurstDetailParams[size];
        }
    };
}
