package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ActiveBannerParam extends BaseParam {
    public ActiveBannerParam() {
    }

    protected ActiveBannerParam(Parcel in) {
        super(in);
    }

    public static final Creator<ActiveBannerParam> CREATOR = new Creator<ActiveBannerParam>() {
        @Override
        public ActiveBannerParam createFromParcel(Parcel in) {
            return new ActiveBannerParam(in);
        }

        @Override
        public ActiveBannerParam[] newArray(int size) {
            return new ActiveBannerParam[size];
        }
    };
}
