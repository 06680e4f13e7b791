/*
 * A parameter type with no fields of its own: it parcels only siteId through BaseParam, and getMap
 * sends only that.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ChallengeListParams extends BaseParam {
    /**
     * This is the only constructor, so outside this package and its subclasses, instances come
     * only from CREATOR.
     */
    protected ChallengeListParams(Parcel in) {
        super(in);
    }

    public static final Creator<ChallengeListParams> CREATOR = new Creator<ChallengeListParams>() {
        @Override
        public ChallengeListParams createFromParcel(Parcel in) {
            return new ChallengeListParams(in);
        }

        @Override
        public ChallengeListParams[] newArray(int size) {
            return new ChallengeListParams[size];
        }
    };
}
