/*
 * Field-free subclass of BaseParam whose parcel layout is exactly the base layout.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetLiveDetailParams extends BaseParam {
    protected GetLiveDetailParams(Parcel in) {
        super(in);
    }

    /**
     * Android requires this public static creator by name; it passes the parcel to the protected
     * constructor.
     */
    public static final Creator<GetLiveDetailParams> CREATOR = new Creator<GetLiveDetailParams>() {
        @Override
        public GetLiveDetailParams createFromParcel(Parcel in) {
            return new GetLiveDetailParams(in);
        }

        @Override
        public GetLiveDetailParams[] newArray(int size) {
            return new GetLiveDetailParams[size];
        }
    };
}
