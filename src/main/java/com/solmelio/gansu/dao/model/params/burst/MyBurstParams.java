package com.solmelio.gansu.dao.model.params.burst;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MyBurstParams extends BaseParam {
    public MyBurstParams() {
    }

    protected MyBurstParams(Parcel in) {
        super(in);
    }

    public static final Creator<MyBurstParams> CREATOR = new Creator<MyBurstParams>() {
        @Override
        public MyBurstParams createFromParcel(Parcel in) {
            return new MyBurstParams(in);
        }

        @Override
        public MyBurstParams[] newArray(int size) {
            return new MyBurstParams[size];
        }
    };
}
