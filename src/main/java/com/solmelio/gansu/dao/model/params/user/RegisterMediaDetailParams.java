/*
 * Parameter type with no fields of its own; CREATOR recreates it from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RegisterMediaDetailParams extends BaseParam {
    /**
     * All state is read by BaseParam here, and since writeToParcel is not overridden the two stay
     * in step.
     */
    protected RegisterMediaDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<RegisterMediaDetailParams> CREATOR = new Creator<RegisterMediaDetailParams>() {
        @Override
        public RegisterMediaDetailParams createFromParcel(Parcel in) {
            return new RegisterMediaDetailParams(in);
        }

        @Override
        public RegisterMediaDetailParams[] newArray(int size) {
            return new RegisterMediaDetailParams[size];
        }
    };
}
