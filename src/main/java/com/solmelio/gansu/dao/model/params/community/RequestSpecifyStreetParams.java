/*
 * Carries no fields of its own; its only constructor takes a Parcel and reads base state, so code
 * outside the package and subclasses gets an instance from CREATOR.createFromParcel.
 */
package com.solmelio.gansu.dao.model.params.community;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestSpecifyStreetParams extends BaseParam {
    protected RequestSpecifyStreetParams(Parcel in) {
        super(in);
    }

    public static final Creator<RequestSpecifyStreetParams> CREATOR = new Creator<RequestSpecifyStreetParams>() {
        @Override
        public RequestSpecifyStreetParams createFromParcel(Parcel in) {
            return new RequestSpecifyStreetParams(in);
        }

        @Override
        public RequestSpecifyStreetParams[] newArray(int size) {
            return new RequestSpecifyStreetParams[size];
        }
    };
}
