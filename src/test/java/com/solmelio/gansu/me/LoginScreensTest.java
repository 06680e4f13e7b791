/*
 * Exercises the login screens against the stub server: password login, SMS-code login, a cancelled
 * WeChat login, registration and password reset. Each test starts with no user in UserManager and
 * the login route opened through ARouter. Screens.until pumps the main looper while replies
 * arrive. SMS codes are read back from the stub's store through AccountPaths.smsCode.
 */
package com.solmelio.gansu.me;

import static com.solmelio.gansu.me.Screens.click;
import static com.solmelio.gansu.me.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.me.activity.FindPwdActivity;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.me.activity.RegisterByPhoneActivity;
import com.solmelio.gansu.me.activity.SettingUserInfoActivity;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountPaths;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private Screens screens;
    private LoginByPhoneActivity login;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        // Clears any user left by an earlier test, so isLogin starts false.
        UserManager.getInstance().setUserInfo(null);
        login = screens.open("/me/loginByPhone", LoginByPhoneActivity.class);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        type(login, R.id.et_user_phone, "13900000001");
        type(login, R.id.et_user_pwd, "abc124");
        click(login, R.id.btn_login);
        // The login button being enabled again marks the failed reply as handled. Only then is the
        // toast read.
        screens.until(() -> login.findViewById(R.id.btn_login).isEnabled());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());

        // Only the password changes; the phone typed above stays in its field.
        type(login, R.id.et_user_pwd, "ABC123");
        click(login, R.id.btn_login);
        screens.until(login::isFinishing);
        assertEquals("u1001", UserManager.getInstance().getUserInfo().getId());
        assertEquals("陇上行者", UserManager.getInstance().getUserInfo().getUsername());
        // the unread messages, counted by the member service at member.example
        screens.until(() -> screens.app.getSharedPreferences("gansu_prefs", 0).getInt("msg_number100", -1) == 2);
    }

    @Test
    public void logsInWithSmsCode() throws Exception {
        click(login, R.id.tv_message);
        // Switching to code login shows the agreement dialog, whose agree label must be tapped
        // before going on.
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已阅读并同意"));
        type(login, R.id.et_user_phone, "13900000001");
        // In code mode this view sends the SMS code. After a successful send it stays disabled, as
        // the next assertion checks.
        click(login, R.id.find_pwd);
        screens.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.findViewById(R.id.find_pwd).isEnabled());
        String code = AccountPaths.smsCode(screens.stub.store, "13900000001");
        // Picks a code sure to differ from the issued one: if the stub issued 000000, 000001 is
        // typed, otherwise 000000.
        type(login, R.id.et_user_pwd, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.btn_login);
        screens.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_user_pwd, code);
        click(login, R.id.btn_login);
        screens.until(login::isFinishing);
        assertEquals("u1001", UserManager.getInstance().getUserInfo().getId());
    }

    @Test
    public void thirdPartyLoginIsCancelled() throws Exception {
        // In this environment the WeChat login ends cancelled. The login screen stays open and no
        // user is set.
        click(login, R.id.iv_login_wechat);
        screens.until(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void registersByPhone() throws Exception {
        click(login, R.id.tv_register);
        RegisterByPhoneActivity register = screens.next(RegisterByPhoneActivity.class);
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已阅读并同意"));
        type(register, R.id.et_user_phone, "13900000001");
        type(register, R.id.et_user_pwd, "pass99");
        click(register, R.id.tv_send_code);
        // 13900000001 already belongs to a stored user, so the stub refuses it. The send button
        // stays enabled because no countdown started.
        screens.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.findViewById(R.id.tv_send_code).isEnabled());

        type(register, R.id.et_user_phone, "13900000009");
        click(register, R.id.tv_send_code);
        screens.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code the stub issued to the new number, read from its store.
        type(register, R.id.et_user_code, AccountPaths.smsCode(screens.stub.store, "13900000009"));
        click(register, R.id.btn_regist);
        screens.until(register::isFinishing);
        assertEquals("13900000009", UserManager.getInstance().getUserInfo().getPhone());
        // After registering, the login screen's phone field holds the new number.
        assertEquals("13900000009", ((TextView) login.findViewById(R.id.et_user_phone)).getText().toString());
        // Registration goes on to the profile setup screen. There the default nickname is 用户 plus
        // the last four digits, e.g. 13900000009 gives 用户0009.
        SettingUserInfoActivity profile = screens.next(SettingUserInfoActivity.class);
        assertEquals("用户0009", ((TextView) profile.findViewById(R.id.user_nick)).getText().toString());
    }

    @Test
    public void resetsPasswordBySmsCode() throws Exception {
        click(login, R.id.find_pwd);
        // The same activity class serves both steps: first it asks for the phone, then confirming
        // starts a second instance for the code and new password.
        FindPwdActivity askPhone = screens.next(FindPwdActivity.class);
        type(askPhone, R.id.et_user_phone, "13900000001");
        click(askPhone, R.id.btn_regist);
        FindPwdActivity reset = screens.next(FindPwdActivity.class);
        click(reset, R.id.tv_send_code);
        screens.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.et_user_code, AccountPaths.smsCode(screens.stub.store, "13900000001"));
        type(reset, R.id.et_user_pwd, "newpass1");
        click(reset, R.id.btn_regist);
        screens.until(reset::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(reset).getResultCode());
        // The stub stores passwords as EncryptUtil.encrypt output. The first stored user holds
        // 13900000001, so its record carries the new one.
        assertEquals(EncryptUtil.encrypt("newpass1"), screens.stub.store.seed.getJSONObject("account")
                .getJSONArray("users").getJSONObject(0).getString("password"));
    }
}
