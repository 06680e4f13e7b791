/*
 * Adds no fields: the public no-argument constructor makes a fresh instance, while the Parcel
 * constructor reads only base state and is what CREATOR calls during unparceling.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FirstInstallationParams extends BaseParam {
    public FirstInstallationParams() {
    }

    protected FirstInstallationParams(Parcel in) {
        super(in);
    }

    public static final Creator<FirstInstallationParams> CREATOR = new Creator<FirstInstallationParams>() {
        @Override
        public FirstInstallationParams createFromParcel(Parcel in) {
            return new FirstInstallationParams(in);
        }

        @Override
        public FirstInstallationParams[] newArray(int size) {
            return new FirstInstallationParams[size];
        }
    };
}
