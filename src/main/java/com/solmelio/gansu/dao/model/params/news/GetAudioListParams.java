/*
 * Parcelable parameter type with no fields of its own, so both its request map and its parcel
 * contents are whatever BaseParam provides.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetAudioListParams extends BaseParam {
    protected GetAudioListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetAudioListParams> CREATOR = new Creator<GetAudioListParams>() {
        @Override
        public GetAudioListParams createFromParcel(Parcel in) {
            // Delegates straight to the protected constructor, which reads only the base fields.
            return new GetAudioListParams(in);
        }

        @Override
        public GetAudioListParams[] newArray(int size) {
            return new GetAudioListParams[size];
        }
    };
}
