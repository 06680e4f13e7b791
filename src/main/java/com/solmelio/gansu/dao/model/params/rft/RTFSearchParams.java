/*
 * Parameter type that adds no fields; its Parcel form holds only what BaseParam writes and reads
 * back.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RTFSearchParams extends BaseParam {
    /**
     * This protected constructor is the only one, so callers outside this package obtain instances
     * through CREATOR.
     */
    protected RTFSearchParams(Parcel in) {
        super(in);
    }

    public static final Creator<RTFSearchParams> CREATOR = new Creator<RTFSearchParams>() {
        @Override
        public RTFSearchParams createFromParcel(Parcel in) {
            return new RTFSearchParams(in);
        }

        @Override
        public RTFSearchParams[] newArray(int size) {
            return new RTFSearchParams[size];
        }
    };
}
