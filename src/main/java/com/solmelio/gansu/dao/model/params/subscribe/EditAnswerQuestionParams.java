/*
 * BaseParam subtype without extra fields; getMap and writeToParcel come from the base class
 * unchanged.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EditAnswerQuestionParams extends BaseParam {
    /**
     * Reads base state only, in step with the inherited writeToParcel; as the only constructor,
     * and a protected one, it routes external creation through CREATOR.
     */
    protected EditAnswerQuestionParams(Parcel in) {
        super(in);
    }

    public static final Creator<EditAnswerQuestionParams> CREATOR = new Creator<EditAnswerQuestionParams>() {
        @Override
        public EditAnswerQuestionParams createFromParcel(Parcel in) {
            return new EditAnswerQuestionParams(in);
        }

        @Override
        public EditAnswerQuestionParams[] newArray(int size) {
            return new EditAnswerQuestionParams[size];
        }
    };
}
