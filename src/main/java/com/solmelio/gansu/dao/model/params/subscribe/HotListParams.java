/*
 * Empty BaseParam subtype; its parcel holds only base state.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class HotListParams extends BaseParam {
    /**
     * This protected constructor is the only one; outside this package, instances are created
     * through CREATOR.
     */
    protected HotListParams(Parcel in) {
        super(in);
    }

    public static final Creator<HotListParams> CREATOR = new Creator<HotListParams>() {
        @Override
        public HotListParams createFromParcel(Parcel in) {
            return new HotListParams(in);
        }

        @Override
        public HotListParams[] newArray(int size) {
            return new HotListParams[size];
        }
    };
}
