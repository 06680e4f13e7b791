/*
 * Collects a phone number, password, repeated password and user id and hands them on two ways: as
 * a string map built on top of the base parameters, and as a Parcel. getMap and the Parcel methods
 * both run the base step first, then handle the four values in a fixed order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class SendCodeParams extends BaseParam {

    private String phone;
    private String password;
    private String rePassword;
    private String userId;

    public SendCodeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Run first so the base call's entries are already in the shared map; any base key named
        // phone, password, rePassword or userId is then overwritten.
        super.getMap();
        // Unset fields go in as null values, which HashMap accepts.
        map.put("phone", phone);
        map.put("password", password);
        map.put("rePassword", rePassword);
        map.put("userId", userId);
        return map;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRePassword() {
        return rePassword;
    }

    public String getUserId() {
        return userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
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
        // Base data must come first, because the Parcel constructor reads it through super(in)
        // before these four strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.rePassword);
        dest.writeString(this.userId);
    }

    protected SendCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.password = in.readString();
        this.rePassword = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<SendCodeParams> CREATOR = new Parcelable.Creator<SendCodeParams>() {
        @Override
        public SendCodeParams createFromParcel(Parcel source) {
            return new SendCodeParams(source);
        }

        @Override
        public SendCodeParams[] newArray(int size) {
            return new SendCodeParams[size];
        }
    };
}
