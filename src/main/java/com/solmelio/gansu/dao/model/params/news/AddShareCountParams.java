/*
 * Carries no own fields; the only constructor reads base state from a Parcel, leaving CREATOR as
 * the way to create instances outside the package.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddShareCountParams extends BaseParam {
    protected AddShareCountParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddShareCountParams> CREATOR = new Creator<AddShareCountParams>() {
        @Override
        public AddShareCountParams createFromParcel(Parcel in) {
            return new AddShareCountParams(in);
        }

        @Override
        public AddShareCountParams[] newArray(int size) {
            return new AddShareCountParams[size];
        }
    };
}
