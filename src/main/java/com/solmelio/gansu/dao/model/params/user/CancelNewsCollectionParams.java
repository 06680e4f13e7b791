/*
 * Parcelable parameter type adding nothing to BaseParam; with no public constructor, CREATOR is
 * how other code builds instances.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CancelNewsCollectionParams extends BaseParam {
    /**
     * Everything read here is read by the base constructor, so the layout is exactly the base
     * writeToParcel's.
     */
    protected CancelNewsCollectionParams(Parcel in) {
        super(in);
    }

    public static final Creator<CancelNewsCollectionParams> CREATOR = new Creator<CancelNewsCollectionParams>() {
        @Override
        public CancelNewsCollectionParams createFromParcel(Parcel in) {
            return new CancelNewsCollectionParams(in);
        }

        @Override
        public CancelNewsCollectionParams[] newArray(int size) {
            return new CancelNewsCollectionParams[size];
        }
    };
}
