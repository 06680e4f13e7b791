/*
 * Carries only BaseParam state; nothing is added to the request map or the Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FollowMediaListParams extends BaseParam {
    protected FollowMediaListParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this Creator to unparcel the type; each createFromParcel call yields a new
     * instance.
     */
    public static final Creator<FollowMediaListParams> CREATOR = new Creator<FollowMediaListParams>() {
        @Override
        public FollowMediaListParams createFromParcel(Parcel in) {
            return new FollowMediaListParams(in);
        }

        @Override
        public FollowMediaListParams[] newArray(int size) {
            return new FollowMediaListParams[size];
        }
    };
}
