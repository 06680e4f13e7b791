package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class UserBehaviorInfo extends BaseParam {
    public UserBehaviorInfo() {
    }

    protected UserBehaviorInfo(Parcel in) {
        super(in);
    }

    public static final Creator<UserBehaviorInfo> CREATOR = new Creator<UserBehaviorInfo>() {
        @Override
        public UserBehaviorInfo createFromParcel(Parcel in) {
            return new UserBehaviorInfo(in);
        }

        @Override
        public UserBehaviorInfo[] newArray(int size) {
            return new UserBehaviorInfo[size];
        }
    };
}
