/*
 * Login parameters for an account from another service: setters fill seven strings, getMap copies
 * each into the base map under its field name, and the Parcel pair carries them after the base
 * fields. The seven writes and seven reads follow one fixed order, so a new field has to be added
 * at the same position in both.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ThirdLoginParams extends BaseParam {
    private String headimg;
    private String sex;
    private String username;
    private String openid;
    private String type;
    private String phone;
    private String deviceToken;

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public ThirdLoginParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries are added first; any of the seven fields left unset is put with a null
        // value, not skipped.
        super.getMap();
        map.put("headimg", headimg);
        map.put("sex", sex);
        map.put("username", username);
        map.put("openid", openid);
        map.put("type", type);
        map.put("phone", phone);
        map.put("deviceToken", deviceToken);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(headimg);
        dest.writeString(sex);
        dest.writeString(username);
        dest.writeString(openid);
        dest.writeString(type);
        dest.writeString(phone);
        dest.writeString(deviceToken);
    }

    protected ThirdLoginParams(Parcel in) {
        super(in);
        // The order here is headimg, sex, username, openid, type, phone, deviceToken, exactly as
        // written; swapping two reads would silently exchange their values, since all are strings.
        headimg = in.readString();
        sex = in.readString();
        username = in.readString();
        openid = in.readString();
        type = in.readString();
        phone = in.readString();
        deviceToken = in.readString();
    }

    public static final Creator<ThirdLoginParams> CREATOR = new Creator<ThirdLoginParams>() {
        @Override
        public ThirdLoginParams createFromParcel(Parcel in) {
            return new ThirdLoginParams(in);
        }

        @Override
        public ThirdLoginParams[] newArray(int size) {
            return new ThirdLoginParams[size];
        }
    };
}
