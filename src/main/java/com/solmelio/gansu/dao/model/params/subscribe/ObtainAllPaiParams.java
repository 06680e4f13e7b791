/*
 * Carries nothing beyond BaseParam, so serialization and request contents come wholly from the
 * base class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ObtainAllPaiParams extends BaseParam {
    /**
     * Only constructor, and protected, so elsewhere instances come from CREATOR.
     */
    protected ObtainAllPaiParams(Parcel in) {
        super(in);
    }

    public static final Creator<ObtainAllPaiParams> CREATOR = new Creator<ObtainAllPaiParams>() {
        @Override
        public ObtainAllPaiParams createFromParcel(Parcel in) {
            return new ObtainAllPaiParams(in);
        }

        @Override
        public ObtainAllPaiParams[] newArray(int size) {
            return new ObtainAllPaiParams[size];
        }
    };
}
