/*
 * These tests drive the live tab of MainActivity. They switch to the "直播" tab and wait until the
 * sticky list holds the seeded groups in order. Then they open a running live in LibLiveActivity,
 * open the preview list through "更多" and book a coming live. Booking as a guest leads to login.
 * After signIn and a cleared click debounce, the same tap puts l1702 into the server's bookings
 * and the row shows it as booked.
 */
package com.solmelio.gansu.news;

import static com.solmelio.gansu.news.NewsScreens.find;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.live.tidemedia.juxian.LibLiveActivity;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.dao.model.response.live.LiveStateBean;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.news.adapter.LiveStickyAdapter;
import com.solmelio.gansu.news.live.LivePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live channel tab of the home page, its rooms, and the booking of coming lives. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private NewsScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new NewsScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void liveTabGroupsLivesOpensARoomAndBooksAComingLive() throws Exception {
        View home = screens.launch(MainActivity.class).getWindow().getDecorView();
        screens.until(() -> find(home, "直播") != null);
        find(home, "直播").performClick();
        // the groups of the live home, then the paged group of past lives
        screens.until(() -> rowTitles(home).equals(Arrays.asList("正在直播", "l1701", "直播预告", "l1702", "l1703", null, "l1704")));
        assertTrue(text(home).contains("正在直播|直播：兰州马拉松终点|2026-12-16 09:00|直播预告|更多|"));

        ((View) find(home, "直播：兰州马拉松终点").getParent().getParent()).performClick();
        // The live's id l1701 reaches the player page as the integer extra 1701. A missing extra
        // would read as 0.
        assertEquals(1701, screens.next(LibLiveActivity.class).getIntent().getIntExtra("live_id", 0));

        find(home, "更多").performClick();
        View preview = screens.next(LivePreviewActivity.class).getWindow().getDecorView();
        screens.until(() -> text(preview).contains("预告：陇南茶园开采|2026-12-22 10:00|预约|"));
        // The booking button is looked up inside the row that shows this title, so it books l1702
        // and not another coming live.
        TextView book = (TextView) ((View) find(preview, "预告：敦煌飞天音乐会").getParent().getParent()).findViewById(R.id.item_live_appoint);
        book.performClick();
        screens.next(LoginByPhoneActivity.class);

        screens.signIn("u1001");
        // Cleared so the second tap on the same button is not dropped as a double tap of the
        // first.
        ClickUtil.clear();
        book.performClick();
        JSONArray bookings = screens.stub.store.seed.getJSONObject("content").getJSONArray("bookings");
        // The wait ends only when the server holds the booking and the row label has changed as
        // well.
        screens.until(() -> bookings.contains("l1702") && text(preview).contains("预告：敦煌飞天音乐会|2026-12-20 19:30|已预约|"));
    }

    /** Each row of the live home: a group's title, or a live's id. */
    private static List<String> rowTitles(View home) {
        // Stays empty until the list and its adapter exist, so screens.until can poll it before
        // the tab has loaded.
        List<String> rows = new ArrayList<>();
        RecyclerView list = home.findViewById(R.id.rl_comment_list);
        if (list == null || list.getAdapter() == null) return rows;
        for (Object row : ((LiveStickyAdapter) list.getAdapter()).getDataList()) {
            // An item that is not a MultLiveResult is cast to LiveStateBean, so any other row type
            // would throw.
            rows.add(row instanceof MultLiveResult ? ((MultLiveResult) row).getTitle() : ((LiveStateBean) row).getId());
        }
        return rows;
    }
}
