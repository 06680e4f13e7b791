/*
 * Parcelable parameter type with no fields of its own, so its request map and parcel contents are
 * exactly those BaseParam produces.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CollectListParams extends BaseParam {
    /**
     * The only constructor takes a Parcel, so instances are built by CREATOR or by code in this
     * package or a subclass.
     */
    protected CollectListParams(Parcel in) {
        super(in);
    }

    public static final Creator<CollectListParams> CREATOR = new Creator<CollectListParams>() {
        @Override
        public CollectListParams createFromParcel(Parcel in) {
            return new CollectListParams(in);
        }

        @Override
        public CollectListParams[] newArray(int size) {
            return new CollectListParams[size];
        }
    };
}
