/*
 * Parcelable parameter class that only re-exposes BaseParam's state under its own type.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetCodeListParams extends BaseParam {
    /**
     * No other constructor exists, so every instance starts from a Parcel that BaseParam reads.
     */
    protected GetCodeListParams(Parcel in) {
        super(in);
    }

    public static final Creator<GetCodeListParams> CREATOR = new Creator<GetCodeListParams>() {
        @Override
        public GetCodeListParams createFromParcel(Parcel in) {
            return new GetCodeListParams(in);
        }

        @Override
        public GetCodeListParams[] newArray(int size) {
            return new GetCodeListParams[size];
        }
    };
}
