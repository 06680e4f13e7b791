/*
 * Holds no data beyond BaseParam; getMap and writeToParcel are inherited as they are.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetContentListParams extends BaseParam {
    protected GetContentListParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR lets a Parcel recreate this type; newArray supplies typed arrays of nulls of the
     * requested length.
     */
    public static final Creator<GetContentListParams> CREATOR = new Creator<GetContentListParams>() {
        @Override
        public GetContentListParams createFromParcel(Parcel in) {
            return new GetContentListParams(in);
        }

        @Override
        public GetContentListParams[] newArray(int size) {
            return new GetContentListParams[size];
        }
    };
}
