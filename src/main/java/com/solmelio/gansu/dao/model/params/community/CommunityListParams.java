/*
 * Has no own fields; instances are rebuilt from a Parcel through CREATOR, whose constructor reads
 * only the base class state and is the only constructor here.
 */
package com.solmelio.gansu.dao.model.params.community;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CommunityListParams extends BaseParam {
    protected CommunityListParams(Parcel in) {
        super(in);
    }

    public static final Creator<CommunityListParams> CREATOR = new Creator<CommunityListParams>() {
        @Override
        public CommunityListParams createFromParcel(Parcel in) {
            return new CommunityListParams(in);
        }

        @Override
        public CommunityListParams[] newArray(int size) {
            return new CommunityListParams[size];
        }
    };
}
