/*
 * Tests ChallengeMoreVideoActivity, the challenge screen, and the screens it leads to, against the
 * stub server that Screens holds. setUp logs the user out, builds the screen for challenge c1 and
 * waits until its grid has entries, so each test starts from a loaded challenge with no user. The
 * tests page and reorder the grid, share the challenge, open its tasks, join it through login and
 * a short-video account, open entries in the pager, follow a praise posted on EventBus, and search
 * within the challenge. The tests call ClickUtil.clear() before several of the clicks that open a
 * screen.
 */
package com.solmelio.gansu.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.PaiPraiseStateEvent;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeItemBean;
import com.solmelio.gansu.main.search.SearchActivity;
import com.solmelio.gansu.me.Screens;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.subscribe.activity.ChallengeMoreVideoActivity;
import com.solmelio.gansu.subscribe.activity.ChallengeTaskActivity;
import com.solmelio.gansu.subscribe.activity.MediaShortNewVideoListActivity;
import com.solmelio.gansu.subscribe.adapter.ChallengeItemAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChallengeJobsTest {
    private Screens screens;
    /**
     * The c1 challenge screen that setUp builds and every test here reuses.
     */
    private ChallengeMoreVideoActivity screen;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        // With no user, the first join attempt has to go to login.
        UserManager.getInstance().setUserInfo(null);
        screen = Robolectric.buildActivity(ChallengeMoreVideoActivity.class,
                new Intent(screens.app, ChallengeMoreVideoActivity.class).putExtra("challengeId", "c1")).setup().get();
        // Tests can read entries() directly because the first page has already loaded by this
        // point.
        screens.until(() -> entries().size() > 0);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private LRecyclerView grid() {
        return screen.findViewById(R.id.recycler_view);
    }

    private List<ChallengeItemBean> entries() {
        // LRecyclerViewAdapter wraps the ChallengeItemAdapter, so this returns the loaded data
        // rather than rows. Adapter positions also count the rows above the data, which is why
        // clicks elsewhere use position 2 for the first entry.
        return ((ChallengeItemAdapter) ((LRecyclerViewAdapter) grid().getAdapter()).getInnerAdapter()).getDataList();
    }

    @Test
    public void browsesNewestAndHottestAndLoadsMore() throws Exception {
        assertEquals("#家乡的春天#", ((TextView) screen.findViewById(R.id.c_detail_title)).getText().toString());
        assertEquals(10, entries().size());
        // The default order is newest first, which puts p2 at the top of the first page of 10.
        assertEquals("p2", entries().get(0).getId());
        RecyclerView list = grid();
        // The list scrolls to its last position, the looper idles for layout, and then an idle
        // scroll state is reported to trigger load-more; 12 entries means a second page of 2
        // arrived.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        screens.until(() -> entries().size() == 12);

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.rd_hot).performClick();
        // Switching to the hot order reloads from the first page: p3 comes first and the count
        // goes back to 10 from 12.
        screens.until(() -> "p3".equals(entries().get(0).getId()));
        assertEquals(10, entries().size());
    }

    @Test
    public void sharesWithSiteAndOpensTasks() throws Exception {
        Screens.click(screen, R.id.common_right);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text must end with the challenge's page path for c1 plus shareAppId=100.
        assertTrue(text, text.endsWith("/static/challenge-c1.html?shareAppId=100"));

        Screens.click(screen, R.id.c_detail_task);
        ChallengeTaskActivity tasks = screens.next(ChallengeTaskActivity.class);
        // task_list holds one child besides the task rows, so subtracting 1 leaves the two tasks.
        assertEquals(2, tasks.<android.view.ViewGroup>findViewById(R.id.task_list).getChildCount() - 1);
        assertEquals("1. 拍下家乡的春天", ((TextView) tasks.findViewById(R.id.task_title)).getText().toString());
    }

    /** Share before a challenge has loaded, here one the server does not know, opens nothing. */
    @Test
    public void sharingAChallengeThatFailedToLoadOpensNothing() throws Exception {
        // Challenge id none is unknown to the stub, so loading ends in a toast. After that, the
        // share tap must start no activity.
        ChallengeMoreVideoActivity unknown = Robolectric.buildActivity(ChallengeMoreVideoActivity.class,
                new Intent(screens.app, ChallengeMoreVideoActivity.class).putExtra("challengeId", "none")).setup().get();
        screens.until(() -> ShadowToast.shownToastCount() > 0);
        Screens.click(unknown, R.id.common_right);
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    /** "参与挑战": login first; without a short-video account the user opens one, then records. */
    @Test
    public void joiningAsksLoginThenOpensShortVideoAccount() throws Exception {
        ClickUtil.clear();
        Screens.click(screen, R.id.btn_challenge);
        // While logged out, join opens the login screen instead.
        screens.next(LoginByPhoneActivity.class);

        // Once signed in, u1001 still has no short-video account, so join shows a popup that
        // offers to open one.
        screens.signIn("u1001");
        ClickUtil.clear();
        Screens.click(screen, R.id.btn_challenge);
        PopupWindow popup = shadowOf(screens.app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(Screens.tap(popup.getContentView(), "立即开通"));
        // Opening the account changes the stored user info. The test waits until it lists a media
        // entry, whose first service code must be PAIPAI.
        screens.until(() -> !UserManager.getInstance().getUserInfo().getMediaList().isEmpty());
        assertEquals("PAIPAI", UserManager.getInstance().getUserInfo().getMediaList().get(0).getServiceList().get(0).getCode());
    }

    /** An entry opens the pager on everything loaded; a praise elsewhere shows in the grid. */
    @Test
    public void opensEntriesAndFollowsPraise() throws Exception {
        RecyclerView list = grid();
        ClickUtil.clear();
        // Adapter position 2 is the first entry, yet the pager receives all 10 loaded entries and
        // not just the one tapped.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent pager = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaShortNewVideoListActivity.class.getName(), pager.getComponent().getClassName());
        ArrayList<NewsItemBean> videos = pager.getParcelableArrayListExtra("short_video_list");
        assertEquals(10, videos.size());
        assertEquals("p2", videos.get(0).getMediaBean().getId());
        // The entry's video path must carry over into the NewsItemBean's MediaBean that the pager
        // receives.
        assertNotNull(videos.get(1).getMediaBean().getMoVideoPath());

        // A praise posted from another screen, praised state 1 for p2 with count 5, must update
        // the grid entry once the main looper has run the delivery.
        EventBus.getDefault().post(new PaiPraiseStateEvent(1, "p2", 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, entries().get(0).getIsPraise());
        assertEquals(5, entries().get(0).getPraiseCount());
    }

    /** Searching inside the challenge lists its entries that match, and opens them in the pager. */
    @Test
    public void searchesEntriesAndOpensThem() throws Exception {
        // Tapping the title opens the search screen for this challenge.
        Screens.click(screen, R.id.common_title);
        SearchActivity search = screens.next(SearchActivity.class);
        Screens.type(search, com.solmelio.gansu.main.R.id.et_search, "花");
        Screens.click(search, com.solmelio.gansu.main.R.id.tv_search);
        Fragment results = search.getSupportFragmentManager().findFragmentById(com.solmelio.gansu.main.R.id.fl_result);
        // The result fragment creates its view asynchronously, so the test waits for it before
        // looking up the list.
        screens.until(() -> results.getView() != null);
        LRecyclerView found = results.getView().findViewById(R.id.recycler_view);
        // The inner adapter count leaves out the wrapper's extra rows, so 2 means two matching
        // entries.
        screens.until(() -> ((LRecyclerViewAdapter) found.getAdapter()).getInnerAdapter().getItemCount() == 2);
        List<ChallengeItemBean> items = ((ChallengeItemAdapter) ((LRecyclerViewAdapter) found.getAdapter()).getInnerAdapter()).getDataList();
        assertEquals("p2", items.get(0).getId());
        assertEquals("p1", items.get(1).getId());

        ClickUtil.clear();
        found.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent pager = shadowOf(search).getNextStartedActivity();
        assertEquals(2, pager.getParcelableArrayListExtra("short_video_list").size());
        // Adapter position 2 is passed on unchanged as mPosition, not as data index 0.
        assertEquals(2, pager.getIntExtra("mPosition", 0));
    }
}
