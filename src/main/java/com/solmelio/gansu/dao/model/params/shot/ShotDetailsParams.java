/*
 * BaseParam subtype with no extra fields; its parcel layout is the base layout.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ShotDetailsParams extends BaseParam {
    protected ShotDetailsParams(Parcel in) {
        super(in);
    }

    /**
     * Android's unparcelling hook; newArray only allocates a null-filled array of the requested
     * size.
     */
    public static final Creator<ShotDetailsParams> CREATOR = new Creator<ShotDetailsParams>() {
        @Override
        public ShotDetailsParams createFromParcel(Parcel in) {
            return new ShotDetailsParams(in);
        }

        @Override
        public ShotDetailsParams[] newArray(int size) {
            return new ShotDetailsParams[size];
        }
    };
}
