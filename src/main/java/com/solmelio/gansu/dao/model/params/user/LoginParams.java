/*
 * Gathers login input (phone, password or verification code, push token, confirm password and tid)
 * and turns it into request fields, adding a fixed platform value. getMap leaves out password and
 * authCode when they are null or empty, so a request carries only the credential that was filled
 * in. The object is Parcelable. writeToParcel and the protected constructor handle the six strings
 * in one shared order after the base part.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @Describe 登录参数实体
 */

public class LoginParams extends BaseParam {

    private String phone;//账号
    private String password;//密码
    private String deviceToken;//推送
    private String authCode;//验证码
    private String rePassword;//确认密码
    private String tid;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        // TextUtils.isEmpty is true for both null and "". For example, with password "" and
        // authCode "1234", the map gets authCode but no password key.
        if (!TextUtils.isEmpty(password))
            map.put("password", password);
        if (!TextUtils.isEmpty(authCode))
            map.put("authCode", authCode);
        // These three keys go in even when their values are null, unlike the two checked keys
        // above.
        map.put("deviceToken", deviceToken);
        map.put("rePassword", rePassword);
        map.put("tid", tid);
        // Always sent as the literal "Android". No field backs it, so it is not in the parcel.
        map.put("platform", "Android");
        return map;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getDeviceToken() {
        return deviceToken;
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

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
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
        dest.writeString(this.password);
        dest.writeString(this.deviceToken);
        dest.writeString(this.authCode);
        dest.writeString(this.rePassword);
        dest.writeString(this.tid);
    }

    public LoginParams() {
    }

    /**
     * Reads the fields in the write order: phone, password, deviceToken, authCode, rePassword,
     * tid.
     */
    protected LoginParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.password = in.readString();
        this.deviceToken = in.readString();
        this.authCode = in.readString();
        this.rePassword = in.readString();
        this.tid = in.readString();
    }

    public static final Parcelable.Creator<LoginParams> CREATOR = new Parcelable.Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel source) {
            return new LoginParams(source);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
}
