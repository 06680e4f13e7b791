/*
 * Field-free Parcelable subclass of BaseParam; its parcel layout and request map come wholly from
 * the base class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class UnsubscribeActivityParams extends BaseParam {
    protected UnsubscribeActivityParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this creator to rebuild the type; newArray gives an array of nulls of the asked
     * size.
     */
    public static final Creator<UnsubscribeActivityParams> CREATOR = new Creator<UnsubscribeActivityParams>() {
        @Override
        public UnsubscribeActivityParams createFromParcel(Parcel in) {
            return new UnsubscribeActivityParams(in);
        }

        @Override
        public UnsubscribeActivityParams[] newArray(int size) {
            return new UnsubscribeActivityParams[size];
        }
    };
}
