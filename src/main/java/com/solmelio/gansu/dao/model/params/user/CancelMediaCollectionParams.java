/*
 * Parameter type with no fields beyond BaseParam, rebuilt from a Parcel via CREATOR.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CancelMediaCollectionParams extends BaseParam {
    /**
     * Protected and Parcel-only: it forwards the parcel to the base constructor, which reads every
     * field this type has.
     */
    protected CancelMediaCollectionParams(Parcel in) {
        super(in);
    }

    public static final Creator<CancelMediaCollectionParams> CREATOR = new Creator<CancelMediaCollectionParams>() {
        @Override
        public CancelMediaCollectionParams createFromParcel(Parcel in) {
            return new CancelMediaCollectionParams(in);
        }

        @Override
        public CancelMediaCollectionParams[] newArray(int size) {
            return new CancelMediaCollectionParams[size];
        }
    };
}
