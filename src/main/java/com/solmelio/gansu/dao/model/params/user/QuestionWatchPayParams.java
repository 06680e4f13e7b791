/*
 * Parameter type with no fields of its own, parceled entirely by BaseParam.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QuestionWatchPayParams extends BaseParam {
    /**
     * Forwards the parcel unread to the base constructor, which must consume exactly what the base
     * writeToParcel wrote.
     */
    protected QuestionWatchPayParams(Parcel in) {
        super(in);
    }

    public static final Creator<QuestionWatchPayParams> CREATOR = new Creator<QuestionWatchPayParams>() {
        @Override
        public QuestionWatchPayParams createFromParcel(Parcel in) {
            return new QuestionWatchPayParams(in);
        }

        @Override
        public QuestionWatchPayParams[] newArray(int size) {
            return new QuestionWatchPayParams[size];
        }
    };
}
