/*
 * No fields beyond BaseParam, so its parcelled form is just the base form.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AnswerParams extends BaseParam {
    protected AnswerParams(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this Creator by the name CREATOR to rebuild this type from a Parcel.
     */
    public static final Creator<AnswerParams> CREATOR = new Creator<AnswerParams>() {
        @Override
        public AnswerParams createFromParcel(Parcel in) {
            return new AnswerParams(in);
        }

        @Override
        public AnswerParams[] newArray(int size) {
            return new AnswerParams[size];
        }
    };
}
