/*
 * Holds nothing beyond BaseParam; getMap and writeToParcel are inherited unchanged.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetMediaInfoByCodeParams extends BaseParam {
    /**
     * This protected constructor is the only one and reads back only base state; code outside this
     * package creates instances through CREATOR.
     */
    protected GetMediaInfoByCodeParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetMediaInfoByCodeParams> CREATOR = new Creator<GetMediaInfoByCodeParams>() {
        @Override
        public GetMediaInfoByCodeParams createFromParcel(Parcel in) {
            return new GetMediaInfoByCodeParams(in);
        }

        @Override
        public GetMediaInfoByCodeParams[] newArray(int size) {
            return new GetMediaInfoByCodeParams[size];
        }
    };
}
