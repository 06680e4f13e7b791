/*
 * Carries only BaseParam state, with no overrides of getMap or writeToParcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AnswerMessageParams extends BaseParam {
    /**
     * This protected constructor is the only one; it restores base fields from the Parcel and
     * nothing else, matching the inherited writer.
     */
    protected AnswerMessageParams(Parcel in) {
        super(in);
    }

    public static final Creator<AnswerMessageParams> CREATOR = new Creator<AnswerMessageParams>() {
        @Override
        public AnswerMessageParams createFromParcel(Parcel in) {
            return new AnswerMessageParams(in);
        }

        @Override
        public AnswerMessageParams[] newArray(int size) {
            return new AnswerMessageParams[size];
        }
    };
}
