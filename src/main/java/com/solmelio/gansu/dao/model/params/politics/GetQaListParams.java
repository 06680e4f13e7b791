/*
 * Parcelable request type that adds no state, so it sends exactly what BaseParam's getMap builds.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetQaListParams extends BaseParam {
    protected GetQaListParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is found by name when a Parcel is unpacked into this type.
     */
    public static final Creator<GetQaListParams> CREATOR = new Creator<GetQaListParams>() {
        @Override
        public GetQaListParams createFromParcel(Parcel in) {
            return new GetQaListParams(in);
        }

        @Override
        public GetQaListParams[] newArray(int size) {
            return new GetQaListParams[size];
        }
    };
}
