/*
 * Empty extension of BaseParam: no fields and no overridden methods.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FollowListParams extends BaseParam {
    /**
     * This protected constructor is the only one; it rebuilds the base state from a Parcel, and
     * callers elsewhere use CREATOR.
     */
    protected FollowListParams(Parcel in) {
        super(in);
    }

    public static final Creator<FollowListParams> CREATOR = new Creator<FollowListParams>() {
        @Override
        public FollowListParams createFromParcel(Parcel in) {
            return new FollowListParams(in);
        }

        @Override
        public FollowListParams[] newArray(int size) {
            return new FollowListParams[size];
        }
    };
}
