/*
 * Field-free BaseParam subtype whose map and parcel come straight from the base class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaGatherListParams extends BaseParam {
    /**
     * This protected constructor is the only one; it rebuilds the base state, and callers
     * elsewhere obtain instances through CREATOR.
     */
    protected MediaGatherListParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaGatherListParams> CREATOR = new Creator<MediaGatherListParams>() {
        @Override
        public MediaGatherListParams createFromParcel(Parcel in) {
            return new MediaGatherListParams(in);
        }

        @Override
        public MediaGatherListParams[] newArray(int size) {
            return new MediaGatherListParams[size];
        }
    };
}
