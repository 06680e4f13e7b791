package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ThirdLoginParams extends BaseParam {
    public ThirdLoginParams() {
    }

    protected ThirdLoginParams(Parcel in) {
        super(in);
    }

    public static final Creator<ThirdLoginParams> CREATOR = new Creator<ThirdLoginParams>() {
        @Override
        public ThirdLoginParams createFromParcel(Parcel in) {
            return new ThirdLoginParams(in);
        }

        @Override
        public ThirdLoginParams[] newArray(int size) {
            return new ThirdLoginParams[size];
        }
    };
}
