/*
 * Parcelable parameter type with no fields of its own, so its request map and parcel data are
 * whatever BaseParam provides.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SurveyDetailParams extends BaseParam {
    protected SurveyDetailParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this factory to rebuild the type from a Parcel, and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<SurveyDetailParams> CREATOR = new Creator<SurveyDetailParams>() {
        @Override
        public SurveyDetailParams createFromParcel(Parcel in) {
            return new SurveyDetailParams(in);
        }

        @Override
        public SurveyDetailParams[] newArray(int size) {
            return new SurveyDetailParams[size];
        }
    };
}
