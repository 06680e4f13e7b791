/*
 * Drives the profile screen for u1001 against the stub server: nickname and sex edits, an avatar
 * pick and crop with upload, logout, account deletion and password change. account() reads the
 * stub's stored record, so each test checks both the server side and UserManager. The screen is
 * built directly in setUp.
 */
package com.solmelio.gansu.me;

import static com.solmelio.gansu.me.Screens.click;
import static com.solmelio.gansu.me.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.me.activity.ModifyInfoActivity;
import com.solmelio.gansu.me.activity.ModifyPwdActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private Screens screens;
    private ModifyInfoActivity profile;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        screens.signIn("u1001");
        // opened by the "me" tab, which the first commit does not hold
        profile = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private JSONObject account() {
        // The stub's first stored user: the record these tests read as u1001's.
        return screens.stub.store.seed.getJSONObject("account").getJSONArray("users").getJSONObject(0);
    }

    private static View find(View view, Class<?> type) {
        // Depth-first: returns the first view of the class, or null when the tree holds none.
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void editsNicknameAndSex() throws Exception {
        click(profile, R.id.rl_nick);
        // Tapping the nickname row opens a popup with a text field and a 确定 button.
        PopupWindow popup = shadowOf(screens.app).getLatestPopupWindow();
        ((EditText) find(popup.getContentView(), EditText.class)).setText("河西走廊");
        assertTrue(Screens.tap(popup.getContentView(), "确定"));
        screens.until(() -> "河西走廊".equals(account().getString("username")));

        click(profile, R.id.rl_sex);
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女"));
        // The stub stores 女 as sex 2. Both the stored value and the local user must change before
        // the wait ends.
        screens.until(() -> account().getIntValue("sex") == 2 && "女".equals(UserManager.getInstance().getUserInfo().getSexStr()));
        assertEquals("女", UserManager.getInstance().getUserInfo().getSexStr());
        assertEquals("河西走廊", UserManager.getInstance().getUserInfo().getUsername());
    }

    @Test
    public void uploadsCroppedAvatar() throws Exception {
        File picture = File.createTempFile("picked", ".png");
        // A real 300 by 200 PNG, so the crop activity has an image to decode.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        click(profile, R.id.rl_head);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Once the pick arrives the profile starts the crop screen for a result. Its intent
        // carries the output URI used below.
        Intent cropIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        // Runs the crop screen with that intent, then hands its result code and intent back to the
        // profile as the crop reply.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        shadowOf(profile).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // the server keeps the picture before the app's reply handler takes its address
        screens.until(() -> account().getString("headimg").equals(UserManager.getInstance().getUserInfo().getHeadimg()) && !account().getString("headimg").isEmpty());

        String url = UserManager.getInstance().getUserInfo().getHeadimg();
        assertEquals(account().getString("headimg"), url);
        // The file the crop screen wrote, named by the com.yalantis.ucrop.OutputUri extra.
        File cropped = new File(Uri.parse(cropIntent.getParcelableExtra("com.yalantis.ucrop.OutputUri").toString()).getPath());
        try (InputStream in = new URL(url).openStream()) {
            // The stored address serves exactly as many bytes as the cropped file holds, so the
            // cropped output was uploaded, not the picked one.
            assertEquals(cropped.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void logsOut() throws Exception {
        click(profile, R.id.btn_logout);
        screens.until(profile::isFinishing);
        assertFalse(UserManager.getInstance().isLogin());
        // Logging out clears the device token in the stub's record as well as the local user.
        assertNull(account().getString("deviceToken"));
    }

    @Test
    public void deletesAccount() throws Exception {
        click(profile, R.id.rl_modify_off);
        // Deleting asks for confirmation. Tapping 确定 goes on, and u1001 must then be absent from
        // the stored users.
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        screens.until(profile::isFinishing);
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(screens.stub.store.seed.getJSONObject("account").getJSONArray("users").toJSONString().contains("u1001"));
    }

    @Test
    public void changesPasswordThenAsksToLogIn() throws Exception {
        click(profile, R.id.rl_modify_pwd);
        ModifyPwdActivity change = screens.next(ModifyPwdActivity.class);
        // abc999 is not the stored password, so the change is refused with 原密码错误.
        type(change, R.id.et_user_pwd, "abc999");
        type(change, R.id.new_pwd, "newpass2");
        type(change, R.id.confirm_new_pwd, "newpass2");
        click(change, R.id.btn_regist);
        screens.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // abc123 is u1001's current password; the new one is typed in both fields above.
        type(change, R.id.et_user_pwd, "abc123");
        click(change, R.id.btn_regist);
        screens.until(change::isFinishing);
        assertEquals(EncryptUtil.encrypt("newpass2"), account().getString("password"));
        // A changed password closes the profile too and signs the user out. next asserts the login
        // screen was started.
        assertTrue(profile.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        screens.next(LoginByPhoneActivity.class);
    }
}
