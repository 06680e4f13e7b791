/*
 * Parcelable BaseParam subclass without fields of its own; its parcel layout matches BaseParam's
 * exactly.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class OSSConfigParams extends BaseParam {
    protected OSSConfigParams(Parcel in) {
        super(in);
    }

    /**
     * Creator used when unparceling; it simply forwards the parcel to the protected constructor.
     */
    public static final Creator<OSSConfigParams> CREATOR = new Creator<OSSConfigParams>() {
        @Override
        public OSSConfigParams createFromParcel(Parcel in) {
            return new OSSConfigParams(in);
        }

        @Override
        public OSSConfigParams[] newArray(int size) {
            return new OSSConfigParams[size];
        }
    };
}
