package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BoradUpLoadParams extends BaseParam {
    public BoradUpLoadParams() {
    }

    protected BoradUpLoadParams(Parcel in) {
        super(in);
    }

    public static final Creator<BoradUpLoadParams> CREATOR = new Creator<BoradUpLoadParams>() {
        @Override
        public BoradUpLoadParams createFromParcel(Parcel in) {
            return new BoradUpLoadParams(in);
        }

        @Override
        public BoradUpLoadParams[] newArray(int size) {
            return new BoradUpLoadParams[size];
        }
    };
}
