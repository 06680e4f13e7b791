/*
 * Distinct Parcelable type whose only state is BaseParam's; no fields are added and nothing is
 * overridden.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetUnitListParams extends BaseParam {
    /**
     * The protected Parcel constructor is the only one, so outside this package and subclasses
     * instances come from CREATOR.
     */
    protected GetUnitListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetUnitListParams> CREATOR = new Creator<GetUnitListParams>() {
        @Override
        public GetUnitListParams createFromParcel(Parcel in) {
            return new GetUnitListParams(in);
        }

        @Override
        public GetUnitListParams[] newArray(int size) {
            return new GetUnitListParams[size];
        }
    };
}
