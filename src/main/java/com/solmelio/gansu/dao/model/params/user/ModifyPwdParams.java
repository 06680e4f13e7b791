/*
 * Holds the inputs of a password change (old and new password, their repeated forms, user id and
 * phone) and exposes all six as request fields. getMap puts every field unconditionally, so unset
 * ones appear with null values rather than being left out. The class is Parcelable. The writer and
 * the protected constructor walk the fields in declaration order after the base part, and that
 * order is the contract between them.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @Describe 修改密码
 */

public class ModifyPwdParams extends BaseParam {

    private String oldPass;//老密码
    private String newPass;//新密码
    private String userId;//用户ID
    private String phone;//手机号码
    /**
     * reOldPass and reNewPass are sent as given, and nothing in this class compares them with
     * oldPass and newPass.
     */
    private String reOldPass;
    private String reNewPass;

    @Override
    public HashMap<String, String> getMap() {
        // Only the side effect on the inherited map is used. The returned value is discarded, and
        // the same map is returned below once filled.
        super.getMap();
        map.put("oldPass", oldPass);
        map.put("newPass", newPass);
        map.put("userId", userId);
        map.put("phone", phone);
        map.put("reOldPass", reOldPass);
        map.put("reNewPass", reNewPass);
        return map;
    }

    public String getNewPass() {
        return newPass;
    }

    public String getOldPass() {
        return oldPass;
    }

    public String getPhone() {
        return phone;
    }

    public String getReNewPass() {
        return reNewPass;
    }

    public String getReOldPass() {
        return reOldPass;
    }

    public String getUserId() {
        return userId;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReNewPass(String reNewPass) {
        this.reNewPass = reNewPass;
    }

    public void setReOldPass(String reOldPass) {
        this.reOldPass = reOldPass;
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
        dest.writeString(this.oldPass);
        dest.writeString(this.newPass);
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.reOldPass);
        dest.writeString(this.reNewPass);
    }

    public ModifyPwdParams() {
    }

    /**
     * Adding a field means adding it to writeToParcel and here at the same position, or every
     * later field reads the wrong string.
     */
    protected ModifyPwdParams(Parcel in) {
        super(in);
        this.oldPass = in.readString();
        this.newPass = in.readString();
        this.userId = in.readString();
        this.phone = in.readString();
        this.reOldPass = in.readString();
        this.reNewPass = in.readString();
    }

    public static final Parcelable.Creator<ModifyPwdParams> CREATOR = new Parcelable.Creator<ModifyPwdParams>() {
        @Override
        public ModifyPwdParams createFromParcel(Parcel source) {
            return new ModifyPwdParams(source);
        }

        @Override
        public ModifyPwdParams[] newArray(int size) {
            return new ModifyPwdParams[size];
        }
    };
}
