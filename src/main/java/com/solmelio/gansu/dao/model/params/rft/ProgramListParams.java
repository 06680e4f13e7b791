package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ProgramListParams extends BaseParam {
    public ProgramListParams() {
    }

    protected ProgramListParams(Parcel in) {
        super(in);
    }

    public static final Creator<ProgramListParams> CREATOR = new Creator<ProgramListParams>() {
        @Override
        public ProgramListParams createFromParcel(Parcel in) {
            return new ProgramListParams(in);
        }

        @Override
        public ProgramListParams[] newArray(int size) {
            return new ProgramListParams[size];
        }
    };
}
