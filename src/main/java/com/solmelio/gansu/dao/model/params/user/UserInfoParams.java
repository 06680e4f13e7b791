/*
 * Parameter object carrying a userId, which callers set directly through the public field; getMap
 * adds it to the base map, and the Parcel pair carries it after the base fields.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class UserInfoParams extends BaseParam {
    /**
     * Public field with no setter; an unset value is sent as a null map entry.
     */
    public String userId;

    public UserInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
    }

    protected UserInfoParams(Parcel in) {
        super(in);
        userId = in.readString();
    }

    public static final Creator<UserInfoParams> CREATOR = new Creator<UserInfoParams>() {
        @Override
        public UserInfoParams createFromParcel(Parcel in) {
            return new UserInfoParams(in);
        }

        @Override
        public UserInfoParams[] newArray(int size) {
            return new UserInfoParams[size];
        }
    };
}
