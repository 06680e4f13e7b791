/*
 * Adds no fields to BaseParam; map building and parcelling are the inherited versions.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AnswerQuestionParams extends BaseParam {
    /**
     * This protected constructor is the only one; code outside this package or a subclass creates
     * instances through CREATOR.
     */
    protected AnswerQuestionParams(Parcel in) {
        super(in);
    }

    public static final Creator<AnswerQuestionParams> CREATOR = new Creator<AnswerQuestionParams>() {
        @Override
        public AnswerQuestionParams createFromParcel(Parcel in) {
            return new AnswerQuestionParams(in);
        }

        @Override
        public AnswerQuestionParams[] newArray(int size) {
            return new AnswerQuestionParams[size];
        }
    };
}
