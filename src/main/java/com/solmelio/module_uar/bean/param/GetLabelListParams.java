/*
 * Parcelable parameters with the same shape as BaseParam: whatever BaseParam writes is what the
 * protected constructor reads back when CREATOR rebuilds an instance.
 */
package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetLabelListParams extends BaseParam {
    protected GetLabelListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetLabelListParams> CREATOR = new Creator<GetLabelListParams>() {
        @Override
        public GetLabelListParams createFromParcel(Parcel in) {
            return new GetLabelListParams(in);
        }

        @Override
        public GetLabelListParams[] newArray(int size) {
            return new GetLabelListParams[size];
        }
    };
}
