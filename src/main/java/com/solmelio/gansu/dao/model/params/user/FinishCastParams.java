/*
 * Parameter type with only BaseParam state; CREATOR builds it from a Parcel, and the protected
 * constructor leaves all reading to the base class.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FinishCastParams extends BaseParam {
    protected FinishCastParams(Parcel in) {
        super(in);
    }

    public static final Creator<FinishCastParams> CREATOR = new Creator<FinishCastParams>() {
        @Override
        public FinishCastParams createFromParcel(Parcel in) {
            return new FinishCastParams(in);
        }

        @Override
        public FinishCastParams[] newArray(int size) {
            return new FinishCastParams[size];
        }
    };
}
