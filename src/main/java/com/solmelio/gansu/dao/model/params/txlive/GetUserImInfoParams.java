/*
 * Parameter object with no fields of its own; it is rebuilt from a Parcel only through CREATOR,
 * which hands the parcel straight to the BaseParam constructor, so its parcel layout is the base
 * class's.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetUserImInfoParams extends BaseParam {
    protected GetUserImInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetUserImInfoParams> CREATOR = new Creator<GetUserImInfoParams>() {
        @Override
        public GetUserImInfoParams createFromParcel(Parcel in) {
            return new GetUserImInfoParams(in);
        }

        @Override
        public GetUserImInfoParams[] newArray(int size) {
            return new GetUserImInfoParams[size];
        }
    };
}
