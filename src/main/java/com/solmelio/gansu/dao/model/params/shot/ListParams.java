/*
 * Empty BaseParam subtype whose parcelled state is exactly the base state.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ListParams extends BaseParam {
    protected ListParams(Parcel in) {
        super(in);
    }

    /**
     * Android needs this Creator to rebuild instances from a Parcel; each call delegates to the
     * protected constructor.
     */
    public static final Creator<ListParams> CREATOR = new Creator<ListParams>() {
        @Override
        public ListParams createFromParcel(Parcel in) {
            return new ListParams(in);
        }

        @Override
        public ListParams[] newArray(int size) {
            return new ListParams[size];
        }
    };
}
