package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BoradSerchParams extends BaseParam {
    public BoradSerchParams() {
    }

    protected BoradSerchParams(Parcel in) {
        super(in);
    }

    public static final Creator<BoradSerchParams> CREATOR = new Creator<BoradSerchParams>() {
        @Override
        public BoradSerchParams createFromParcel(Parcel in) {
            return new BoradSerchParams(in);
        }

        @Override
        public BoradSerchParams[] newArray(int size) {
            return new BoradSerchParams[size];
        }
    };
}
