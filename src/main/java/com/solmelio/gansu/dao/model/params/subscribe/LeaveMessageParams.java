/*
 * Adds no state to BaseParam and overrides none of its methods.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LeaveMessageParams extends BaseParam {
    protected LeaveMessageParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this Creator to unparcel this type; createFromParcel delegates to the protected
     * constructor, which reads base fields only.
     */
    public static final Creator<LeaveMessageParams> CREATOR = new Creator<LeaveMessageParams>() {
        @Override
        public LeaveMessageParams createFromParcel(Parcel in) {
            return new LeaveMessageParams(in);
        }

        @Override
        public LeaveMessageParams[] newArray(int size) {
            return new LeaveMessageParams[size];
        }
    };
}
