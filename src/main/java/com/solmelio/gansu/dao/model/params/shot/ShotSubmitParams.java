/*
 * Adds no state to BaseParam; request map and Parcel contents are those of the base class.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ShotSubmitParams extends BaseParam {
    /**
     * The only constructor is protected, so instances outside the package arrive through CREATOR.
     */
    protected ShotSubmitParams(Parcel in) {
        super(in);
    }

    public static final Creator<ShotSubmitParams> CREATOR = new Creator<ShotSubmitParams>() {
        @Override
        public ShotSubmitParams createFromParcel(Parcel in) {
            return new ShotSubmitParams(in);
        }

        @Override
        public ShotSubmitParams[] newArray(int size) {
            return new ShotSubmitParams[size];
        }
    };
}
