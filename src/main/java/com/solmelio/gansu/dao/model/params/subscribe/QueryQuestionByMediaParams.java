/*
 * Parcelable BaseParam subclass with no fields; all of its data, whether parceled or sent, is held
 * by the base class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QueryQuestionByMediaParams extends BaseParam {
    protected QueryQuestionByMediaParams(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds an instance by handing the parcel straight to the protected constructor.
     */
    public static final Creator<QueryQuestionByMediaParams> CREATOR = new Creator<QueryQuestionByMediaParams>() {
        @Override
        public QueryQuestionByMediaParams createFromParcel(Parcel in) {
            return new QueryQuestionByMediaParams(in);
        }

        @Override
        public QueryQuestionByMediaParams[] newArray(int size) {
            return new QueryQuestionByMediaParams[size];
        }
    };
}
