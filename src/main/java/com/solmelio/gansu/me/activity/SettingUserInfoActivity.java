package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.Intent;

import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

/**
 * The profile set up right after registering: the profile screen, for the user just made (whom
 * RegisterByPhoneActivity has stored as the signed-in user).
 */
public class SettingUserInfoActivity extends ModifyInfoActivity {

    public static void startAction(Context context, UserInfoBean userInfo) {
        context.startActivity(new Intent(context, SettingUserInfoActivity.class));
    }
}
