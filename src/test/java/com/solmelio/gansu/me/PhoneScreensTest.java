/*
 * Binds a phone for a user signed in through WeChat, where the phone already belongs to another
 * stored account. Confirming the merge dialog must leave that other account signed in.
 */
package com.solmelio.gansu.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solmelio.gansu.me.Screens.click;
import static com.solmelio.gansu.me.Screens.type;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.activity.BindOrModifyPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AccountPaths;

@RunWith(RobolectricTestRunner.class)
public class PhoneScreensTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /** After a third-party login without a phone: bind one that another account holds, and merge. */
    @Test
    public void bindsPhoneAndMergesAccount() throws Exception {
        // u1002 plays the third-party user; the extras below name WeChat and its open id as the
        // bound platform.
        screens.signIn("u1002");
        ARouter.getInstance().build("/me/bindPhone").withBoolean("BIND_PHONE", true)
                .withString("BIND_PLATFORM", "微信").withString("BIND_PLATFORM_ID", "wx-openid-1002").navigation();
        BindOrModifyPhoneActivity screen = screens.next(BindOrModifyPhoneActivity.class);
        type(screen, R.id.et_user_phone, "13900000003");
        click(screen, R.id.tv_send_code);
        // Waits until the stub has issued a code for the number, since the send runs through a
        // reply.
        screens.until(() -> AccountPaths.smsCode(screens.stub.store, "13900000003") != null);
        type(screen, R.id.et_user_code, AccountPaths.smsCode(screens.stub.store, "13900000003"));
        // The bind button becomes enabled only once a code is filled in; the wait lets that happen
        // first.
        screens.until(() -> screen.findViewById(R.id.btn_regist).isEnabled());
        click(screen, R.id.btn_regist);
        // The number belongs to u1003, so binding asks in a dialog whether to merge. Tapping 是
        // accepts.
        screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        screens.until(screen::isFinishing);
        // After the merge the signed-in user is the phone's owner, u1003, not u1002.
        assertEquals("u1003", UserManager.getInstance().getUserInfo().getId());
        assertEquals("13900000003", UserManager.getInstance().getUserInfo().getPhone());
    }
}
