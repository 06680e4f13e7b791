/*
 * Holds no own data; the lone constructor reads base state from a Parcel, and CREATOR exposes it
 * for unparceling outside this package and subclasses.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class DoAdvanceParams extends BaseParam {
    protected DoAdvanceParams(Parcel in) {
        super(in);
    }

    public static final Creator<DoAdvanceParams> CREATOR = new Creator<DoAdvanceParams>() {
        @Override
        public DoAdvanceParams createFromParcel(Parcel in) {
            return new DoAdvanceParams(in);
        }

        @Override
        public DoAdvanceParams[] newArray(int size) {
            return new DoAdvanceParams[size];
        }
    };
}
