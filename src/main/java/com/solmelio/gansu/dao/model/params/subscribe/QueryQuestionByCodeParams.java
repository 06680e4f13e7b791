/*
 * Extends BaseParam without adding state, so what it parcels and sends is the base class's data
 * alone.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QueryQuestionByCodeParams extends BaseParam {
    /**
     * Nothing is read here beyond what the base constructor consumes, which matches the inherited
     * writeToParcel.
     */
    protected QueryQuestionByCodeParams(Parcel in) {
        super(in);
    }

    public static final Creator<QueryQuestionByCodeParams> CREATOR = new Creator<QueryQuestionByCodeParams>() {
        @Override
        public QueryQuestionByCodeParams createFromParcel(Parcel in) {
            return new QueryQuestionByCodeParams(in);
        }

        @Override
        public QueryQuestionByCodeParams[] newArray(int size) {
            return new QueryQuestionByCodeParams[size];
        }
    };
}
