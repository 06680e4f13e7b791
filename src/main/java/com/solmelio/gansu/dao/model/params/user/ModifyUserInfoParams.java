/*
 * Collects profile edits (nickname, sex, signature, avatar, background, birthday) plus the user id
 * and phone, and turns them into request fields. userId, phone and birthday are always put.
 * username, comment, headimg and background are left out when empty, so only the ones filled in
 * are sent. sex is an int and always goes in as its decimal string. The class is Parcelable, with
 * the int written among the strings in a fixed order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @Describe 修改用户信息请求实体
 */

public class ModifyUserInfoParams extends BaseParam {

    private String username;//昵称
    /**
     * A primitive int, so an unset sex is 0 and is still sent as "0".
     */
    private int sex;//性别
    private String comment;//签名
    private String headimg;//头像
    private String background;//背景地址
    private String userId;//用户ID
    private String phone;//手机号码
    private String birthday;//生日

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("phone", phone);
        map.put("birthday", birthday);
        // Skipped when null or "". A username of "" leaves no username key, while birthday above
        // is put even when null.
        if (!TextUtils.isEmpty(username))
            map.put("username", username);
        // String.valueOf turns the int into text, so sex 1 becomes "1". There is no empty check,
        // so this key is always present.
        map.put("sex", String.valueOf(sex));
        if (!TextUtils.isEmpty(comment))
            map.put("comment", comment);
        if (!TextUtils.isEmpty(headimg))
            map.put("headimg", headimg);
        if (!TextUtils.isEmpty(background))
            map.put("background", background);
        return map;
    }

    public String getBackground() {
        return background;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return username;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        // Written with writeInt, not writeString. The reader must call readInt at this same
        // position, or the following strings shift.
        dest.writeInt(this.sex);
        dest.writeString(this.comment);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.birthday);
    }

    public ModifyUserInfoParams() {
    }

    /**
     * Mirrors writeToParcel: the base part, username, sex as an int, then comment, headimg,
     * background, userId, phone and birthday.
     */
    protected ModifyUserInfoParams(Parcel in) {
        super(in);
        this.username = in.readString();
        this.sex = in.readInt();
        this.comment = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
        this.userId = in.readString();
        this.phone = in.readString();
        this.birthday = in.readString();
    }

    public static final Parcelable.Creator<ModifyUserInfoParams> CREATOR = new Parcelable.Creator<ModifyUserInfoParams>() {
        @Override
        public ModifyUserInfoParams createFromParcel(Parcel source) {
            return new ModifyUserInfoParams(source);
        }

        @Override
        public ModifyUserInfoParams[] newArray(int size) {
            return new ModifyUserInfoParams[size];
        }
    };
}
