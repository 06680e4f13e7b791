/*
 * BaseParam subclass adding no fields, so its parceled form equals the base class's form.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SearchMediaItemParams extends BaseParam {
    protected SearchMediaItemParams(Parcel in) {
        super(in);
    }

    /**
     * Required public static creator; createFromParcel defers to the protected constructor, and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<SearchMediaItemParams> CREATOR = new Creator<SearchMediaItemParams>() {
        @Override
        public SearchMediaItemParams createFromParcel(Parcel in) {
            return new SearchMediaItemParams(in);
        }

        @Override
        public SearchMediaItemParams[] newArray(int size) {
            return new SearchMediaItemParams[size];
        }
    };
}
