/*
 * Field-free BaseParam subtype; getMap and writeToParcel are inherited as they are.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddMediaCommentParams extends BaseParam {
    /**
     * Reads only the base state, the same data the inherited writeToParcel produced; it is
     * protected, so external code goes through CREATOR.
     */
    protected AddMediaCommentParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddMediaCommentParams> CREATOR = new Creator<AddMediaCommentParams>() {
        @Override
        public AddMediaCommentParams createFromParcel(Parcel in) {
            return new AddMediaCommentParams(in);
        }

        @Override
        public AddMediaCommentParams[] newArray(int size) {
            return new AddMediaCommentParams[size];
        }
    };
}
