package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RTFLiveInfoParams extends BaseParam {
    public RTFLiveInfoParams() {
    }

    protected RTFLiveInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<RTFLiveInfoParams> CREATOR = new Creator<RTFLiveInfoParams>() {
        @Override
        public RTFLiveInfoParams createFromParcel(Parcel in) {
            return new RTFLiveInfoParams(in);
        }

        @Override
        public RTFLiveInfoParams[] newArray(int size) {
            return new RTFLiveInfoParams[size];
        }
    };
}
