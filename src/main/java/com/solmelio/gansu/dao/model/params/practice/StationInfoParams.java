/*
 * Adds neither fields nor overrides to BaseParam, so it parcels and maps exactly as the base does.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class StationInfoParams extends BaseParam {
    protected StationInfoParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is located by name when a Parcel is read back into this type.
     */
    public static final Creator<StationInfoParams> CREATOR = new Creator<StationInfoParams>() {
        @Override
        public StationInfoParams createFromParcel(Parcel in) {
            return new StationInfoParams(in);
        }

        @Override
        public StationInfoParams[] newArray(int size) {
            return new StationInfoParams[size];
        }
    };
}
