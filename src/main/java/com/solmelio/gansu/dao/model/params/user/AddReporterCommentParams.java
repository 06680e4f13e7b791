/*
 * Parameter type that adds no fields to BaseParam and is rebuilt from a Parcel by its CREATOR.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddReporterCommentParams extends BaseParam {
    /**
     * The only constructor is protected and leaves all reading to the base class, so code outside
     * the package and subclasses gets instances through CREATOR.
     */
    protected AddReporterCommentParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddReporterCommentParams> CREATOR = new Creator<AddReporterCommentParams>() {
        @Override
        public AddReporterCommentParams createFromParcel(Parcel in) {
            return new AddReporterCommentParams(in);
        }

        @Override
        public AddReporterCommentParams[] newArray(int size) {
            return new AddReporterCommentParams[size];
        }
    };
}
