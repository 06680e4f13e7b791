/*
 * Parcelable parameter type that keeps only BaseParam's state and inherits getMap and
 * writeToParcel.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SubsCalendarParams extends BaseParam {
    protected SubsCalendarParams(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel calls the protected constructor; newArray sizes a typed array filled with
     * nulls.
     */
    public static final Creator<SubsCalendarParams> CREATOR = new Creator<SubsCalendarParams>() {
        @Override
        public SubsCalendarParams createFromParcel(Parcel in) {
            return new SubsCalendarParams(in);
        }

        @Override
        public SubsCalendarParams[] newArray(int size) {
            return new SubsCalendarParams[size];
        }
    };
}
