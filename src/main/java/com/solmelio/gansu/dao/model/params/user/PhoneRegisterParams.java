package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PhoneRegisterParams extends BaseParam {
    public PhoneRegisterParams() {
    }

    protected PhoneRegisterParams(Parcel in) {
        super(in);
    }

    public static final Creator<PhoneRegisterParams> CREATOR = new Creator<PhoneRegisterParams>() {
        @Override
        public PhoneRegisterParams createFromParcel(Parcel in) {
            return new PhoneRegisterParams(in);
        }

        @Override
        public PhoneRegisterParams[] newArray(int size) {
            return new PhoneRegisterParams[size];
        }
    };
}
