/*
 * Parcelable parameter type whose whole state lives in BaseParam; no method is overridden.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class VoteDetailParams extends BaseParam {
    protected VoteDetailParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR rebuilds it from a Parcel; newArray returns an array of the given size filled with
     * nulls.
     */
    public static final Creator<VoteDetailParams> CREATOR = new Creator<VoteDetailParams>() {
        @Override
        public VoteDetailParams createFromParcel(Parcel in) {
            return new VoteDetailParams(in);
        }

        @Override
        public VoteDetailParams[] newArray(int size) {
            return new VoteDetailParams[size];
        }
    };
}
