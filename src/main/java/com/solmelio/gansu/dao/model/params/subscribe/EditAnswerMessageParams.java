/*
 * Adds no fields or overrides to BaseParam, so it parcels and maps exactly like its base.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EditAnswerMessageParams extends BaseParam {
    /**
     * This protected constructor is the only one; outside this package, instances are built
     * through CREATOR.
     */
    protected EditAnswerMessageParams(Parcel in) {
        super(in);
    }

    public static final Creator<EditAnswerMessageParams> CREATOR = new Creator<EditAnswerMessageParams>() {
        @Override
        public EditAnswerMessageParams createFromParcel(Parcel in) {
            return new EditAnswerMessageParams(in);
        }

        @Override
        public EditAnswerMessageParams[] newArray(int size) {
            return new EditAnswerMessageParams[size];
        }
    };
}
