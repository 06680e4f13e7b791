package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddPlayCountParams extends BaseParam {
    public AddPlayCountParams() {
    }

    protected AddPlayCountParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddPlayCountParams> CREATOR = new Creator<AddPlayCountParams>() {
        @Override
        public AddPlayCountParams createFromParcel(Parcel in) {
            return new AddPlayCountParams(in);
        }

        @Override
        public AddPlayCountParams[] newArray(int size) {
            return new AddPlayCountParams[size];
        }
    };
}
