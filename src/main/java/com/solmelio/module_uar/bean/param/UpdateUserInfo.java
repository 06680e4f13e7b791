package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class UpdateUserInfo extends BaseParam {
    public UpdateUserInfo() {
    }

    protected UpdateUserInfo(Parcel in) {
        super(in);
    }

    public static final Creator<UpdateUserInfo> CREATOR = new Creator<UpdateUserInfo>() {
        @Override
        public UpdateUserInfo createFromParcel(Parcel in) {
            return new UpdateUserInfo(in);
        }

        @Override
        public UpdateUserInfo[] newArray(int size) {
            return new UpdateUserInfo[size];
        }
    };
}
