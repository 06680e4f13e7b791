/*
 * These tests exercise the channel feed that NewsActivity shows when routed with the seeded
 * channel, plus the recommendation tab of MainActivity. Row data comes straight from the list
 * adapter through NewsScreens.rows and is compared by id with the seeded order. Other tests follow
 * a media from its row, rebind a video row and start its player, stop the server to see the cached
 * first page, and open a recommended article. Looking up row views scrolls the list and idles the
 * main looper, because only laid-out rows exist as views.
 */
package com.solmelio.gansu.news;

import static com.solmelio.gansu.news.NewsScreens.rows;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.main.activity.NewsActivity;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.news.detail.WebDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The channel feed, opened as a child channel opens it: NewsActivity, through the channel factory. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {
    private NewsScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new NewsScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private View openChannel() {
        ARouter.getInstance().build("/mains/NewsActivity").withParcelable("channel", screens.channel()).navigation();
        return screens.next(NewsActivity.class).getWindow().getDecorView();
    }

    private static List<String> ids(List<NewsItemBean> rows) {
        List<String> ids = new ArrayList<>();
        for (NewsItemBean row : rows) ids.add(row.getId());
        return ids;
    }

    @Test
    public void channelFeedShowsBannerCardsCountsAndRecommendations() throws Exception {
        // The flag is set before the channel page is built.
        AppConfigManager.getInstance().getConfig().setNewsPropertiesFlag(1);
        View page = openChannel();
        // 19 rows means the 9 channel items from a1601 to v1609 followed by the 10 recommended
        // items from n1211 on.
        screens.until(() -> rows(page).size() == 19);
        List<NewsItemBean> rows = rows(page);
        assertEquals(Arrays.asList("a1601", "v1603", "c1605", "m1604", "c1606", "t1607", "p1608", "a1602", "v1609",
                "n1211", "n1204", "n1501", "n1202", "n1502", "n1203", "n1210", "n1206", "n12101", "n1207"), ids(rows));
        assertEquals(2, rows.get(0).getCommentCount());
        // Row 2 (c1605) is a card whose content list holds v1603 and a1601.
        assertEquals(Arrays.asList("v1603", "a1601"), ids(rows.get(2).getStyleCardBean().getContentList()));
        // Row 4 (c1606) carries 3 sub recommendations.
        assertEquals(3, rows.get(4).getStyleCardBean().getSubRecommendList().getList().size());
        // the banner heads the list with the channel's banner items
        String shown = text(page);
        // Passing the text as the message shows the whole screen text when the check fails.
        assertTrue(shown, shown.startsWith("视听||黄河风情线上的新夜市|黄河风情线上的新夜市|"));
    }

    /** The row view of the list that shows the title, scrolled into sight. */
    private static View row(View page, String title) {
        // Unlike tapRow, this matches the title in any text view, and it takes only a row that has
        // a follow_btn. It gives up after 20 scrolls.
        LRecyclerView list = NewsScreens.first(page, LRecyclerView.class);
        for (int scrolls = 0; scrolls < 20; scrolls++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (NewsScreens.find(list.getChildAt(i), title) != null && list.getChildAt(i).findViewById(R.id.follow_btn) != null) {
                    return list.getChildAt(i);
                }
            }
            // Moving by half the list's height means no row passes unseen between two looks.
            list.scrollBy(0, list.getHeight() / 2);
            // Idling lays out the rows that scrolled in before the next look.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row shows " + title);
    }

    @Test
    public void followingAMediaFromItsRowNeedsLoginAndTogglesAtTheServer() throws Exception {
        View page = openChannel();
        screens.until(() -> rows(page).size() >= 8);
        FollowButton follow = row(page, "陇上的清晨").findViewById(R.id.follow_btn);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        // The follow button asks a guest to sign in first.
        screens.next(LoginByPhoneActivity.class);

        screens.signIn("u1001");
        follow.performClick();
        // The server records a follow as "user:media", here "u1001:m1".
        JSONArray follows = screens.stub.store.seed.getJSONObject("subscribe").getJSONArray("follows");
        // The row is found again on each poll, so the check reads whatever view shows that title
        // after any rebind.
        screens.until(() -> follows.contains("u1001:m1") && "已关注".contentEquals(((FollowButton) row(page, "陇上的清晨").findViewById(R.id.follow_btn)).getText()));
        ((FollowButton) row(page, "陇上的清晨").findViewById(R.id.follow_btn)).performClick();
        screens.until(() -> !follows.contains("u1001:m1") && "+ 关注".contentEquals(((FollowButton) row(page, "陇上的清晨").findViewById(R.id.follow_btn)).getText()));
    }

    @Test
    public void videoRowThatShowedAVrItemPlaysAnOrdinaryVideoInline() throws Exception {
        View page = openChannel();
        screens.until(() -> rows(page).size() >= 8);
        LRecyclerView list = NewsScreens.first(page, LRecyclerView.class);
        NewsListAdapter adapter = (NewsListAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        // The holder is created through the adapter with the row's own view type, apart from the
        // on-screen rows.
        int at = ids(rows(page)).indexOf("v1603");
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(at));
        // The same holder is bound first with tally "VR" and then with "", as a recycled row would
        // be. The player must then play an ordinary video inline.
        rows(page).get(at).getArticleBean().setTally("VR");
        adapter.bindViewHolder(row, at);
        rows(page).get(at).getArticleBean().setTally("");
        adapter.bindViewHolder(row, at);
        PdmiVideoPlayer player = row.itemView.findViewById(R.id.video_view);
        player.getStartButton().performClick();
        assertTrue(player.isInPlayingState());
    }

    @Test
    public void cachedFirstPageShowsWhenTheServerIsGone() throws Exception {
        View first = openChannel();
        screens.until(() -> rows(first).size() >= 8);
        // The first open has loaded the first page. Stopping the server means the second open can
        // show those ids only from what the app kept.
        screens.stub.stop();
        View again = openChannel();
        screens.until(() -> ids(rows(again)).containsAll(Arrays.asList("a1601", "v1603", "m1604", "a1602")));
    }

    @Test
    public void recommendationTabShowsTheMostPraisedAndOpensThem() throws Exception {
        View home = screens.launch(MainActivity.class).getWindow().getDecorView();
        // The test waits both for the list to exist and for its 10 recommended rows.
        screens.until(() -> NewsScreens.first(home, LRecyclerView.class) != null && rows(home).size() == 10);
        // The most praised items come first.
        assertEquals(Arrays.asList("n1211", "n1204", "n1501"), ids(rows(home)).subList(0, 3));
        NewsScreens.tapRow(home, "兰州马拉松报名开启");
        // The tapped row opens the article with its id in the "contentId" extra.
        assertEquals("n1501", screens.next(WebDetailActivity.class).getIntent().getStringExtra("contentId"));
    }
}
