/*
 * Drives the activities page reached from MainActivity's 服务 tab and its 活动 channel, with a fresh
 * Screens per test and no sign-in. activitiesPage() opens the page and waits for its first list
 * page. loadTheSecondPage() then drags the list up from its end to fetch the next one. The tests
 * check the banner, paging, loaded rows kept across pause and resume, the vote shortcut, and the
 * page's search.
 */
package com.solmelio.module_sxpolitics;

import static com.solmelio.gansu.me.Screens.press;
import static com.solmelio.gansu.me.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.common.widget.MBanner;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.main.search.SearchActivity;
import com.solmelio.gansu.me.Screens;
import com.solmelio.module_sxpolitics.activity.ActiveListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The services tab's activities page, as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ActiveJobsTest {
    /**
     * A fresh Screens per test, stopped in tearDown.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private Activity activitiesPage() throws Exception {
        // MainActivity goes through its whole lifecycle and the looper is idled so its tabs exist.
        // Then 服务 is pressed in the footer indicator, and 活动 once the second indicator lists it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        press(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_foot), "服务");
        Screens.until(() -> Screens.find(main.findViewById(R.id.magic_indicator_normal), "活动") != null);
        press(main.findViewById(R.id.magic_indicator_normal), "活动");
        // The headers 省级活动 and 市级活动 plus a first-page entry show that the page has loaded.
        Screens.until(() -> text(main).contains("省级活动|市级活动") && text(main).contains("最美黄河风景投票"));
        return main;
    }

    @Test
    public void channelPageShowsBannerAndListLoadsMoreAndOpensAnActivity() throws Exception {
        Activity main = activitiesPage();
        // Before any paging the banner must hold 3 pages and 敦煌研学营报名 must not be shown.
        assertEquals(3, ((MBanner) main.findViewById(R.id.active_banner)).getViewPager().getAdapter().getCount());
        assertFalse(text(main).contains("敦煌研学营报名"));

        loadTheSecondPage(main);

        press(main.getWindow().getDecorView(), "最美黄河风景投票");
        // Pressing a vote entry starts VoteDetailActivity with contentId act01; only the intent is
        // checked, and that screen is not run.
        Intent opened = shadowOf(screens.app).getNextStartedActivity();
        assertEquals("com.solmelio.gansu.news.detail.VoteDetailActivity", opened.getComponent().getClassName());
        assertEquals("act01", opened.getStringExtra("contentId"));
    }

    @Test
    public void loadedPagesStayWhenThePageIsPausedAndResumed() throws Exception {
        Activity main = activitiesPage();
        View refresh = loadTheSecondPage(main);

        // FragmentManager.findFragment gets the fragment owning the refresh layout. Capping its
        // lifecycle at STARTED and raising it back to RESUMED pauses and resumes it without
        // re-creating it.
        Fragment page = FragmentManager.findFragment(refresh);
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        // Rows from both loaded pages must still show afterwards.
        Screens.until(() -> text(main).contains("年度人物投票"));
        assertTrue(text(main), text(main).contains("交通安全问答"));
    }

    @Test
    public void voteShortcutListsTheChannelsVotes() throws Exception {
        Activity main = activitiesPage();
        Screens.pause();
        ((RecyclerView) main.findViewById(R.id.rl_business)).getChildAt(0).performClick();
        // The first item of rl_business is the vote shortcut. The list it opens must hold the
        // channel's votes and leave out both 马拉松志愿者报名 and 兰州市民文明之星投票.
        ActiveListActivity votes = screens.next(ActiveListActivity.class);
        Screens.until(() -> text(votes).contains("最美乡村评选"));
        String shown = text(votes);
        assertTrue(shown, shown.contains("投票|") && shown.contains("最美黄河风景投票") && shown.contains("最美乡村评选"));
        assertFalse(shown, shown.contains("马拉松志愿者报名") || shown.contains("兰州市民文明之星投票"));
    }

    @Test
    public void searchFindsTheChannelsActivities() throws Exception {
        Activity main = activitiesPage();
        // The header's search button opens SearchActivity from the main module. Searching 问答 must
        // find the channel's quiz activities but nothing mentioning 兰州.
        Screens.click(main, R.id.active_header_search);
        SearchActivity search = screens.next(SearchActivity.class);
        Screens.type(search, com.solmelio.gansu.main.R.id.et_search, "问答");
        Screens.click(search, com.solmelio.gansu.main.R.id.tv_search);
        Screens.until(() -> text(search).contains("非遗知识有奖问答"));
        String shown = text(search);
        assertTrue(shown, shown.contains("冬季安全知识问答"));
        assertFalse(shown, shown.contains("马拉松志愿者报名") || shown.contains("兰州"));
    }

    /** Pulls the activities list up from its end until the second page ("交通安全问答") shows. */
    private static View loadTheSecondPage(Activity main) throws Exception {
        // Walks up from the banner to its ancestor with id refresh_layout; child 1 of that layout
        // is the scroll view holding the list.
        View refresh = main.findViewById(R.id.active_banner);
        while (refresh.getId() != R.id.refresh_layout) refresh = (View) refresh.getParent();
        NestedScrollView scroll = (NestedScrollView) ((android.view.ViewGroup) refresh).getChildAt(1);
        // Scrolls to the end first, so the drag below starts at the bottom of the list.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // A synthetic drag from one pixel above the layout's bottom edge, 400 pixels upward, with
        // one timestamp for all three events. For a layout 800 high it runs from y 799 to y 399.
        int y = refresh.getHeight() - 1;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y - 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y - 400, 0));
        // Waits for 交通安全问答 from the second page; the refresh layout is returned so a caller can
        // find the fragment that owns it.
        Screens.until(() -> text(main).contains("交通安全问答"));
        return refresh;
    }
}
