package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SetPwdParams extends BaseParam {
    public SetPwdParams() {
    }

    protected SetPwdParams(Parcel in) {
        super(in);
    }

    public static final Creator<SetPwdParams> CREATOR = new Creator<SetPwdParams>() {
        @Override
        public SetPwdParams createFromParcel(Parcel in) {
            return new SetPwdParams(in);
        }

        @Override
        public SetPwdParams[] newArray(int size) {
            return new SetPwdParams[size];
        }
    };
}
