/*
 * Adds no fields to BaseParam; reading, writing and mapping its data are all inherited.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SubscribeActivityParams extends BaseParam {
    /**
     * Consumes only the base fields from the parcel, which matches the inherited writeToParcel
     * because nothing extra is written.
     */
    protected SubscribeActivityParams(Parcel in) {
        super(in);
    }

    public static final Creator<SubscribeActivityParams> CREATOR = new Creator<SubscribeActivityParams>() {
        @Override
        public SubscribeActivityParams createFromParcel(Parcel in) {
            return new SubscribeActivityParams(in);
        }

        @Override
        public SubscribeActivityParams[] newArray(int size) {
            return new SubscribeActivityParams[size];
        }
    };
}
