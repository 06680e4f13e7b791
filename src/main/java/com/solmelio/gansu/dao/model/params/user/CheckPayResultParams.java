/*
 * Parameter type with no fields of its own, created from a Parcel through CREATOR.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CheckPayResultParams extends BaseParam {
    protected CheckPayResultParams(Parcel in) {
        super(in);
    }

    /**
     * Required by Parcelable; newArray returns an array of the given size with every slot null.
     */
    public static final Creator<CheckPayResultParams> CREATOR = new Creator<CheckPayResultParams>() {
        @Override
        public CheckPayResultParams createFromParcel(Parcel in) {
            return new CheckPayResultParams(in);
        }

        @Override
        public CheckPayResultParams[] newArray(int size) {
            return new CheckPayResultParams[size];
        }
    };
}
