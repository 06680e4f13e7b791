/*
 * Parcelable parameter type adding no fields, so its request map and parcel data come from
 * BaseParam alone.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RecommNewsParams extends BaseParam {
    /**
     * Only a Parcel constructor is declared, so no default constructor exists and instances come
     * through CREATOR, this package or subclasses.
     */
    protected RecommNewsParams(Parcel in) {
        super(in);
    }

    public static final Creator<RecommNewsParams> CREATOR = new Creator<RecommNewsParams>() {
        @Override
        public RecommNewsParams createFromParcel(Parcel in) {
            return new RecommNewsParams(in);
        }

        @Override
        public RecommNewsParams[] newArray(int size) {
            return new RecommNewsParams[size];
        }
    };
}
