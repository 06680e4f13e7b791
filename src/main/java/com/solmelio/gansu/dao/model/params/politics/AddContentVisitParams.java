/*
 * Carries only what BaseParam holds; the class adds no fields, so its map and Parcel form match
 * the base exactly.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddContentVisitParams extends BaseParam {
    /**
     * Delegates all reading to BaseParam; there is nothing further in the Parcel for this type.
     */
    protected AddContentVisitParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddContentVisitParams> CREATOR = new Creator<AddContentVisitParams>() {
        @Override
        public AddContentVisitParams createFromParcel(Parcel in) {
            return new AddContentVisitParams(in);
        }

        @Override
        public AddContentVisitParams[] newArray(int size) {
            return new AddContentVisitParams[size];
        }
    };
}
