package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BoradEditParams extends BaseParam {
    public BoradEditParams() {
    }

    protected BoradEditParams(Parcel in) {
        super(in);
    }

    public static final Creator<BoradEditParams> CREATOR = new Creator<BoradEditParams>() {
        @Override
        public BoradEditParams createFromParcel(Parcel in) {
            return new BoradEditParams(in);
        }

        @Override
        public BoradEditParams[] newArray(int size) {
            return new BoradEditParams[size];
        }
    };
}
