/*
 * Parameter type adding nothing to BaseParam; CREATOR restores it from a Parcel laid out by the
 * base class.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RewardPayParams extends BaseParam {
    protected RewardPayParams(Parcel in) {
        super(in);
    }

    public static final Creator<RewardPayParams> CREATOR = new Creator<RewardPayParams>() {
        @Override
        public RewardPayParams createFromParcel(Parcel in) {
            return new RewardPayParams(in);
        }

        @Override
        public RewardPayParams[] newArray(int size) {
            return new RewardPayParams[size];
        }
    };
}
