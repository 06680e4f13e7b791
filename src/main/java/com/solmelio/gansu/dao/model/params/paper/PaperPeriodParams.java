/*
 * BaseParam subclass that adds no fields and overrides nothing, with Parcel support only.
 */
package com.solmelio.gansu.dao.model.params.paper;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PaperPeriodParams extends BaseParam {
    protected PaperPeriodParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is the static field the Parcel code looks up by name when unparcelling this type.
     */
    public static final Creator<PaperPeriodParams> CREATOR = new Creator<PaperPeriodParams>() {
        @Override
        public PaperPeriodParams createFromParcel(Parcel in) {
            return new PaperPeriodParams(in);
        }

        @Override
        public PaperPeriodParams[] newArray(int size) {
            return new PaperPeriodParams[size];
        }
    };
}
