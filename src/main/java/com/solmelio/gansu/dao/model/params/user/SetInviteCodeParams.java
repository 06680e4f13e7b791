/*
 * Parameter type with no fields beyond BaseParam, created from a Parcel by CREATOR.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SetInviteCodeParams extends BaseParam {
    /**
     * Leaves all reading to the base constructor.
     */
    protected SetInviteCodeParams(Parcel in) {
        super(in);
    }

    public static final Creator<SetInviteCodeParams> CREATOR = new Creator<SetInviteCodeParams>() {
        @Override
        public SetInviteCodeParams createFromParcel(Parcel in) {
            return new SetInviteCodeParams(in);
        }

        @Override
        public SetInviteCodeParams[] newArray(int size) {
            return new SetInviteCodeParams[size];
        }
    };
}
