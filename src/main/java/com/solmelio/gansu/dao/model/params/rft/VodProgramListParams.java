package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class VodProgramListParams extends BaseParam {
    public VodProgramListParams() {
    }

    protected VodProgramListParams(Parcel in) {
        super(in);
    }

    public static final Creator<VodProgramListParams> CREATOR = new Creator<VodProgramListParams>() {
        @Override
        public VodProgramListParams createFromParcel(Parcel in) {
            return new VodProgramListParams(in);
        }

        @Override
        public VodProgramListParams[] newArray(int size) {
            return new VodProgramListParams[size];
        }
    };
}
