package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AppInstallInfoParams extends BaseParam {
    public AppInstallInfoParams() {
    }

    protected AppInstallInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<AppInstallInfoParams> CREATOR = new Creator<AppInstallInfoParams>() {
        @Override
        public AppInstallInfoParams createFromParcel(Parcel in) {
            return new AppInstallInfoParams(in);
        }

        @Override
        public AppInstallInfoParams[] newArray(int size) {
            return new AppInstallInfoParams[size];
        }
    };
}
