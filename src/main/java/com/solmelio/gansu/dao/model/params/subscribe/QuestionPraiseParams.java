/*
 * BaseParam subclass with no fields; parceling and request map building are inherited unchanged.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QuestionPraiseParams extends BaseParam {
    protected QuestionPraiseParams(Parcel in) {
        super(in);
    }

    /**
     * Android locates this creator by name to unparcel the type; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<QuestionPraiseParams> CREATOR = new Creator<QuestionPraiseParams>() {
        @Override
        public QuestionPraiseParams createFromParcel(Parcel in) {
            return new QuestionPraiseParams(in);
        }

        @Override
        public QuestionPraiseParams[] newArray(int size) {
            return new QuestionPraiseParams[size];
        }
    };
}
