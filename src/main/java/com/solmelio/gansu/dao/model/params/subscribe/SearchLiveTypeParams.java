/*
 * Holds nothing beyond BaseParam; the base class alone decides what is parceled and what goes into
 * the request map.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SearchLiveTypeParams extends BaseParam {
    /**
     * Only constructor and protected, so outside code obtains instances through CREATOR.
     */
    protected SearchLiveTypeParams(Parcel in) {
        super(in);
    }

    public static final Creator<SearchLiveTypeParams> CREATOR = new Creator<SearchLiveTypeParams>() {
        @Override
        public SearchLiveTypeParams createFromParcel(Parcel in) {
            return new SearchLiveTypeParams(in);
        }

        @Override
        public SearchLiveTypeParams[] newArray(int size) {
            return new SearchLiveTypeParams[size];
        }
    };
}
