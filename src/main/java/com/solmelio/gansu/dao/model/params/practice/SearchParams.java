/*
 * Parcelable parameter type whose state and request map are entirely BaseParam's.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SearchParams extends BaseParam {
    /**
     * The only constructor; being protected and Parcel-based, it is reached from outside the
     * package through CREATOR.
     */
    protected SearchParams(Parcel in) {
        super(in);
    }

    public static final Creator<SearchParams> CREATOR = new Creator<SearchParams>() {
        @Override
        public SearchParams createFromParcel(Parcel in) {
            return new SearchParams(in);
        }

        @Override
        public SearchParams[] newArray(int size) {
            return new SearchParams[size];
        }
    };
}
