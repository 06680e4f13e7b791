/*
 * Holds the signed-in user as a UserInfoBean, read lazily under user_info from the user
 * preferences and written back as JSON by setUserInfo. All other checks go through getUserInfo,
 * and being logged in means only that the stored id is non-empty.
 */
package com.solmelio.gansu.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

/**
 * The signed-in user, kept across launches; none when logged out.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private UserInfoBean userInfo;
    /**
     * Kept separate from userInfo so that a stored absence is remembered and the preferences are
     * read at most once.
     */
    private boolean loaded;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfoBean getUserInfo() {
        if (!loaded) {
            String json = prefs().getString("user_info", null);
            userInfo = json == null ? null : JSON.parseObject(json, UserInfoBean.class);
            loaded = true;
        }
        // With no user, each call returns a new empty bean, so changes made to it are never kept.
        return userInfo == null ? new UserInfoBean() : userInfo;
    }

    public synchronized void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        loaded = true;
        // Passing null stores null, which SharedPreferences treats as removing the key, so the
        // next launch finds no stored user.
        prefs().edit().putString("user_info", userInfo == null ? null : JSON.toJSONString(userInfo)).apply();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserInfo().getId());
    }

    public boolean isBindPhone() {
        return !TextUtils.isEmpty(getUserInfo().getPhone());
    }

    public String getUserId() {
        return isLogin() ? getUserInfo().getId() : "";
    }

    /** The signed-in user's media account, "" when none. */
    public String getMediaId() {
        return isLogin() ? getUserInfo().getMediaId() : "";
    }

    /** The id of the third-party account the user signed in with; "" when none. */
    public String getPlatformId() {
        return isLogin() && getUserInfo().getPlatformId() != null ? getUserInfo().getPlatformId() : "";
    }

    private android.content.SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
