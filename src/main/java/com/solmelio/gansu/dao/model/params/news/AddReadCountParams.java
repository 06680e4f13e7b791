/*
 * Has nothing beyond BaseParam: the single Parcel constructor reads base state, and CREATOR is how
 * outside code rebuilds an instance.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddReadCountParams extends BaseParam {
    protected AddReadCountParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddReadCountParams> CREATOR = new Creator<AddReadCountParams>() {
        @Override
        public AddReadCountParams createFromParcel(Parcel in) {
            return new AddReadCountParams(in);
        }

        @Override
        public AddReadCountParams[] newArray(int size) {
            return new AddReadCountParams[size];
        }
    };
}
