/*
 * Request parameters that declare nothing beyond BaseParam; CREATOR rebuilds them from a Parcel by
 * passing it straight to the protected constructor.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class NewMessageListParams extends BaseParam {
    protected NewMessageListParams(Parcel in) {
        super(in);
    }

    public static final Creator<NewMessageListParams> CREATOR = new Creator<NewMessageListParams>() {
        @Override
        public NewMessageListParams createFromParcel(Parcel in) {
            return new NewMessageListParams(in);
        }

        @Override
        public NewMessageListParams[] newArray(int size) {
            return new NewMessageListParams[size];
        }
    };
}
