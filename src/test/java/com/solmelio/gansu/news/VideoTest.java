package com.solmelio.gansu.news;

import static com.solmelio.gansu.news.NewsScreens.rows;
import static com.solmelio.gansu.news.NewsScreens.tapRow;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.main.activity.NewsActivity;
import com.solmelio.gansu.news.detail.VideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(shown, shown.contains("航拍：冬日的黄河铁桥|") && shown.contains("01:35|") && shown.contains("|暂无评论|"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_related_layout).getVisibility());

        PdmiVideoPlayer player = video.findViewById(R.id.video_player);
        player.getmCoverImage().performClick();
        assertTrue(player.isInPlayingState());
        player.getFullscreenButton().performClick();
        assertTrue(PdmiVideoManager.isFullState(video));
        video.onBackPressed();
        assertFalse(PdmiVideoManager.isFullState(video));
        assertFalse(video.isFinishing());

        video.findViewById(R.id.iv_praise).performClick();
        screens.until(() -> "31".contentEquals(((TextView) video.findViewById(R.id.tv_praise_num)).getText()));
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_audio_detail_share).getVisibility());
    }
}
