/*
 * Adds no fields to BaseParam and overrides none of its methods.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetContentListByTypeParams extends BaseParam {
    /**
     * Restores just the base fields from the Parcel, mirroring the inherited writeToParcel; as the
     * sole constructor it is reached externally through CREATOR.
     */
    protected GetContentListByTypeParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetContentListByTypeParams> CREATOR = new Creator<GetContentListByTypeParams>() {
        @Override
        public GetContentListByTypeParams createFromParcel(Parcel in) {
            return new GetContentListByTypeParams(in);
        }

        @Override
        public GetContentListByTypeParams[] newArray(int size) {
            return new GetContentListByTypeParams[size];
        }
    };
}
