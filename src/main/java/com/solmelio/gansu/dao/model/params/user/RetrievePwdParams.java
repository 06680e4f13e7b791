/*
 * Carries the inputs for resetting a forgotten password: phone, nonce, tid and three password
 * fields named pass, password and rePassword. getMap sends all of them as request fields without
 * checks, so unset fields become null values. As a Parcelable, it writes the base part and then
 * the six strings in declaration order, and the constructor reads them back the same way.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @Describe 忘记密码
 */

public class RetrievePwdParams extends BaseParam {
    private String phone;
    /**
     * pass and password are separate fields with separate keys, so setting one does not set the
     * other.
     */
    private String pass;
    private String nonce;
    private String tid;
    private String password;
    private String rePassword;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The key order here differs from the parcel order, with tid before nonce. This is
        // harmless because a HashMap has no order, unlike a Parcel.
        map.put("phone", phone);
        map.put("pass", pass);
        map.put("tid", tid);
        map.put("nonce", nonce);
        map.put("password", password);
        map.put("rePassword", rePassword);
        return map;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPass() {
        return pass;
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

    public String getTid() {
        return tid;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPass(String pass) {
        this.pass = pass;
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

    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.pass);
        dest.writeString(this.nonce);
        dest.writeString(this.tid);
        dest.writeString(this.password);
        dest.writeString(this.rePassword);
    }

    public RetrievePwdParams() {
    }

    /**
     * Changing the read order without changing the write order would put, for example, the nonce
     * into pass.
     */
    protected RetrievePwdParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.pass = in.readString();
        this.nonce = in.readString();
        this.tid = in.readString();
        this.password = in.readString();
        this.rePassword = in.readString();
    }

    public static final Parcelable.Creator<RetrievePwdParams> CREATOR = new Parcelable.Creator<RetrievePwdParams>() {
        @Override
        public RetrievePwdParams createFromParcel(Parcel source) {
            return new RetrievePwdParams(source);
        }

        @Override
        public RetrievePwdParams[] newArray(int size) {
            return new RetrievePwdParams[size];
        }
    };
}
