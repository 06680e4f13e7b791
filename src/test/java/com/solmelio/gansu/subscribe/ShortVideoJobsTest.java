/*
 * Tests the vertical short-video pager, MediaShortNewVideoListActivity, against the stub server
 * that Screens holds. openFromChallenge loads challenge c1 and taps an entry. openOwn builds
 * NewsItemBeans of type 13 from seed contents and routes them through ARouterUtils. Both then idle
 * the main looper so the first page is laid out. page() returns the item view on screen, which
 * holds each video's controls, and content() reads seed contents so tests can check what the stub
 * stored. setUp logs the user out, so praise and report open login first.
 */
package com.solmelio.gansu.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.dao.model.params.alrecord.RegistMediaParams;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.service.AppDataRepository;
import com.solmelio.gansu.me.Screens;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.subscribe.activity.ChallengeMoreVideoActivity;
import com.solmelio.gansu.subscribe.activity.MediaShortNewVideoListActivity;
import com.solmelio.gansu.subscribe.activity.PaiPublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {
    private Screens screens;
    private MediaShortNewVideoListActivity pager;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        com.solmelio.gansu.dao.manager.UserManager.getInstance().setUserInfo(null);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /** The challenge screen opens the pager on its entries, at the one tapped (2: the first, below the headers). */
    private void openFromChallenge(int position) throws Exception {
        ChallengeMoreVideoActivity challenge = Robolectric.buildActivity(ChallengeMoreVideoActivity.class,
                new Intent(screens.app, ChallengeMoreVideoActivity.class).putExtra("challengeId", "c1")).setup().get();
        RecyclerView grid = challenge.findViewById(R.id.recycler_view);
        // The test waits for entries before tapping, because the grid has no data rows until they
        // load.
        screens.until(() -> ((LRecyclerViewAdapter) grid.getAdapter()).getInnerAdapter().getItemCount() > 0);
        ClickUtil.clear();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        pager = screens.next(MediaShortNewVideoListActivity.class);
        // Idling lets the pager lay out its first page and start that video.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pager on one's own short videos, as one's list of them hands it over. */
    private void openOwn(String... ids) {
        ArrayList<NewsItemBean> list = new ArrayList<>();
        for (String id : ids) {
            NewsItemBean item = new NewsItemBean(id, 13);
            item.setMediaBean(JSON.parseObject(content(id).toJSONString(), MediaBean.class));
            list.add(item);
        }
        // Routes the list through the same helper that one's own list of videos uses, as the
        // method comment says.
        ARouterUtils.startMediaShortVideoDetailActivity(null, "100", "", -1L, list, 1, 0, 0, 13, "");
        pager = screens.next(MediaShortNewVideoListActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShortVideoDetailAdapter adapter() {
        RecyclerView list = pager.findViewById(R.id.recyclerView);
        return (ShortVideoDetailAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
    }

    private View page() {
        RecyclerView list = pager.findViewById(R.id.recyclerView);
        // The first visible position is the page on screen, and its view holds video_view and the
        // action buttons.
        return list.getLayoutManager().findViewByPosition(((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    private JSONObject content(String id) {
        for (Object o : screens.stub.store.seed.getJSONObject("subscribe").getJSONArray("contents")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        // Returns null when the seed no longer holds the id; the delete test relies on this to see
        // p5 removed.
        return null;
    }

    @Test
    public void playsTheFirstVideoAndLoadsMoreByRoute() throws Exception {
        openFromChallenge(2);
        assertEquals(10, adapter().getDataList().size());
        PdmiVerticalVideoPlayer player = page().findViewById(R.id.video_view);
        // The state has moved on from normal, so playback began when the pager opened.
        assertNotEquals(GSYVideoView.CURRENT_STATE_NORMAL, player.getCurrentState());

        // Only the first item is handed over, yet the list grows to 10 and then to 12, so the
        // pager fetched its list from the stub using the route's other arguments.
        ArrayList<NewsItemBean> first = new ArrayList<>(adapter().getDataList().subList(0, 1));
        ARouterUtils.startMediaShortVideoDetailActivity(null, "100", "最新", 0, first, 1, 3, 0, 13, "");
        pager = screens.next(MediaShortNewVideoListActivity.class);
        screens.until(() -> adapter().getDataList().size() == 10);
        RecyclerView list = pager.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        screens.until(() -> adapter().getDataList().size() == 12);
        assertEquals("p3", adapter().getDataList().get(11).getMediaBean().getId());
    }

    @Test
    public void praisesAndCollectsOnce() throws Exception {
        openFromChallenge(2);
        page().findViewById(R.id.iv_praise).performClick();
        screens.next(LoginByPhoneActivity.class);

        screens.signIn("u1001");
        // The starting count is read from the seed, so the checks hold for whatever value the seed
        // has.
        int before = content("p2").getIntValue("praiseCount");
        page().findViewById(R.id.iv_praise).performClick();
        screens.until(() -> page().findViewById(R.id.iv_praise).isSelected());
        // The first tap adds one both in the stub and on the label; the second tap takes the count
        // back to before.
        assertEquals(before + 1, content("p2").getIntValue("praiseCount"));
        assertEquals(String.valueOf(before + 1), ((TextView) page().findViewById(R.id.tv_praise_num)).getText().toString());
        page().findViewById(R.id.iv_praise).performClick();
        screens.until(() -> !page().findViewById(R.id.iv_praise).isSelected());
        assertEquals(before, content("p2").getIntValue("praiseCount"));

        page().findViewById(R.id.tv_collect).performClick();
        screens.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stub stores a collect as the content id in collects.
        assertTrue(screens.stub.store.seed.getJSONObject("subscribe").getJSONArray("collects").contains("p2"));
    }

    /** A published video's "more": share, report (login first) and download. */
    @Test
    public void reportsAndDownloadsPublishedVideo() throws Exception {
        openFromChallenge(2);
        page().findViewById(R.id.right_btn).performClick();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        screens.next(LoginByPhoneActivity.class);

        // This second tap is still made while logged out, and download still runs to its
        // completion toast.
        page().findViewById(R.id.right_btn).performClick();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载"));
        screens.until(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A rejected video can only be deleted; a pending one of a publishing media can be published or edited. */
    @Test
    public void deletesPublishesAndEditsOwnVideos() throws Exception {
        RegistMediaParams register = new RegistMediaParams();
        register.setUserId("u1003");
        // u1003 is registered as a media account straight through the repository, before signing
        // in.
        assertTrue(AppDataRepository.getInstance(screens.app).registerMedia(register)._success);
        screens.signIn("u1003");
        openOwn("p5", "p4");

        page().findViewById(R.id.right_btn).performClick();
        PopupWindow delete = shadowOf(screens.app).getLatestPopupWindow();
        // tap returns false here because p5's menu has no publish option, only delete.
        assertFalse(Screens.tap(delete.getContentView(), "公开"));
        assertTrue(Screens.tap(delete.getContentView(), "删除"));
        shadowOf(Looper.getMainLooper()).idle();
        // The delete confirmation is a DialogFragment found by its tag, and its confirm button
        // commits the delete.
        DialogFragment confirm = (DialogFragment) pager.getSupportFragmentManager().findFragmentByTag("MineCommonDialogFragment");
        assertTrue(confirm.getView().findViewById(com.solmelio.gansu.core.R.id.tv_dialog_confirm).performClick());
        // The stub removes p5 and the pager keeps one item, p4.
        screens.until(() -> content("p5") == null);
        assertEquals(1, adapter().getDataList().size());

        // Idling again lets the list lay out after the removal, so page() returns p4's view.
        shadowOf(Looper.getMainLooper()).idle();
        page().findViewById(R.id.right_btn).performClick();
        PopupWindow status = shadowOf(screens.app).getLatestPopupWindow();
        assertTrue(Screens.tap(status.getContentView(), "编辑"));
        PaiPublishActivity edit = screens.next(PaiPublishActivity.class);
        Screens.type(edit, R.id.et_title, "我拍的桃花");
        Screens.click(edit, R.id.btn_publish);
        screens.until(edit::isFinishing);
        // Publishing the edit writes the new title into the stub's p4.
        assertEquals("我拍的桃花", content("p4").getString("title"));

        page().findViewById(R.id.right_btn).performClick();
        assertTrue(Screens.tap(shadowOf(screens.app).getLatestPopupWindow().getContentView(), "公开"));
        // Publishing sets state 3 on p4 in the stub, and the pager's own item must follow.
        screens.until(() -> content("p4").getIntValue("state") == 3);
        screens.until(() -> adapter().getDataList().get(0).getMediaBean().getState() == 3);
    }
}
