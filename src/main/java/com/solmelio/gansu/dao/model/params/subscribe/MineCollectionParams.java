/*
 * Thin Parcelable subclass of BaseParam with no fields, so reading and writing the parcel is left
 * to the base class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MineCollectionParams extends BaseParam {
    /**
     * Only constructor; reading the parcel starts and ends in BaseParam.
     */
    protected MineCollectionParams(Parcel in) {
        super(in);
    }

    public static final Creator<MineCollectionParams> CREATOR = new Creator<MineCollectionParams>() {
        @Override
        public MineCollectionParams createFromParcel(Parcel in) {
            return new MineCollectionParams(in);
        }

        @Override
        public MineCollectionParams[] newArray(int size) {
            return new MineCollectionParams[size];
        }
    };
}
