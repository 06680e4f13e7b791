/*
 * Has no fields beyond BaseParam; the only constructor rebuilds base state from a Parcel, so
 * outside the package and subclasses an instance comes from CREATOR.createFromParcel.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetMyPaipaiParams extends BaseParam {
    protected GetMyPaipaiParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetMyPaipaiParams> CREATOR = new Creator<GetMyPaipaiParams>() {
        @Override
        public GetMyPaipaiParams createFromParcel(Parcel in) {
            return new GetMyPaipaiParams(in);
        }

        @Override
        public GetMyPaipaiParams[] newArray(int size) {
            return new GetMyPaipaiParams[size];
        }
    };
}
