/*
 * Checks the 我的积分 screen against the stub's points records for u1001. One test reads the total and
 * records as shown. The other logs in by password first, so the stub adds a daily-login record and
 * the shown total rises.
 */
package com.solmelio.gansu.me;

import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.me.activity.IntegralDetailActivity;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointsScreenTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        screens.signIn("u1001");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /** Opens 我的积分 from its route and gives the text of its list once loaded. */
    private String points() throws Exception {
        // The list fills only after the stub replies, so each round lays it out again. The wait
        // ends once the total's label appears.
        IntegralDetailActivity screen = screens.open("/me/activity/IntegralDetailActivity", IntegralDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        screens.until(() -> {
            Screens.layOut(list);
            return Screens.text(list).contains("我的积分：");
        });
        return Screens.text(list);
    }

    @Test
    public void showsPointsAndTheirRecords() throws Exception {
        String shown = points();
        // The text holds the total, then each record as title, time and points, newest first.
        assertTrue(shown, shown.contains("我的积分：65|每日登录|2026-12-14 08:00:00|+5|阅读新闻|2026-12-13 21:10:00|+2|"));
    }

    @Test
    public void signingInEarnsTheLoginsPoints() throws Exception {
        LoginByPhoneActivity login = screens.open("/me/loginByPhone", LoginByPhoneActivity.class);
        Screens.type(login, R.id.et_user_phone, "13900000001");
        Screens.type(login, R.id.et_user_pwd, "ABC123");
        Screens.click(login, R.id.btn_login);
        JSONObject user = screens.stub.store.seed.getJSONObject("account").getJSONArray("users").getJSONObject(0);
        // Login adds one record to the user's integrals in the stub. 12 entries means it is in,
        // and only then is the screen opened.
        screens.until(() -> login.isFinishing() && user.getJSONArray("integrals").size() == 12);
        String shown = points();
        // The daily login is worth +5, so 65 becomes 70. The new 每日登录 record directly follows the
        // total.
        assertTrue(shown, shown.contains("我的积分：70|每日登录|"));
    }
}
