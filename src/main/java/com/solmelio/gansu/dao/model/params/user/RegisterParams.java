/*
 * Holds registration input (phone, nonce, password and its confirmation, invite code, push token,
 * tid) and turns it into request fields, together with the inherited siteId and a fixed platform
 * value. Every key is put whether or not its field is set, so missing values travel as nulls. As a
 * Parcelable, it writes the base part first and then its seven strings, and the protected
 * constructor reads them back in the same order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @Describe 注册参数实体
 */

public class RegisterParams extends BaseParam {

    private String phone;//手机号码
    private String nonce;//验证码
    private String password;//密码
    private String inviteCode;//邀请码
    private String deviceToken;//推送
    private String rePassword;//确认密码
    private String tid;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        // siteId is not declared here but inherited. writeToParcel below does not write it, so it
        // survives a parcel round trip only if the base part carries it.
        map.put("siteId", siteId);
        map.put("password", password);
        map.put("rePassword", rePassword);
        map.put("tid", tid);
        map.put("inviteCode", inviteCode);
        map.put("deviceToken", deviceToken);
        // A literal value with no backing field, so it is rebuilt on every getMap call and never
        // parceled.
        map.put("platform", "Android");
        return map;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNonce() {
        return nonce;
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

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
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
        dest.writeString(this.nonce);
        dest.writeString(this.password);
        dest.writeString(this.inviteCode);
        dest.writeString(this.deviceToken);
        dest.writeString(this.rePassword);
        dest.writeString(this.tid);
    }

    public RegisterParams() {
    }

    /**
     * Seven reads after the base part, matching the seven writes above one for one.
     */
    protected RegisterParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.nonce = in.readString();
        this.password = in.readString();
        this.inviteCode = in.readString();
        this.deviceToken = in.readString();
        this.rePassword = in.readString();
        this.tid = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<RegisterParams> CREATOR = new Parcelable.Creator<RegisterParams>() {
        @Override
        public RegisterParams createFromParcel(Parcel source) {
            return new RegisterParams(source);
        }

        @Override
        public RegisterParams[] newArray(int size) {
            return new RegisterParams[size];
        }
    };
}
