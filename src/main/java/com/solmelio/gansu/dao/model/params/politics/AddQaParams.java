/*
 * BaseParam subclass with no state of its own, made Parcelable through CREATOR.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddQaParams extends BaseParam {
    /**
     * Protected and Parcel-only, so outside this package and subclasses instances come from
     * CREATOR.
     */
    protected AddQaParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddQaParams> CREATOR = new Creator<AddQaParams>() {
        @Override
        public AddQaParams createFromParcel(Parcel in) {
            return new AddQaParams(in);
        }

        @Override
        public AddQaParams[] newArray(int size) {
            return new AddQaParams[size];
        }
    };
}
