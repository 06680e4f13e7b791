/*
 * No fields beyond BaseParam; parcelling and map building are inherited unchanged.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaGroupListParams extends BaseParam {
    /**
     * This protected constructor is the only one, so other packages create instances through
     * CREATOR, which hands the Parcel here for the base state.
     */
    protected MediaGroupListParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaGroupListParams> CREATOR = new Creator<MediaGroupListParams>() {
        @Override
        public MediaGroupListParams createFromParcel(Parcel in) {
            return new MediaGroupListParams(in);
        }

        @Override
        public MediaGroupListParams[] newArray(int size) {
            return new MediaGroupListParams[size];
        }
    };
}
