package com.solmelio.gansu.common.base;

import android.os.Parcel;

/** A reply that carries nothing beyond its status and message. */
public class CommonResponse extends BaseResponse {
    public CommonResponse() {
    }

    protected CommonResponse(Parcel in) {
        super(in);
    }
}
