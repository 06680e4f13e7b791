/*
 * Response wrapping a UserInfoBean named userInfo, which is itself a CommonResponse and stays null
 * until set.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

public class BindPhoneResult extends CommonResponse {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
