/*
 * Adds no fields; its only constructor restores base state from a Parcel, so outside code builds
 * instances through CREATOR.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ReportParams extends BaseParam {
    protected ReportParams(Parcel in) {
        super(in);
    }

    public static final Creator<ReportParams> CREATOR = new Creator<ReportParams>() {
        @Override
        public ReportParams createFromParcel(Parcel in) {
            return new ReportParams(in);
        }

        @Override
        public ReportParams[] newArray(int size) {
            return new ReportParams[size];
        }
    };
}
