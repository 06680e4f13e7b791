/*
 * Carries a phone number, a nonce, a tid and a user id for binding a phone to an account. getMap
 * exposes them as request fields, and the class is Parcelable so it can be passed between Android
 * components. The parcel methods write and read the base part first, then phone, nonce, tid and
 * userId in that order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @Describe 绑定手机号参数实体
 */

public class BindPhoneParams extends BaseParam {
    private String phone;
    private String nonce;
    private String tid;
    private String userId;

    @Override
    public HashMap<String, String> getMap() {
        // Its return value is ignored. The puts below go into the inherited map field, which is
        // what gets returned, and fields never set go in with null values.
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        map.put("tid", tid);
        map.put("userId", userId);
        return map;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPhone() {
        return phone;
    }

    public String getTid() {
        return tid;
    }

    public String getUserId() {
        return userId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTid(String tid) {
        this.tid = tid;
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
        dest.writeString(this.phone);
        dest.writeString(this.nonce);
        dest.writeString(this.tid);
        dest.writeString(this.userId);
    }

    public BindPhoneParams() {
    }

    /**
     * The read order must match writeToParcel exactly, since a Parcel stores values by position,
     * not by name.
     */
    protected BindPhoneParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.nonce = in.readString();
        this.tid = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<BindPhoneParams> CREATOR = new Parcelable.Creator<BindPhoneParams>() {
        @Override
        public BindPhoneParams createFromParcel(Parcel source) {
            return new BindPhoneParams(source);
        }

        @Override
        public BindPhoneParams[] newArray(int size) {
            return new BindPhoneParams[size];
        }
    };
}
