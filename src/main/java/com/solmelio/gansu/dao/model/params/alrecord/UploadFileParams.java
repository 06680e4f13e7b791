/*
 * Defines no fields: its Parcel constructor reads only base state, and since it is the only
 * constructor, code outside the package and subclasses obtains instances from CREATOR.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class UploadFileParams extends BaseParam {
    protected UploadFileParams(Parcel in) {
        super(in);
    }

    public static final Creator<UploadFileParams> CREATOR = new Creator<UploadFileParams>() {
        @Override
        public UploadFileParams createFromParcel(Parcel in) {
            return new UploadFileParams(in);
        }

        @Override
        public UploadFileParams[] newArray(int size) {
            return new UploadFileParams[size];
        }
    };
}
