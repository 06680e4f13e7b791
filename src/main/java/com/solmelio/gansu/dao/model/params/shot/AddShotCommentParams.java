/*
 * Adds nothing to BaseParam, so parcelling and the request map come entirely from the base class.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddShotCommentParams extends BaseParam {
    /**
     * This protected constructor is the only one; outside this package, new instances come from
     * CREATOR.
     */
    protected AddShotCommentParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddShotCommentParams> CREATOR = new Creator<AddShotCommentParams>() {
        @Override
        public AddShotCommentParams createFromParcel(Parcel in) {
            return new AddShotCommentParams(in);
        }

        @Override
        public AddShotCommentParams[] newArray(int size) {
            return new AddShotCommentParams[size];
        }
    };
}
