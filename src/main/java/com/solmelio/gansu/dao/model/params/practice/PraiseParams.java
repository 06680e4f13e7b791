/*
 * BaseParam subclass adding no fields, made Parcelable through its CREATOR.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PraiseParams extends BaseParam {
    /**
     * The whole Parcel is read by BaseParam; this class stores nothing extra to restore.
     */
    protected PraiseParams(Parcel in) {
        super(in);
    }

    public static final Creator<PraiseParams> CREATOR = new Creator<PraiseParams>() {
        @Override
        public PraiseParams createFromParcel(Parcel in) {
            return new PraiseParams(in);
        }

        @Override
        public PraiseParams[] newArray(int size) {
            return new PraiseParams[size];
        }
    };
}
