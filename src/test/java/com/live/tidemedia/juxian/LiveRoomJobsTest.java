/*
 * Robolectric tests of the live room. setUp starts a bare activity, has JxLiveManager open room 1
 * from it, takes the resulting LibLiveActivity from Screens and waits for its first fragment. The
 * tests then drive the feed list with its paging and pull-to-refresh, the intro and web tabs and
 * the picture viewer's save. They wait on the main looper through until and read rows through rows
 * and text.
 */
package com.live.tidemedia.juxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.live.tidemedia.juxian.customListview.LoadListView;
import com.live.tidemedia.juxian.fragment.DynamicFragment;
import com.live.tidemedia.juxian.ui.ImageViewPageActivity;
import com.solmelio.gansu.me.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The live room's tabs, as the news centre opens a room through the Juxian SDK. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {
    private Screens screens;
    private LibLiveActivity room;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        Activity news = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument, 1, is the room that the web tab later loads as /static/live/1.html.
        JxLiveManager.startLiveHome(news, 1, "市民甲", "", "u100", "app", false);
        // The room opens as a new activity, which screens.next builds and returns; its tabs are
        // attached afterwards, hence the wait for a first fragment.
        room = screens.next(LibLiveActivity.class);
        until(() -> page() != null);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * The tests treat the manager's first fragment as the tab on screen; it is null until the room
     * attaches one.
     */
    private Fragment page() {
        return room.getSupportFragmentManager().getFragments().isEmpty() ? null : room.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Polls for up to 60 s. Each round runs the main-looper tasks due within 100 ms of fake time,
     * then sleeps 20 ms of real time so background threads can post their results. After time runs
     * out the condition is checked once more, and the assertion fails with its message.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the screen never got there", condition.getAsBoolean());
    }

    private static int rows(ListView list) {
        // Counts data rows only: an adapter of 13 items with one header and one footer gives 11. A
        // list with no adapter yet counts 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void feedShowsPinnedThenNewestAndPagesOn() throws Exception {
        // The room opens on the feed tab, so the first fragment is a DynamicFragment.
        DynamicFragment feed = (DynamicFragment) page();
        LoadListView list = feed.getView().findViewById(R.id.list_dynamic);
        until(() -> rows(list) == 11);
        // Position 0 is the pull-down header, so position 1 is the first data row. The pinned post
        // comes there with its prefix, ahead of the newest post at position 2.
        assertEquals("[置顶] 【置顶】欢迎来到甘肃新闻直播间，发布会下午三点开始。", text(list.getAdapter().getView(1, null, list)));
        assertEquals("感谢收看，本次直播结束。", text(list.getAdapter().getView(2, null, list)));
        // onLoad asks for the next page directly instead of scrolling to the footer; two more rows
        // arrive, making 13.
        feed.onLoad();
        until(() -> rows(list) == 13);
        // With the header at 0, the 13th data row sits at adapter position 13, the last row of the
        // new page.
        assertEquals("记者已到达发布会现场。", text(list.getAdapter().getView(13, null, list)));
    }

    @Test
    public void pullingTheFeedDownReloadsItsFirstPage() throws Exception {
        LoadListView list = page().getView().findViewById(R.id.list_dynamic);
        until(() -> rows(list) == 11);
        // For a header position the adapter hands back the header view itself, so holding it lets
        // the test watch its visibility change.
        View header = list.getAdapter().getView(0, null, list);
        // A down at y=50 and an up at y=600 make a 550-pixel drag downwards, which the list takes
        // as a pull to refresh. The header shows at once and hides when the reload ends.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 600, 0));
        assertEquals(View.VISIBLE, header.getVisibility());
        until(() -> header.getVisibility() == View.GONE);
        // The reload replaces the first page instead of appending to it, so the count stays at 11
        // with the pinned row still first.
        assertEquals(11, rows(list));
        assertEquals("[置顶] 【置顶】欢迎来到甘肃新闻直播间，发布会下午三点开始。", text(list.getAdapter().getView(1, null, list)));
    }

    @Test
    public void introTabShowsTheRoomsTitle() throws Exception {
        // assertTrue makes the test fail at once if no 简介 tab could be tapped.
        assertTrue(Screens.tap(room.getWindow().getDecorView(), "简介"));
        // The tab is matched by its simple class name, and the wait also needs its view to exist
        // before tv_title is looked up.
        until(() -> page() != null && page().getView() != null && page().getClass().getSimpleName().equals("ExplainFragment"));
        assertEquals("2024年城市建设新闻发布会", ((TextView) page().getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void webTabLoadsTheRoomsPage() throws Exception {
        assertTrue(Screens.tap(room.getWindow().getDecorView(), "网页"));
        until(() -> page() != null && page().getView() != null && page().getClass().getSimpleName().equals("WebCoreFragment"));
        android.webkit.WebView web = page().getView().findViewById(R.id.web_view);
        // The shadow WebView records the last URL loaded. Only its ending is checked, so any base
        // URL the room uses passes.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/static/live/1.html"));
    }

    @Test
    public void pictureOpensInTheViewerAndSaves() throws Exception {
        saveAPictureInTheViewer();
        // Exactly one file must be in juyun once the 保存成功 toast shows.
        File dir = new File(Environment.getExternalStorageDirectory(), "juyun");
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, dir.list().length);
    }

    @Test
    public void pictureSavedAfterLeavingTheViewerStillSaves() throws Exception {
        ImageViewPageActivity viewer = saveAPictureInTheViewer();
        // The viewer's fragment is removed right after the tap, so the save has to finish and
        // still show its toast after that screen is gone.
        viewer.getSupportFragmentManager().beginTransaction().remove(viewer.getSupportFragmentManager().getFragments().get(0)).commitNow();
        File dir = new File(Environment.getExternalStorageDirectory(), "juyun");
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, dir.list().length);
    }

    /** Opens the feed's fifth row's picture in the viewer and taps 保存 there. */
    private ImageViewPageActivity saveAPictureInTheViewer() throws Exception {
        LoadListView list = page().getView().findViewById(R.id.list_dynamic);
        until(() -> rows(list) == 11);
        // With the header at 0, adapter position 4 is the fourth data row, a post with a picture;
        // the row's second child is clicked to open it.
        View row = list.getAdapter().getView(4, null, list);
        ((ViewGroup) row).getChildAt(1).performClick();
        ImageViewPageActivity viewer = screens.next(ImageViewPageActivity.class);
        // Write permission and mounted storage are set only after the viewer opens and before 保存
        // is tapped, so both are in place when the save runs.
        shadowOf(screens.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(Screens.tap(viewer.getWindow().getDecorView(), "保存"));
        return viewer;
    }

    private static String text(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }
}
