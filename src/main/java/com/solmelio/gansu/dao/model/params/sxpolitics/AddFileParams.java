/*
 * Adds nothing to BaseParam; the base class supplies all parceled and request data.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddFileParams extends BaseParam {
    /**
     * Protected sole constructor that hands the whole parcel to BaseParam.
     */
    protected AddFileParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddFileParams> CREATOR = new Creator<AddFileParams>() {
        @Override
        public AddFileParams createFromParcel(Parcel in) {
            return new AddFileParams(in);
        }

        @Override
        public AddFileParams[] newArray(int size) {
            return new AddFileParams[size];
        }
    };
}
