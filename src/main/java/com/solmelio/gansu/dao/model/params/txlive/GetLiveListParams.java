/*
 * Declares no fields beyond BaseParam, so parceling and mapping are inherited.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetLiveListParams extends BaseParam {
    /**
     * Reads only what BaseParam reads, mirroring the inherited writeToParcel; it is the only
     * constructor.
     */
    protected GetLiveListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetLiveListParams> CREATOR = new Creator<GetLiveListParams>() {
        @Override
        public GetLiveListParams createFromParcel(Parcel in) {
            return new GetLiveListParams(in);
        }

        @Override
        public GetLiveListParams[] newArray(int size) {
            return new GetLiveListParams[size];
        }
    };
}
