/*
 * Request parameters carried in parcels with nothing beyond BaseParam; CREATOR restores them by
 * passing the parcel to the reading constructor, and newArray returns an array of empty slots.
 */
package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetHotSearchListParams extends BaseParam {
    protected GetHotSearchListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetHotSearchListParams> CREATOR = new Creator<GetHotSearchListParams>() {
        @Override
        public GetHotSearchListParams createFromParcel(Parcel in) {
            return new GetHotSearchListParams(in);
        }

        @Override
        public GetHotSearchListParams[] newArray(int size) {
            return new GetHotSearchListParams[size];
        }
    };
}
