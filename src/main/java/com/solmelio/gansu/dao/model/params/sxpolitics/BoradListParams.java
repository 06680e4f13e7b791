package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BoradListParams extends BaseParam {
    public BoradListParams() {
    }

    protected BoradListParams(Parcel in) {
        super(in);
    }

    public static final Creator<BoradListParams> CREATOR = new Creator<BoradListParams>() {
        @Override
        public BoradListParams createFromParcel(Parcel in) {
            return new BoradListParams(in);
        }

        @Override
        public BoradListParams[] newArray(int size) {
            return new BoradListParams[size];
        }
    };
}
