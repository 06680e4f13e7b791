/*
 * Parcelable parameter type with no state of its own beyond BaseParam.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaSendAuthCodeParams extends BaseParam {
    /**
     * The protected constructor is the only one, so instances are created through CREATOR from a
     * Parcel written by the base class.
     */
    protected MediaSendAuthCodeParams(Parcel in) {
        super(in);
    }

    public static final Creator<MediaSendAuthCodeParams> CREATOR = new Creator<MediaSendAuthCodeParams>() {
        @Override
        public MediaSendAuthCodeParams createFromParcel(Parcel in) {
            return new MediaSendAuthCodeParams(in);
        }

        @Override
        public MediaSendAuthCodeParams[] newArray(int size) {
            return new MediaSendAuthCodeParams[size];
        }
    };
}
