/*
 * Adds no fields: a public no-argument constructor builds new instances, and the Parcel
 * constructor, called by CREATOR, restores only the base class state.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestSplashADParam extends BaseParam {
    public RequestSplashADParam() {
    }

    protected RequestSplashADParam(Parcel in) {
        super(in);
    }

    public static final Creator<RequestSplashADParam> CREATOR = new Creator<RequestSplashADParam>() {
        @Override
        public RequestSplashADParam createFromParcel(Parcel in) {
            return new RequestSplashADParam(in);
        }

        @Override
        public RequestSplashADParam[] newArray(int size) {
            return new RequestSplashADParam[size];
        }
    };
}
