/*
 * Adds no fields to BaseParam, so its parcel form is exactly BaseParam's; CREATOR hands the parcel
 * to the protected constructor, and newArray allocates the typed array.
 */
package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetRecomListParams extends BaseParam {
    protected GetRecomListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetRecomListParams> CREATOR = new Creator<GetRecomListParams>() {
        @Override
        public GetRecomListParams createFromParcel(Parcel in) {
            return new GetRecomListParams(in);
        }

        @Override
        public GetRecomListParams[] newArray(int size) {
            return new GetRecomListParams[size];
        }
    };
}
