/*
 * Parcelable parameter type with no fields of its own, so its map and parcel contents come
 * entirely from BaseParam.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EntryListParams extends BaseParam {
    /**
     * No no-argument constructor exists, so instances come from CREATOR or from code in this
     * package or a subclass.
     */
    protected EntryListParams(Parcel in) {
        super(in);
    }

    public static final Creator<EntryListParams> CREATOR = new Creator<EntryListParams>() {
        @Override
        public EntryListParams createFromParcel(Parcel in) {
            return new EntryListParams(in);
        }

        @Override
        public EntryListParams[] newArray(int size) {
            return new EntryListParams[size];
        }
    };
}
