package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PublishPaipaiParams extends BaseParam {
    public PublishPaipaiParams() {
    }

    protected PublishPaipaiParams(Parcel in) {
        super(in);
    }

    public static final Creator<PublishPaipaiParams> CREATOR = new Creator<PublishPaipaiParams>() {
        @Override
        public PublishPaipaiParams createFromParcel(Parcel in) {
            return new PublishPaipaiParams(in);
        }

        @Override
        public PublishPaipaiParams[] newArray(int size) {
            return new PublishPaipaiParams[size];
        }
    };
}
