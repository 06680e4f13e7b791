/*
 * Response for a new account holding phone, username, sex and id, which convert2UserInfo turns
 * into a UserInfoBean.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

public class RegisterResult extends CommonResponse {
    private String phone;
    private String username;
    private int sex;
    private String id;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserInfoBean convert2UserInfo() {
        // Builds a fresh UserInfoBean and copies only id, username, phone and sex into it.
        // headimg, mediaId, mediaList and every other field stay null or 0 in the result.
        UserInfoBean userInfo = new UserInfoBean();
        userInfo.setId(id);
        userInfo.setUsername(username);
        userInfo.setPhone(phone);
        userInfo.setSex(sex);
        return userInfo;
    }
}
