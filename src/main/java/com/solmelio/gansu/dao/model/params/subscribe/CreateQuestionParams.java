/*
 * Holds no state beyond BaseParam; its Parcel content is exactly what the base class writes.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreateQuestionParams extends BaseParam {
    protected CreateQuestionParams(Parcel in) {
        super(in);
    }

    /**
     * Unparcelling entry point; createFromParcel hands the Parcel to the protected constructor,
     * which reads just the base fields.
     */
    public static final Creator<CreateQuestionParams> CREATOR = new Creator<CreateQuestionParams>() {
        @Override
        public CreateQuestionParams createFromParcel(Parcel in) {
            return new CreateQuestionParams(in);
        }

        @Override
        public CreateQuestionParams[] newArray(int size) {
            return new CreateQuestionParams[size];
        }
    };
}
