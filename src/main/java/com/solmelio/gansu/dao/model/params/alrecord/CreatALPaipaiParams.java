package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreatALPaipaiParams extends BaseParam {
    public CreatALPaipaiParams() {
    }

    protected CreatALPaipaiParams(Parcel in) {
        super(in);
    }

    public static final Creator<CreatALPaipaiParams> CREATOR = new Creator<CreatALPaipaiParams>() {
        @Override
        public CreatALPaipaiParams createFromParcel(Parcel in) {
            return new CreatALPaipaiParams(in);
        }

        @Override
        public CreatALPaipaiParams[] newArray(int size) {
            return new CreatALPaipaiParams[size];
        }
    };
}
