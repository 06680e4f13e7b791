/*
 * Adds no fields to BaseParam, so its parcel form and request content are exactly the base
 * class's.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaItemListParams extends BaseParam {
    /**
     * Sole constructor and protected, so code outside the package or a subclass gets instances
     * only through CREATOR.
     */
    protected MediaItemListParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaItemListParams> CREATOR = new Creator<MediaItemListParams>() {
        @Override
        public MediaItemListParams createFromParcel(Parcel in) {
            return new MediaItemListParams(in);
        }

        @Override
        public MediaItemListParams[] newArray(int size) {
            return new MediaItemListParams[size];
        }
    };
}
