/*
 * Parameter type with only the fields of BaseParam, restored from a Parcel by CREATOR.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaCheckRegisterParams extends BaseParam {
    /**
     * All reading is done by the base constructor, matching the base writeToParcel, which this
     * class keeps as is.
     */
    protected MediaCheckRegisterParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaCheckRegisterParams> CREATOR = new Creator<MediaCheckRegisterParams>() {
        @Override
        public MediaCheckRegisterParams createFromParcel(Parcel in) {
            return new MediaCheckRegisterParams(in);
        }

        @Override
        public MediaCheckRegisterParams[] newArray(int size) {
            return new MediaCheckRegisterParams[size];
        }
    };
}
