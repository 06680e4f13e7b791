/*
 * Wraps a single user id as a request field for logging out, and as a Parcelable. getMap adds it
 * to the inherited map after the base step, and the parcel holds the base part followed by that
 * one string.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @Describe 退出登录
 */

public class LogoutParams extends BaseParam {
    private String userId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A userId that was never set is put as a null value rather than left out.
        map.put("userId", userId);
        return map;
    }

    public String getUserId() {
        return userId;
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
        dest.writeString(this.userId);
    }

    public LogoutParams() {
    }

    protected LogoutParams(Parcel in) {
        super(in);
        this.userId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<LogoutParams> CREATOR = new Parcelable.Creator<LogoutParams>() {
        @Override
        public LogoutParams createFromParcel(Parcel source) {
            return new LogoutParams(source);
        }

        @Override
        public LogoutParams[] newArray(int size) {
            return new LogoutParams[size];
        }
    };
}
