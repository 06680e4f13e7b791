/*
 * Parameter type that holds no fields of its own; CREATOR rebuilds it from a Parcel by passing the
 * parcel straight to the BaseParam constructor.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ChangePhoneParams extends BaseParam {
    protected ChangePhoneParams(Parcel in) {
        super(in);
    }

    public static final Creator<ChangePhoneParams> CREATOR = new Creator<ChangePhoneParams>() {
        @Override
        public ChangePhoneParams createFromParcel(Parcel in) {
            return new ChangePhoneParams(in);
        }

        @Override
        public ChangePhoneParams[] newArray(int size) {
            return new ChangePhoneParams[size];
        }
    };
}
