/*
 * Carries nothing but BaseParam's values; getMap and writeToParcel are inherited untouched.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PracticeDetailsParams extends BaseParam {
    protected PracticeDetailsParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR rebuilds instances from a Parcel; newArray hands back an array of the given size
     * holding only nulls.
     */
    public static final Creator<PracticeDetailsParams> CREATOR = new Creator<PracticeDetailsParams>() {
        @Override
        public PracticeDetailsParams createFromParcel(Parcel in) {
            return new PracticeDetailsParams(in);
        }

        @Override
        public PracticeDetailsParams[] newArray(int size) {
            return new PracticeDetailsParams[size];
        }
    };
}
