/*
 * Packs a user id and a phone into request fields for a merge check, and makes them Parcelable.
 * getMap adds both to the inherited map, and the parcel methods handle phone before userId after
 * the base part.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsNeedMergeParams extends BaseParam {

    private String userId;

    private String phone;


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("userId", userId);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Phone is written before userId even though the fields are declared the other way round,
        // and the Parcel constructor reads in this same order.
        dest.writeString(this.phone);
        dest.writeString(this.userId);
    }

    public IsNeedMergeParams() {
    }

    protected IsNeedMergeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<IsNeedMergeParams> CREATOR = new Parcelable.Creator<IsNeedMergeParams>() {
        @Override
        public IsNeedMergeParams createFromParcel(Parcel source) {
            return new IsNeedMergeParams(source);
        }

        @Override
        public IsNeedMergeParams[] newArray(int size) {
            // newArray only allocates the array, so its slots start as null.
            return new IsNeedMergeParams[size];
        }
    };
}
