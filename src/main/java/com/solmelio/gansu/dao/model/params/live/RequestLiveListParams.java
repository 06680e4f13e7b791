/*
 * Carries nothing past BaseParam: the only constructor reads base state from a Parcel, and CREATOR
 * calls it so code outside this package can rebuild instances.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestLiveListParams extends BaseParam {
    protected RequestLiveListParams(Parcel in) {
        super(in);
    }

    public static final Creator<RequestLiveListParams> CREATOR = new Creator<RequestLiveListParams>() {
        @Override
        public RequestLiveListParams createFromParcel(Parcel in) {
            return new RequestLiveListParams(in);
        }

        @Override
        public RequestLiveListParams[] newArray(int size) {
            return new RequestLiveListParams[size];
        }
    };
}
