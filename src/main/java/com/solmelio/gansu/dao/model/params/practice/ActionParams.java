/*
 * BaseParam subclass with no extra fields; it only adds the CREATOR that Parcelable types need.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ActionParams extends BaseParam {
    /**
     * All Parcel reading is done by BaseParam; this type writes nothing further.
     */
    protected ActionParams(Parcel in) {
        super(in);
    }

    public static final Creator<ActionParams> CREATOR = new Creator<ActionParams>() {
        @Override
        public ActionParams createFromParcel(Parcel in) {
            return new ActionParams(in);
        }

        @Override
        public ActionParams[] newArray(int size) {
            return new ActionParams[size];
        }
    };
}
