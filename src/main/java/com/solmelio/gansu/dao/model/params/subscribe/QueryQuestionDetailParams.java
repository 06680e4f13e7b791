/*
 * Adds no state to BaseParam, so the inherited parcel writing and request map are used unchanged.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QueryQuestionDetailParams extends BaseParam {
    /**
     * No other constructor exists, so outside this package and its subclasses the parcel path
     * through CREATOR is the only way to obtain an instance.
     */
    protected QueryQuestionDetailParams(Parcel in) {
        super(in);
    }

    public static final Creator<QueryQuestionDetailParams> CREATOR = new Creator<QueryQuestionDetailParams>() {
        @Override
        public QueryQuestionDetailParams createFromParcel(Parcel in) {
            return new QueryQuestionDetailParams(in);
        }

        @Override
        public QueryQuestionDetailParams[] newArray(int size) {
            return new QueryQuestionDetailParams[size];
        }
    };
}
