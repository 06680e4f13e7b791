/*
 * Carries no fields of its own; the only constructor reads base state from a Parcel, so outside
 * code obtains instances from CREATOR.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class VersionUpdateParams extends BaseParam {
    protected VersionUpdateParams(Parcel in) {
        super(in);
    }

    public static final Creator<VersionUpdateParams> CREATOR = new Creator<VersionUpdateParams>() {
        @Override
        public VersionUpdateParams createFromParcel(Parcel in) {
            return new VersionUpdateParams(in);
        }

        @Override
        public VersionUpdateParams[] newArray(int size) {
            return new VersionUpdateParams[size];
        }
    };
}
