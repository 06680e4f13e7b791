/*
 * Declares no fields of its own, so it inherits getMap and writeToParcel from BaseParam unchanged.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ShotCommentListParams extends BaseParam {
    /**
     * This protected constructor is the only one; it restores just the base state, which matches
     * the inherited writeToParcel.
     */
    protected ShotCommentListParams(Parcel in) {
        super(in);
    }

    public static final Creator<ShotCommentListParams> CREATOR = new Creator<ShotCommentListParams>() {
        @Override
        public ShotCommentListParams createFromParcel(Parcel in) {
            return new ShotCommentListParams(in);
        }

        @Override
        public ShotCommentListParams[] newArray(int size) {
            return new ShotCommentListParams[size];
        }
    };
}
