/*
 * Adds no fields; its only constructor restores base state from a Parcel, so code outside this
 * package and its subclasses creates instances through CREATOR.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddPraiseCountParams extends BaseParam {
    protected AddPraiseCountParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddPraiseCountParams> CREATOR = new Creator<AddPraiseCountParams>() {
        @Override
        public AddPraiseCountParams createFromParcel(Parcel in) {
            return new AddPraiseCountParams(in);
        }

        @Override
        public AddPraiseCountParams[] newArray(int size) {
            return new AddPraiseCountParams[size];
        }
    };
}
