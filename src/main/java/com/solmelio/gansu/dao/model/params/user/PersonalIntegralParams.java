package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PersonalIntegralParams extends BaseParam {
    public PersonalIntegralParams() {
    }

    protected PersonalIntegralParams(Parcel in) {
        super(in);
    }

    public static final Creator<PersonalIntegralParams> CREATOR = new Creator<PersonalIntegralParams>() {
        @Override
        public PersonalIntegralParams createFromParcel(Parcel in) {
            return new PersonalIntegralParams(in);
        }

        @Override
        public PersonalIntegralParams[] newArray(int size) {
            return new PersonalIntegralParams[size];
        }
    };
}
