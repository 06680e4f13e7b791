/*
 * Declares no fields; its only constructor reads base state from a Parcel, so code outside this
 * package and its subclasses creates instances through CREATOR when unparceling.
 */
package com.solmelio.gansu.dao.model.params.burst;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class UploadBurstInfoParams extends BaseParam {
    protected UploadBurstInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<UploadBurstInfoParams> CREATOR = new Creator<UploadBurstInfoParams>() {
        @Override
        public UploadBurstInfoParams createFromParcel(Parcel in) {
            return new UploadBurstInfoParams(in);
        }

        @Override
        public UploadBurstInfoParams[] newArray(int size) {
            return new UploadBurstInfoParams[size];
        }
    };
}
