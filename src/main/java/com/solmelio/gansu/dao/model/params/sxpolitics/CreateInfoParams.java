package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreateInfoParams extends BaseParam {
    public CreateInfoParams() {
    }

    protected CreateInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<CreateInfoParams> CREATOR = new Creator<CreateInfoParams>() {
        @Override
        public CreateInfoParams createFromParcel(Parcel in) {
            return new CreateInfoParams(in);
        }

        @Override
        public CreateInfoParams[] newArray(int size) {
            return new CreateInfoParams[size];
        }
    };
}
