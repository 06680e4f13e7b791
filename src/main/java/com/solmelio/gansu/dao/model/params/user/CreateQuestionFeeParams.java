/*
 * Parameter type that adds nothing to BaseParam and is restored from a Parcel by CREATOR.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreateQuestionFeeParams extends BaseParam {
    /**
     * Reads nothing itself; since writeToParcel is not overridden, reading more here would
     * misalign the parcel.
     */
    protected CreateQuestionFeeParams(Parcel in) {
        super(in);
    }

    public static final Creator<CreateQuestionFeeParams> CREATOR = new Creator<CreateQuestionFeeParams>() {
        @Override
        public CreateQuestionFeeParams createFromParcel(Parcel in) {
            return new CreateQuestionFeeParams(in);
        }

        @Override
        public CreateQuestionFeeParams[] newArray(int size) {
            return new CreateQuestionFeeParams[size];
        }
    };
}
