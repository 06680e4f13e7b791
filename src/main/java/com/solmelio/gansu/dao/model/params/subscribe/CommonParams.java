/*
 * BaseParam subtype with no fields; its public no-arg constructor lets callers build it directly,
 * and CREATOR rebuilds it from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CommonParams extends BaseParam {
    public CommonParams() {
    }

    /**
     * Reads back only the base state written by the inherited writeToParcel.
     */
    protected CommonParams(Parcel in) {
        super(in);
    }

    public static final Creator<CommonParams> CREATOR = new Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel in) {
            return new CommonParams(in);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };
}
