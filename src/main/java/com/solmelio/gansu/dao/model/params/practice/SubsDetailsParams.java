/*
 * Has no fields beyond BaseParam, so what it sends and parcels is defined there.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SubsDetailsParams extends BaseParam {
    /**
     * The Parcel-only constructor lets BaseParam read everything; no further values follow for
     * this type.
     */
    protected SubsDetailsParams(Parcel in) {
        super(in);
    }

    public static final Creator<SubsDetailsParams> CREATOR = new Creator<SubsDetailsParams>() {
        @Override
        public SubsDetailsParams createFromParcel(Parcel in) {
            return new SubsDetailsParams(in);
        }

        @Override
        public SubsDetailsParams[] newArray(int size) {
            return new SubsDetailsParams[size];
        }
    };
}
