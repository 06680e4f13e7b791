/*
 * Parcelable parameter type whose map and Parcel content are all inherited from BaseParam.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SetSatisfyParams extends BaseParam {
    protected SetSatisfyParams(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel calls the protected constructor; newArray returns nulls in an array of the
     * given size.
     */
    public static final Creator<SetSatisfyParams> CREATOR = new Creator<SetSatisfyParams>() {
        @Override
        public SetSatisfyParams createFromParcel(Parcel in) {
            return new SetSatisfyParams(in);
        }

        @Override
        public SetSatisfyParams[] newArray(int size) {
            return new SetSatisfyParams[size];
        }
    };
}
