/*
 * Response with a user's id, username and phone as strings. Unlike RegisterResult, it has no sex
 * field and no conversion to UserInfoBean.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

public class LoginResult extends CommonResponse {
    private String id;
    private String username;
    /**
     * Null until set.
     */
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
