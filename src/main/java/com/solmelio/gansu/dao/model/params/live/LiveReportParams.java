/*
 * Has no fields of its own; the sole Parcel constructor reads base state, and CREATOR gives
 * outside code its only way to create one.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LiveReportParams extends BaseParam {
    protected LiveReportParams(Parcel in) {
        super(in);
    }

    public static final Creator<LiveReportParams> CREATOR = new Creator<LiveReportParams>() {
        @Override
        public LiveReportParams createFromParcel(Parcel in) {
            return new LiveReportParams(in);
        }

        @Override
        public LiveReportParams[] newArray(int size) {
            return new LiveReportParams[size];
        }
    };
}
