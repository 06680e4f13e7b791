package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaContentDetailParams extends BaseParam {
    public MediaContentDetailParams() {
    }

    protected MediaContentDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaContentDetailParams> CREATOR = new Creator<MediaContentDetailParams>() {
        @Override
        public MediaContentDetailParams createFromParcel(Parcel in) {
            return new MediaContentDetailParams(in);
        }

        @Override
        public MediaContentDetailParams[] newArray(int size) {
            return new MediaContentDetailParams[size];
        }
    };
}
