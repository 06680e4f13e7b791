/*
 * BaseParam subtype with no added fields, parcelled exactly as its base.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetMediaInfoParams extends BaseParam {
    /**
     * This is the only constructor and it is protected, so CREATOR is how other packages obtain an
     * instance.
     */
    protected GetMediaInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetMediaInfoParams> CREATOR = new Creator<GetMediaInfoParams>() {
        @Override
        public GetMediaInfoParams createFromParcel(Parcel in) {
            return new GetMediaInfoParams(in);
        }

        @Override
        public GetMediaInfoParams[] newArray(int size) {
            return new GetMediaInfoParams[size];
        }
    };
}
