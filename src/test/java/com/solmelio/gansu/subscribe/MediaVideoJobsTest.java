/*
 * Tests the media account video screen, MediaVideoDetailActivity, and its detail presenter against
 * the stub server that Screens holds. The stub's seed section "subscribe" holds the contents,
 * follows and reports that the stub changes. start() opens a video the way a list row does: it
 * finds the seed content by id, wraps it as a NewsItemBean of type 14 and routes it through
 * ARouterUtils. open() then waits until empty_view is gone. setUp logs the user out, so actions
 * that need a user open LoginByPhoneActivity first. Results are checked both on screen and in the
 * seed data.
 */
package com.solmelio.gansu.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.solmelio.gansu.me.Replies;
import com.solmelio.gansu.me.Screens;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.subscribe.activity.ChallengeMoreVideoActivity;
import com.solmelio.gansu.subscribe.activity.MediaDetailActivity;
import com.solmelio.gansu.subscribe.activity.MediaVideoDetailActivity;
import com.solmelio.gansu.subscribe.activity.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.SubscribePaths;

@RunWith(RobolectricTestRunner.class)
public class MediaVideoJobsTest {
    private Screens screens;
    /**
     * Set by open(), or taken from an activity that a test built directly; text() and count() read
     * from it.
     */
    private MediaVideoDetailActivity screen;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        UserManager.getInstance().setUserInfo(null);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private JSONObject data() {
        // Returns the live seed section, so reads see what the stub wrote, such as follows and
        // reports.
        return screens.stub.store.seed.getJSONObject("subscribe");
    }

    /** Opens a media account's video from a list row. */
    private void open(String id) throws Exception {
        start(id);
        screen = screens.next(MediaVideoDetailActivity.class);
        // empty_view turns to gone once the content has loaded and shown.
        screens.until(() -> screen.findViewById(R.id.empty_view).getVisibility() == View.GONE);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int count(int id) {
        RecyclerView list = screen.findViewById(id);
        // Counts the data items in the inner adapter and leaves out the rows added by the
        // LRecyclerViewAdapter wrapper.
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    @Test
    public void watchesWithRelatedTopicsAndComments() throws Exception {
        open("v1");
        assertEquals("黄河铁桥的清晨：一座桥与一座城", text(R.id.tv_title));
        assertEquals("陇上新媒体", text(R.id.tv_subscribe_name));
        // For v1 the VIP mark shows and no pay tag does.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_vip_logo).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.pay_tag_layout).getVisibility());
        PdmiVideoPlayer player = screen.findViewById(R.id.video_player);
        // The total time is checked before playback starts.
        assertEquals("01:35", player.getTvTotalTime().getText().toString());
        player.getStartButton().performClick();
        assertTrue(player.isInPlayingState());
        // Comments arrive later than the detail, so the test waits for them before counting the
        // related and topic lists.
        screens.until(() -> count(R.id.recyclerview_comment) == 2);
        assertEquals(2, count(R.id.recyclerview_about));
        assertEquals(1, count(R.id.recyclerview_topic));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_special_layout).getVisibility());
    }

    /** Paid content shows its price tag; bought ("已购") only once the user has paid. */
    @Test
    public void showsPaidTagUntilBought() throws Exception {
        screens.signIn("u1001");
        open("v2");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pay_tag_layout).getVisibility());
        assertEquals("付费内容", text(R.id.tv_pay_status));

        // SubscribePaths.pay records the purchase in the stub store. Opening v2 again then shows
        // the bought label instead of the paid-content label.
        SubscribePaths.pay(screens.stub.store, "u1001", "v2");
        open("v2");
        assertEquals("已购买", text(R.id.tv_pay_status));
    }

    /** A paid video's full path goes only to a user who paid; the others get its preview. */
    @Test
    public void paidVideoPathOnlyOncePaid() throws Exception {
        screens.signIn("u1001");
        Replies replies = new Replies();
        // The presenter is driven without an activity. Replies supplies the view, and
        // result("handleContentDetail") reads what the presenter passed to that callback.
        MediaContentDetailPresenter presenter = new MediaContentDetailPresenter(screens.app, replies.view(MediaContentDetailWrapper.View.class));
        presenter.start();
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId("v2");
        presenter.requestContentDetail(params);
        // A signed-in user who has not paid gets the preview path.
        assertEquals(screens.stub.url("/static/v2-preview.mp4"), replies.<MediaBean>result("handleContentDetail").getMoVideoPath());

        SubscribePaths.pay(screens.stub.store, "u1001", "v2");
        presenter.requestContentDetail(params);
        assertEquals(screens.stub.url("/static/v2.mp4"), replies.<MediaBean>result("handleContentDetail").getMoVideoPath());
        // u1003 has not paid for v2, so the preview comes back: the purchase belongs to u1001
        // only.
        screens.signIn("u1003");
        presenter.requestContentDetail(params);
        assertEquals(screens.stub.url("/static/v2-preview.mp4"), replies.<MediaBean>result("handleContentDetail").getMoVideoPath());
    }

    /** An unknown media account or challenge is answered as not found, which the screens show. */
    @Test
    public void unknownMediaAndChallengeAreNotFound() throws Exception {
        ClickUtil.clear();
        // m9 and c9 are unknown to the stub, and each screen shows its own not-found toast.
        ARouterUtils.startMediaDetailActivity("m9", "0");
        screens.next(MediaDetailActivity.class);
        screens.until(() -> "媒体号不存在".equals(ShadowToast.getTextOfLatestToast()));
        Robolectric.buildActivity(ChallengeMoreVideoActivity.class,
                new Intent(screens.app, ChallengeMoreVideoActivity.class).putExtra("challengeId", "c9")).setup();
        screens.until(() -> "挑战不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Follow (login first) and the media's home, praise, collect, comment and reply. */
    @Test
    public void followsPraisesCollectsAndComments() throws Exception {
        open("v1");
        Screens.click(screen, R.id.follow_btn);
        screens.next(LoginByPhoneActivity.class);

        screens.signIn("u1001");
        Screens.click(screen, R.id.follow_btn);
        // The stub stores a follow as "userId:mediaId".
        screens.until(() -> data().getJSONArray("follows").contains("u1001:m1"));
        ClickUtil.clear();
        Screens.click(screen, R.id.iv_subscribe_logo);
        MediaDetailActivity home = screens.next(MediaDetailActivity.class);
        // The home screen's follow button turns selected, which shows that it picks up the follow
        // just stored.
        screens.until(() -> home.<FollowButton>findViewById(R.id.follow_btn).isSelected());
        assertEquals("陇上新媒体", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Screens.click(screen, R.id.iv_praise);
        screens.until(() -> screen.findViewById(R.id.iv_praise).isSelected());
        assertEquals("3", text(R.id.tv_praise_num));
        Screens.click(screen, R.id.cb_collection);
        screens.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        Screens.click(screen, R.id.tv_comment);
        PopupWindow box = shadowOf(screens.app).getLatestPopupWindow();
        ((EditText) find(box.getContentView(), EditText.class)).setText("清晨的桥");
        assertTrue(Screens.tap(box.getContentView(), "发送"));
        screens.until(() -> count(R.id.recyclerview_comment) == 3);

        RecyclerView comments = screen.findViewById(R.id.recyclerview_comment);
        comments.findViewHolderForAdapterPosition(1).itemView.findViewById(com.solmelio.gansu.core.R.id.tv_reply).performClick();
        PopupWindow reply = shadowOf(screens.app).getLatestPopupWindow();
        // The reply hint names u1001, the author of the comment just sent.
        assertEquals("回复 用户u1001", ((EditText) find(reply.getContentView(), EditText.class)).getHint().toString());
    }

    /** The player's share icon opens the sheet; reporting asks a logged-out user to log in first. */
    @Test
    public void sharesAndReports() throws Exception {
        open("v1");
        screen.<PdmiVideoPlayer>findViewById(R.id.video_player).getShareImg().performClick();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        // Idling runs the work the tap posted, before screens.next looks for the login screen.
        shadowOf(Looper.getMainLooper()).idle();
        screens.next(LoginByPhoneActivity.class);

        screens.signIn("u1001");
        screen.<PdmiVideoPlayer>findViewById(R.id.video_player).getShareImg().performClick();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        ReportActivity report = screens.next(ReportActivity.class);
        Screens.tap(report.findViewById(R.id.rg_reason), "虚假谣言");
        Screens.click(report, R.id.btn_submit);
        // The report screen finishes after submitting, and by then the stub holds the report.
        screens.until(report::isFinishing);
        JSONObject sent = data().getJSONArray("reports").getJSONObject(0);
        assertEquals("v1", sent.getString("contentId"));
        assertEquals("虚假谣言", sent.getString("reason"));
        // Every key of the stored report must be made of word characters only, matching \w+.
        assertTrue(sent.keySet().toString(), sent.keySet().stream().allMatch(key -> key.matches("\\w+")));
    }

    /** The open screen sent another video shows that video. */
    @Test
    public void openScreenShowsTheNextVideoSentToIt() throws Exception {
        // sent() captures the exact intent that a list row starts, so this screen gets the app's
        // own extras.
        ActivityController<MediaVideoDetailActivity> video = Robolectric.buildActivity(MediaVideoDetailActivity.class, sent("v1")).setup();
        screen = video.get();
        screens.until(() -> "黄河铁桥的清晨：一座桥与一座城".equals(text(R.id.tv_title)));
        // Same instance, new intent: the change of title shows that v2 was loaded into it.
        video.newIntent(sent("v2"));
        screens.until(() -> "莫高窟里的色彩（付费）".equals(text(R.id.tv_title)));
        video.pause().stop().destroy();
    }

    /** The screen's own start opens the video it is given. */
    @Test
    public void startActionOpensTheVideo() throws Exception {
        // A plain Activity is the caller here, with null as the second argument.
        MediaVideoDetailActivity.startAction(Robolectric.buildActivity(Activity.class).setup().get(), null, "v1");
        screen = screens.next(MediaVideoDetailActivity.class);
        screens.until(() -> "黄河铁桥的清晨：一座桥与一座城".equals(text(R.id.tv_title)));
    }

    /** A logged-out user's tap on praise, which asks for login, leaves the praise icon usable. */
    @Test
    public void praiseIconStaysUsableWhenItAsksForLogin() throws Exception {
        open("v1");
        Screens.click(screen, R.id.iv_praise);
        screens.next(LoginByPhoneActivity.class);
        assertTrue(screen.findViewById(R.id.iv_praise).isEnabled());
    }

    /** Starts the video from a list row, as a list hands the row (content type 14) on. */
    private void start(String id) {
        ClickUtil.clear();
        // An id not found in the seed starts nothing.
        for (Object o : data().getJSONArray("contents")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                NewsItemBean item = new NewsItemBean(id, 14);
                // Round-tripping the seed JSON through fastjson builds a new MediaBean, so the
                // route never gets the seed object itself.
                item.setMediaBean(JSON.parseObject(((JSONObject) o).toJSONString(), MediaBean.class));
                ARouterUtils.startDetailActivity(item);
            }
        }
    }

    /** The intent that a list row starts the video with. */
    private Intent sent(String id) {
        start(id);
        // Idling runs the route's start, and the started intent is then read back from the
        // application shadow.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screens.app).getNextStartedActivity();
    }

    private static View find(View root, Class<?> type) {
        // A depth-first search that returns the root or the first descendant of the given type, or
        // null if there is none.
        if (type.isInstance(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
