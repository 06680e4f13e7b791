/*
 * These tests walk through the article page under Robolectric, acting as a user. Each one routes
 * NewsActivity with the seeded feed channel, waits for the feed rows and taps a row by its title.
 * It then takes the WebDetailActivity that the tap started. The assertions read shown counts,
 * dialogs and started intents, and they read the stub server's JSON store to confirm that praise,
 * collection and comments reached the server. Each test gets a new NewsScreens, which starts the
 * user as a guest, so actions that need a user lead to LoginByPhoneActivity until signIn is
 * called.
 */
package com.solmelio.gansu.news;

import static com.solmelio.gansu.news.NewsScreens.rows;
import static com.solmelio.gansu.news.NewsScreens.tapRow;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.solmelio.gansu.dao.constants.AppConstants;
import com.solmelio.gansu.main.activity.NewsActivity;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.news.detail.VoteDetailActivity;
import com.solmelio.gansu.news.detail.WebDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.ContentPaths;

/** Reading an article opened from the channel feed, and what the reader does there. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * The per-test harness. It holds the stub server, the application and every activity the test
     * opened, and tearDown stops it.
     */
    private NewsScreens screens;

    @Before
    public void setUp() throws Exception {
        // The constructor points the JVM HTTP proxy properties at the stub server and clears any
        // user that an earlier test signed in.
        screens = new NewsScreens();
    }

    @After
    public void tearDown() {
        // JUnit runs this even after a failed test, so the proxy properties are cleared and this
        // test's pages are closed before the next test starts.
        screens.stop();
    }

    /**
     * Returns the article page for a feed title. The wait for 8 rows covers both titles used here,
     * because "深度：河西走廊的水" (p1608) is only the seventh row of the seeded feed.
     */
    private WebDetailActivity open(String title) throws Exception {
        // navigation() only records the start of NewsActivity with the channel as its "channel"
        // parcelable; screens.next() then builds that page from the recorded intent.
        ARouter.getInstance().build("/mains/NewsActivity").withParcelable("channel", screens.channel()).navigation();
        View feed = screens.next(NewsActivity.class).getWindow().getDecorView();
        screens.until(() -> rows(feed).size() >= 8);
        tapRow(feed, title);
        // tapRow clears the click debounce before clicking. next() fails unless WebDetailActivity
        // was the activity started next.
        return screens.next(WebDetailActivity.class);
    }

    /**
     * Reads a list that the stub server keeps under "content". Praise and collection tests check
     * there whether the article id was added or removed.
     */
    private JSONArray stored(String key) {
        return screens.stub.store.seed.getJSONObject("content").getJSONArray(key);
    }

    /**
     * Any view id passed here must be a TextView, or the cast throws.
     */
    private static String shown(WebDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void articleOpensFromTheFeedWithCommentsRelatedAndShare() throws Exception {
        WebDetailActivity page = open("黄河风情线上的新夜市");
        // Waiting for a comment's text means the comment list has loaded before the counts and
        // related block are checked.
        screens.until(() -> text(page.getWindow().getDecorView()).contains("周末去看看|"));
        // The seeded article a1601 has 2 comments and 12 praises. NewsFeedTest reads the same
        // comment count from the feed row.
        assertEquals("2", shown(page, R.id.tv_comment_num));
        assertEquals("12", shown(page, R.id.tv_praise_num));
        assertTrue(text(page.findViewById(R.id.rl_related_layout)).contains("|每日甘肃|"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.right_btn).getVisibility());
        page.findViewById(R.id.right_btn).performClick();
        // right_btn opens a dialog, and its share_action starts an ACTION_CHOOSER intent that
        // wraps the real share intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_action).performClick();
        Intent share = shadowOf(screens.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share text carries the article's page link, a1601.html, with the shareAppId query
        // appended.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("a1601.html?shareAppId=100"));
        // reporting asks a guest to sign in first
        page.findViewById(R.id.right_btn).performClick();
        // Report sits in the same dialog as share, but as a guest it opens the login page instead
        // of a report form.
        ShadowDialog.getLatestDialog().findViewById(R.id.report_action).performClick();
        screens.next(LoginByPhoneActivity.class);
    }

    @Test
    public void praiseAndCollectToggleAtTheServer() throws Exception {
        WebDetailActivity page = open("黄河风情线上的新夜市");
        // The test waits for the loaded count first, so the tap starts from 12 and not from an
        // empty label.
        screens.until(() -> "12".equals(shown(page, R.id.tv_praise_num)));
        page.findViewById(R.id.iv_praise).performClick();
        // One tap takes the count from 12 to 13 and adds a1601 to the server's praises. The second
        // tap takes it back to 12 and removes the id, so praise toggles.
        screens.until(() -> "13".equals(shown(page, R.id.tv_praise_num)));
        assertTrue(stored("praises").contains("a1601"));
        page.findViewById(R.id.iv_praise).performClick();
        screens.until(() -> "12".equals(shown(page, R.id.tv_praise_num)));
        assertFalse(stored("praises").contains("a1601"));

        CheckBox collect = page.findViewById(R.id.cb_collection);
        collect.performClick();
        // Before the next tap, the test waits until the box is enabled again and the store agrees,
        // so the second click starts from the settled state of the first.
        screens.until(() -> collect.isChecked() && collect.isEnabled() && stored("collects").contains("a1601"));
        collect.performClick();
        screens.until(() -> !collect.isChecked() && collect.isEnabled() && !stored("collects").contains("a1601"));
    }

    /**
     * Types into the latest popup window and taps its "发送" button. Call it only right after
     * tv_comment has opened that popup.
     */
    private void comment(String text) {
        PopupWindow box = shadowOf(screens.app).getLatestPopupWindow();
        // The first EditText found depth-first in the popup's content is taken as the comment
        // input.
        EditText input = NewsScreens.first(box.getContentView(), EditText.class);
        input.setText(text);
        NewsScreens.find(box.getContentView(), "发送").performClick();
    }

    @Test
    public void commentNeedsLoginThenShowsInTheList() throws Exception {
        WebDetailActivity page = open("黄河风情线上的新夜市");
        screens.until(() -> text(page.getWindow().getDecorView()).contains("周末去看看|"));
        page.findViewById(R.id.tv_comment).performClick();
        comment("夜市的羊肉串不错");
        // As a guest, sending leads to login rather than posting.
        screens.next(LoginByPhoneActivity.class);

        // After signing in, the input is opened and filled again. The count then goes from 2 to 3,
        // which shows the guest's send was never posted.
        screens.signIn("u1001");
        page.findViewById(R.id.tv_comment).performClick();
        comment("夜市的羊肉串不错");
        screens.until(() -> text(page.getWindow().getDecorView()).contains("夜市的羊肉串不错|"));
        assertEquals("3", shown(page, R.id.tv_comment_num));
    }

    /** The body the app saved for a paid article, "" before it did. */
    private static String savedBody(String id) {
        // Reads externalFilesPath/HTML/<id>.html as UTF-8. Any IOException, a missing file
        // included, gives "", so the contains checks below are false until the app has saved the
        // file.
        try {
            return new String(Files.readAllBytes(Paths.get(AppConstants.externalFilesPath, "HTML", id + ".html")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    @Test
    public void paidArticleShowsOnlyItsPreviewUntilPaid() throws Exception {
        WebDetailActivity page = open("深度：河西走廊的水");
        // The price label appears once the unpaid article has loaded.
        screens.until(() -> text(page.getWindow().getDecorView()).contains("¥ 3.0|"));
        // The share button stays hidden for an unpaid paid article.
        assertEquals(View.GONE, page.findViewById(R.id.right_btn).getVisibility());
        // Before payment the saved file holds the preview paragraph but no text containing "全文".
        assertTrue(savedBody("p1608").contains("河西走廊的水从祁连山来"));
        assertFalse(savedBody("p1608").contains("全文"));

        // ContentPaths.pay marks p1608 paid in the server's store. The page is then finished and
        // opened again from the feed, so the article loads once more.
        ContentPaths.pay(screens.stub.store, "p1608");
        page.finish();
        WebDetailActivity paid = open("深度：河西走廊的水");
        // After payment the saved file gains the full text and the page shows "收藏". The next line
        // checks that the price label is gone.
        screens.until(() -> savedBody("p1608").contains("全文") && text(paid.getWindow().getDecorView()).contains("收藏|"));
        assertFalse(text(paid.getWindow().getDecorView()).contains("¥ 3.0|"));
    }

    @Test
    public void voteEntryOpensFromTheFeedAndShares() throws Exception {
        ARouter.getInstance().build("/mains/NewsActivity").withParcelable("channel", screens.channel()).navigation();
        View feed = screens.next(NewsActivity.class).getWindow().getDecorView();
        // The vote entry v1609 is the ninth feed row, so this wait needs 9 rows where open() waits
        // for 8.
        screens.until(() -> rows(feed).size() >= 9);
        tapRow(feed, "投票：最爱的甘肃小吃");
        VoteDetailActivity vote = screens.next(VoteDetailActivity.class);
        // The share button becomes visible only after the vote page has loaded. Unlike the
        // article, one tap starts the chooser directly, with no dialog.
        screens.until(() -> vote.findViewById(R.id.right_btn).getVisibility() == View.VISIBLE);
        vote.findViewById(R.id.right_btn).performClick();
        Intent share = shadowOf(screens.app).getNextStartedActivity();
        // Vote pages share a link of the form vote-<id>.html, here for v1609.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("vote-v1609.html?shareAppId=100"));
    }
}
