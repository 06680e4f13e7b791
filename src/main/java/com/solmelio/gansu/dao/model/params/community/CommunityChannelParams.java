/*
 * Adds nothing to BaseParam: the single constructor restores base state from a Parcel, and
 * CREATOR, looked up by that name during unparceling, calls it for each object.
 */
package com.solmelio.gansu.dao.model.params.community;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CommunityChannelParams extends BaseParam {
    protected CommunityChannelParams(Parcel in) {
        super(in);
    }

    public static final Creator<CommunityChannelParams> CREATOR = new Creator<CommunityChannelParams>() {
        @Override
        public CommunityChannelParams createFromParcel(Parcel in) {
            return new CommunityChannelParams(in);
        }

        @Override
        public CommunityChannelParams[] newArray(int size) {
            return new CommunityChannelParams[size];
        }
    };
}
