/*
 * Adds no fields or overrides to BaseParam; its request map and Parcel layout are inherited
 * unchanged.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddQuestionParams extends BaseParam {
    protected AddQuestionParams(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel builds a fresh instance whose state is read entirely by BaseParam's
     * constructor.
     */
    public static final Creator<AddQuestionParams> CREATOR = new Creator<AddQuestionParams>() {
        @Override
        public AddQuestionParams createFromParcel(Parcel in) {
            return new AddQuestionParams(in);
        }

        @Override
        public AddQuestionParams[] newArray(int size) {
            return new AddQuestionParams[size];
        }
    };
}
