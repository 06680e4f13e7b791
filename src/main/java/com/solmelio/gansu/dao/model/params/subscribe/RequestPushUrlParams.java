/*
 * Parcelable subclass of BaseParam with no added state, so the base class defines everything it
 * parcels and sends.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestPushUrlParams extends BaseParam {
    protected RequestPushUrlParams(Parcel in) {
        super(in);
    }

    /**
     * Forwards each parcel to the protected constructor to rebuild an instance.
     */
    public static final Creator<RequestPushUrlParams> CREATOR = new Creator<RequestPushUrlParams>() {
        @Override
        public RequestPushUrlParams createFromParcel(Parcel in) {
            return new RequestPushUrlParams(in);
        }

        @Override
        public RequestPushUrlParams[] newArray(int size) {
            return new RequestPushUrlParams[size];
        }
    };
}
