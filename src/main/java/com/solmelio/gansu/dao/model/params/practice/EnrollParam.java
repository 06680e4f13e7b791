/*
 * Parcelable parameter type that carries only BaseParam's state and overrides none of its methods.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EnrollParam extends BaseParam {
    /**
     * Protected and Parcel-only; outside the package and subclasses, instances are made through
     * CREATOR.
     */
    protected EnrollParam(Parcel in) {
        super(in);
    }

    public static final Creator<EnrollParam> CREATOR = new Creator<EnrollParam>() {
        @Override
        public EnrollParam createFromParcel(Parcel in) {
            return new EnrollParam(in);
        }

        @Override
        public EnrollParam[] newArray(int size) {
            return new EnrollParam[size];
        }
    };
}
