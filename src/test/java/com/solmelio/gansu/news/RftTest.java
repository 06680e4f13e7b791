/*
 * These tests cover the TV pages reached through a channel of source type "rft": the channel list
 * in NewsActivity, RftLiveDetailActivity with its schedule, and RftVodDetailActivity with its
 * episodes. tap() clears the click debounce and clicks the nearest clickable ancestor of a label.
 * The checks read the player's title and playing state, the stream saved under "liveIdUrl", and
 * the play count the stub server keeps. A further test checks that a channel list longer than a
 * page loads its remainder once.
 */
package com.solmelio.gansu.news;

import static com.solmelio.gansu.news.NewsScreens.find;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.main.activity.NewsActivity;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivity;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** TV channels from a channel of source "rft": live page, schedule, programmes and their episodes. */
@RunWith(RobolectricTestRunner.class)
public class RftTest {
    private NewsScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new NewsScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private static void tap(View root, String label) {
        ClickUtil.clear();
        // A label that is not shown makes find return null, and the loop then throws.
        View row = find(root, label);
        while (row.getParent() instanceof View && !((View) row.getParent()).hasOnClickListeners()) row = (View) row.getParent();
        ((View) row.getParent()).performClick();
    }

    /** Opens the TV channel list as a channel of the rft source type opens it. */
    private View openTv() {
        // Only a name, a source type and an rft type are set, as a channel from the channel list
        // would carry.
        ChannelBean tv = new ChannelBean();
        tv.setName("电视");
        tv.setSourceType("rft");
        tv.setRftType(3);
        ARouter.getInstance().build("/mains/NewsActivity").withParcelable("channel", tv).navigation();
        return screens.next(NewsActivity.class).getWindow().getDecorView();
    }

    @Test
    public void tvChannelPlaysLiveSwitchesProgrammesAndPlaysEpisodes() throws Exception {
        View list = openTv();
        screens.until(() -> text(list).contains("甘肃卫视|正在播出：今日甘肃|"));
        tap(list, "甘肃卫视");

        RftLiveDetailActivity live = screens.next(RftLiveDetailActivity.class);
        View page = live.getWindow().getDecorView();
        PdmiVideoPlayer player = live.findViewById(R.id.video_player);
        // The live page starts playing on open, without a tap.
        assertTrue(player.isInPlayingState());
        screens.until(() -> text(page).contains("早间新闻|07:00|"));
        tap(page, "早间新闻");
        assertEquals("早间新闻", player.getTitleTextView().getText().toString());
        // Tapping a programme saves its stream under "liveIdUrl" in CookieUtil's storage.
        assertEquals("e1https://www.app.example/static/e1.m3u8", CookieUtil.getString(screens.app, "liveIdUrl"));
        tap(page, "今日甘肃");
        // Tapping the programme on air brings back the live title.
        assertEquals("正在播出：今日甘肃", player.getTitleTextView().getText().toString());

        find(page, "点播").performClick();
        screens.until(() -> text(page).contains("今日甘肃栏目|"));
        tap(page, "今日甘肃栏目");
        RftVodDetailActivity vod = screens.next(RftVodDetailActivity.class);
        View vodPage = vod.getWindow().getDecorView();
        screens.until(() -> text(vodPage).contains("今日甘肃 12月15日|"));
        tap(vodPage, "今日甘肃 12月15日");
        // The first seeded episode. One tap must raise its playCount to 1, and its description
        // must appear.
        JSONObject episode = screens.stub.store.seed.getJSONObject("rft").getJSONArray("episodes").getJSONObject(0);
        screens.until(() -> episode.getIntValue("playCount") == 1 && text(vodPage).contains("本期关注冬季供暖。|"));
    }

    /** A TV list longer than a page takes the rest at its end, each channel once. */
    @Test
    public void tvListLongerThanAPageLoadsTheRestOnce() throws Exception {
        JSONArray channels = screens.stub.store.seed.getJSONObject("rft").getJSONArray("channels");
        // i from 3 to 12 adds 10 channels. With the 2 seeded ones, that makes the 12 expected
        // below.
        for (int i = 3; i <= 12; i++) {
            // Copying into a new map keeps the first channel unchanged when id and name are set.
            JSONObject more = new JSONObject(new HashMap<>(channels.getJSONObject(0)));
            more.put("id", "tv" + i);
            more.put("channelName", "频道" + i);
            channels.add(more);
        }
        View list = openTv();
        screens.until(() -> text(list).contains("甘肃卫视|"));
        LRecyclerView rows = NewsScreens.first(list, LRecyclerView.class);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching the end and reporting an idle scroll is what lets the list ask for its next
        // page.
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        RecyclerView.Adapter<?> channelRows = ((LRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter();
        // The test first waits for more than the first page and then requires exactly 12, so no
        // channel came twice.
        screens.until(() -> channelRows.getItemCount() > 10);
        assertEquals(12, channelRows.getItemCount());
    }
}
