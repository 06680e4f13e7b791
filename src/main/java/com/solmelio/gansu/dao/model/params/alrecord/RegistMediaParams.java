package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RegistMediaParams extends BaseParam {
    public RegistMediaParams() {
    }

    protected RegistMediaParams(Parcel in) {
        super(in);
    }

    public static final Creator<RegistMediaParams> CREATOR = new Creator<RegistMediaParams>() {
        @Override
        public RegistMediaParams createFromParcel(Parcel in) {
            return new RegistMediaParams(in);
        }

        @Override
        public RegistMediaParams[] newArray(int size) {
            return new RegistMediaParams[size];
        }
    };
}
