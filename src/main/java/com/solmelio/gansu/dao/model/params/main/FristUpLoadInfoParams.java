/*
 * Has no own fields; its only constructor restores base state from a Parcel, so code outside this
 * package and its subclasses creates instances via CREATOR.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FristUpLoadInfoParams extends BaseParam {
    protected FristUpLoadInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<FristUpLoadInfoParams> CREATOR = new Creator<FristUpLoadInfoParams>() {
        @Override
        public FristUpLoadInfoParams createFromParcel(Parcel in) {
            return new FristUpLoadInfoParams(in);
        }

        @Override
        public FristUpLoadInfoParams[] newArray(int size) {
            return new FristUpLoadInfoParams[size];
        }
    };
}
