/*
 * Tests the video article screens in Robolectric against the stub server that NewsScreens holds,
 * with a fresh NewsScreens built per test and stopped after it. The detail test enters
 * VideoDetailActivity from the feed and checks its text, playback, full screen, back handling and
 * praise. The single-video tests check that VideoSingleActivity posts a VideoEvent on start, and
 * that after a new intent it logs the new url under the Buried_Point tag. The last test sends a
 * second content id to an open detail screen and waits for the title to follow.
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.model.events.VideoEvent;
import com.solmelio.gansu.main.activity.NewsActivity;
import com.solmelio.gansu.news.detail.VideoDetailActivity;
import com.solmelio.gansu.news.detail.VideoSingleActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A video article, opened from its row of the channel feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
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
    public void videoArticlePlaysGoesFullScreenAndShowsItsComments() throws Exception {
        ARouter.getInstance().build("/mains/NewsActivity").withParcelable("channel", screens.channel()).navigation();
        View feed = screens.next(NewsActivity.class).getWindow().getDecorView();
        screens.until(() -> rows(feed).size() >= 8);
        tapRow(feed, "航拍：冬日的黄河铁桥");
        VideoDetailActivity video = screens.next(VideoDetailActivity.class);
        screens.until(() -> text(video.getWindow().getDecorView()).contains("无人机拍下的黄河铁桥。|"));
        String shown = text(video.getWindow().getDecorView());
        // Passing the whole screen text as the message shows what was on screen when an item is
        // missing.
        assertTrue(shown, shown.contains("航拍：冬日的黄河铁桥|") && shown.contains("01:35|") && shown.contains("|暂无评论|"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_related_layout).getVisibility());

        PdmiVideoPlayer player = video.findViewById(R.id.video_player);
        // Clicking the cover starts playback, and the player reports its playing state right away,
        // with no wait.
        player.getmCoverImage().performClick();
        assertTrue(player.isInPlayingState());
        player.getFullscreenButton().performClick();
        assertTrue(PdmiVideoManager.isFullState(video));
        // In full screen, back only leaves full screen; the activity must not be finishing
        // afterwards.
        video.onBackPressed();
        assertFalse(PdmiVideoManager.isFullState(video));
        assertFalse(video.isFinishing());

        video.findViewById(R.id.iv_praise).performClick();
        // contentEquals compares the CharSequence from getText directly, so the wait ends once the
        // count shown is 31.
        screens.until(() -> "31".contentEquals(((TextView) video.findViewById(R.id.tv_praise_num)).getText()));
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_audio_detail_share).getVisibility());
    }

    @Test
    public void singleVideoPlaysAtOnceAndReportsItsStart() throws Exception {
        // The listener is registered before the route starts the screen, so it catches the event
        // posted on start. It is unregistered before the assertions so that it does not stay on
        // the default bus.
        Videos listener = new Videos();
        EventBus.getDefault().register(listener);
        ARouter.getInstance().build("/news/videoSingleDetail").withString("videoUrl", "https://www.app.example/static/v1603.mp4").navigation();
        screens.next(VideoSingleActivity.class);
        // idleFor moves the main looper clock on three seconds and runs the tasks posted with
        // delays that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        EventBus.getDefault().unregister(listener);
        assertEquals("singleVideo", listener.events.get(0).getSingleVideo());
    }

    /** A single-video screen that is open plays the next video it is sent to. */
    @Test
    public void openSingleVideoPlaysTheNextVideoSentToIt() throws Exception {
        ActivityController<VideoSingleActivity> video = Robolectric.buildActivity(VideoSingleActivity.class,
                new Intent(screens.app, VideoSingleActivity.class).putExtra("videoUrl", "https://www.app.example/static/v1603.mp4")).setup();
        // The second url differs from the first, so a last Buried_Point entry naming v1609 shows
        // that the open screen handled the new intent.
        video.newIntent(new Intent(screens.app, VideoSingleActivity.class).putExtra("videoUrl", "https://www.app.example/static/v1609.mp4"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Buried_Point");
        // The message passed is the log line itself, so a failure shows what was logged.
        assertTrue(logs.get(logs.size() - 1).msg, logs.get(logs.size() - 1).msg.contains("v1609.mp4"));
        video.pause().stop().destroy();
    }

    /** A video screen that is open shows the next article it is sent to. */
    @Test
    public void openVideoScreenShowsTheNextArticleSentToIt() throws Exception {
        ActivityController<VideoDetailActivity> video = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(screens.app, VideoDetailActivity.class).putExtra("contentId", "v1603")).setup();
        TextView title = video.get().findViewById(R.id.tv_title);
        // Waiting for the first title before the new intent means a later change can only come
        // from the second content id.
        screens.until(() -> "航拍：冬日的黄河铁桥".contentEquals(title.getText()));
        video.newIntent(new Intent(screens.app, VideoDetailActivity.class).putExtra("contentId", "a1601"));
        screens.until(() -> "黄河风情线上的新夜市".contentEquals(title.getText()));
        video.pause().stop().destroy();
    }

    /**
     * An EventBus subscriber that keeps every VideoEvent in the order it arrived; the single-video
     * test reads the first one.
     */
    public static class Videos {
        final List<VideoEvent> events = new ArrayList<>();

        @Subscribe
        public void onVideo(VideoEvent event) {
            events.add(event);
        }
    }
}
