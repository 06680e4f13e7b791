/*
 * Tests the topic page in Robolectric against the stub server that NewsScreens holds. setUp builds
 * a fresh NewsScreens before each test and tearDown stops it after. The first test goes from the
 * channel feed into a topic and checks its rows, carousel, share text and article opening. The
 * other two tests build TopicListActivity directly, then send it a new intent to check that the
 * same instance reloads for the new content id. Loads are asynchronous, so every check on loaded
 * content comes after a screens.until wait on a condition.
 */
package com.solmelio.gansu.news;

import static com.solmelio.gansu.news.NewsScreens.rows;
import static com.solmelio.gansu.news.NewsScreens.tapRow;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.main.activity.NewsActivity;
import com.solmelio.gansu.news.detail.TopicListActivity;
import com.solmelio.gansu.news.detail.WebDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The topic page, opened from its row of the channel feed. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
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
    public void topicShowsItsSummaryCarouselAndArticlesAndOpensThem() throws Exception {
        // The feed is opened through its ARouter route, as the app opens it, so screens.next can
        // pick up the activity that the route started.
        ARouter.getInstance().build("/mains/NewsActivity").withParcelable("channel", screens.channel()).navigation();
        View feed = screens.next(NewsActivity.class).getWindow().getDecorView();
        // The feed loads asynchronously, so tapRow runs only once at least eight rows are on
        // screen.
        screens.until(() -> rows(feed).size() >= 8);
        tapRow(feed, "专题：丝路上的甘肃");
        TopicListActivity topic = screens.next(TopicListActivity.class);
        View page = topic.getWindow().getDecorView();
        // This waits for both the three article rows and the summary text before reading either.
        screens.until(() -> rows(page).size() == 3 && text(page).contains("沿着丝绸之路走一遍甘肃"));
        List<String> ids = new ArrayList<>();
        rows(page).forEach(row -> ids.add(row.getId()));
        // The list is compared for exact equality, so a missing row, an extra row or a change in
        // order fails the test.
        assertEquals(Arrays.asList("a1602", "a1601", "p1608"), ids);
        assertTrue(text(page).contains("敦煌的冬天有多安静|"));

        topic.findViewById(R.id.right_btn).performClick();
        // The share button starts a chooser, and its EXTRA_INTENT wraps the send intent that
        // carries the share text.
        Intent share = shadowOf(screens.app).getNextStartedActivity();
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("t1607.html?shareAppId=100"));

        tapRow(page, "黄河风情线上的新夜市");
        // Tapping an article row opens the web detail screen with that article's id in the
        // contentId extra.
        assertEquals("a1601", screens.next(WebDetailActivity.class).getIntent().getStringExtra("contentId"));
    }

    /** A topic page that is open shows the next topic it is sent to. */
    @Test
    public void openTopicPageShowsTheNextTopicSentToIt() throws Exception {
        // t9 is unknown to the stub, so the first load ends in the not-found toast before the
        // valid topic is sent.
        ActivityController<TopicListActivity> topic = Robolectric.buildActivity(TopicListActivity.class, topic("t9")).setup();
        View page = topic.get().getWindow().getDecorView();
        screens.until(() -> ShadowToast.showedToast("专题不存在"));
        // newIntent reaches the live activity, and page was taken before the call, so three rows
        // on it prove that the same instance reloaded.
        topic.newIntent(topic("t1607"));
        screens.until(() -> rows(page).size() == 3);
        // The activity was built by hand, so the test takes it through its remaining lifecycle
        // itself.
        topic.pause().stop().destroy();
    }

    /** A topic sent again after the user loaded its second page shows its first page. */
    @Test
    public void topicSentAgainShowsItsFirstPage() throws Exception {
        // This adds nine copies of a1601 to topic t1607 in the stub seed before the activity
        // starts, which gives the topic 3 + 9 = 12 articles: a first page of 10 and a second page
        // of 2.
        for (Object item : screens.stub.store.seed.getJSONObject("content").getJSONArray("feed")) {
            if ("t1607".equals(((JSONObject) item).getString("id"))) {
                for (int i = 0; i < 9; i++) ((JSONObject) item).getJSONArray("articleIds").add("a1601");
            }
        }
        ActivityController<TopicListActivity> topic = Robolectric.buildActivity(TopicListActivity.class, topic("t1607")).setup();
        View page = topic.get().getWindow().getDecorView();
        screens.until(() -> rows(page).size() == 10);
        LRecyclerView list = NewsScreens.first(page, LRecyclerView.class);
        // The list scrolls to its last adapter position, the looper idles so layout runs, and then
        // an idle scroll state is reported, which makes the list load more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        screens.until(() -> rows(page).size() == 12);

        topic.newIntent(topic("t1607"));
        // Waiting only for non-empty rows, then asserting exactly 10, fails if the earlier 12 rows
        // were kept instead of the first page being reloaded.
        screens.until(() -> !rows(page).isEmpty());
        assertEquals(10, rows(page).size());
        topic.pause().stop().destroy();
    }

    private Intent topic(String id) {
        // TopicListActivity reads the topic id from the contentId extra.
        return new Intent(screens.app, TopicListActivity.class).putExtra("contentId", id);
    }
}
