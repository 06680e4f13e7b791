/*
 * BaseParam subclass with an empty body apart from Parcel support; all state is the base class's.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetQaDetailParams extends BaseParam {
    /**
     * Hands the Parcel straight to BaseParam, which reads every value this type stores.
     */
    protected GetQaDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetQaDetailParams> CREATOR = new Creator<GetQaDetailParams>() {
        @Override
        public GetQaDetailParams createFromParcel(Parcel in) {
            return new GetQaDetailParams(in);
        }

        @Override
        public GetQaDetailParams[] newArray(int size) {
            return new GetQaDetailParams[size];
        }
    };
}
