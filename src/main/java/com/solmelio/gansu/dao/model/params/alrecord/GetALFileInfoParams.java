/*
 * Adds no fields of its own, so its Parcel state is only what BaseParam reads; its sole
 * constructor takes a Parcel, so code outside this package and its subclasses gets instances
 * through CREATOR.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetALFileInfoParams extends BaseParam {
    protected GetALFileInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetALFileInfoParams> CREATOR = new Creator<GetALFileInfoParams>() {
        @Override
        public GetALFileInfoParams createFromParcel(Parcel in) {
            return new GetALFileInfoParams(in);
        }

        @Override
        public GetALFileInfoParams[] newArray(int size) {
            return new GetALFileInfoParams[size];
        }
    };
}
