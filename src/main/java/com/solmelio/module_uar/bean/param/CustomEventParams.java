/*
 * Parcelable parameter type with no fields of its own: the parcel constructor reads only what
 * BaseParam reads, and CREATOR uses it to rebuild instances.
 */
package com.solmelio.module_uar.bean.param;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CustomEventParams extends BaseParam {
    protected CustomEventParams(Parcel in) {
        super(in);
    }

    public static final Creator<CustomEventParams> CREATOR = new Creator<CustomEventParams>() {
        @Override
        public CustomEventParams createFromParcel(Parcel in) {
            return new CustomEventParams(in);
        }

        @Override
        public CustomEventParams[] newArray(int size) {
            return new CustomEventParams[size];
        }
    };
}
