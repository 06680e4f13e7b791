package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaInfoParams extends BaseParam {
    public MediaInfoParams() {
    }

    protected MediaInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaInfoParams> CREATOR = new Creator<MediaInfoParams>() {
        @Override
        public MediaInfoParams createFromParcel(Parcel in) {
            return new MediaInfoParams(in);
        }

        @Override
        public MediaInfoParams[] newArray(int size) {
            return new MediaInfoParams[size];
        }
    };
}
