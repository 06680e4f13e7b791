/*
 * Defines nothing beyond BaseParam; it can be built directly with the public constructor or
 * rebuilt from a Parcel through CREATOR.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ServiceParams extends BaseParam {
    public ServiceParams() {
    }

    protected ServiceParams(Parcel in) {
        super(in);
    }

    public static final Creator<ServiceParams> CREATOR = new Creator<ServiceParams>() {
        @Override
        public ServiceParams createFromParcel(Parcel in) {
            return new ServiceParams(in);
        }

        @Override
        public ServiceParams[] newArray(int size) {
            return new ServiceParams[size];
        }
    };
}
