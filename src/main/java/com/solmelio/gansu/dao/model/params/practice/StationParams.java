/*
 * BaseParam subclass holding no values of its own, with Parcel support only.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class StationParams extends BaseParam {
    /**
     * Forwards the Parcel to BaseParam, which reads all of this type's content.
     */
    protected StationParams(Parcel in) {
        super(in);
    }

    public static final Creator<StationParams> CREATOR = new Creator<StationParams>() {
        @Override
        public StationParams createFromParcel(Parcel in) {
            return new StationParams(in);
        }

        @Override
        public StationParams[] newArray(int size) {
            return new StationParams[size];
        }
    };
}
