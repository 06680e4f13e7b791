/*
 * Runs the citizen-questions board under Robolectric from MainActivity's 问政 tab, with a fresh
 * Screens per test and u1001 signed in where a test writes. politicsTab() opens the board and
 * waits for a leader and a question; open() taps a question row and returns its detail screen.
 * Results are checked on screen through text() and in the gov section of the seed JSON, where
 * questions, likes, collects, comments and reports are expected to land. Search history is checked
 * in the LitePal rows of KeyboardCache, which are kept apart by column.
 */
package com.solmelio.module_sxpolitics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solmelio.gansu.me.Screens.find;
import static com.solmelio.gansu.me.Screens.press;
import static com.solmelio.gansu.me.Screens.text;
import static com.solmelio.gansu.me.Screens.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.common.api.PeopleMessageEvent;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.me.Screens;
import com.solmelio.module_sxpolitics.activity.CreateQuestionActivity;
import com.solmelio.module_sxpolitics.activity.LeaveDetailActivity;
import com.solmelio.module_sxpolitics.activity.LeaveMsgCommitActivity;
import com.solmelio.module_sxpolitics.activity.MyQuestionActivity;
import com.solmelio.module_sxpolitics.activity.ProtocolActivity;
import com.solmelio.module_sxpolitics.activity.SearchLeaveActivity;
import com.solmelio.module_sxpolitics.bean.KeyboardCache;
import com.solmelio.module_sxpolitics.fragment.PeoplesPoliticsFragment;
import com.solmelio.module_sxpolitics.report.sxGovReportActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Spinner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;


/** The citizen-questions board as the app's politics tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class PoliticsJobsTest {
    /**
     * Created new in setUp and stopped in tearDown; only the tests that write sign in.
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

    /**
     * The gov section of the seed JSON, read back after UI actions.
     */
    private JSONObject gov() {
        return screens.stub.store.seed.getJSONObject("gov");
    }

    /**
     * Linear scan for a question by id; null when it is absent, which the delete test relies on.
     */
    private JSONObject question(String id) {
        for (Object q : gov().getJSONArray("questions")) {
            if (((JSONObject) q).getString("id").equals(id)) return (JSONObject) q;
        }
        return null;
    }

    /** The question row of a list, as the user taps it. */
    private <A extends Activity> A open(Activity from, String subject, Class<A> screen) throws Exception {
        // Taps the row with the subject, takes the started screen of the given type and waits
        // until it shows the subject, so callers get a loaded screen.
        press(from.getWindow().getDecorView(), subject);
        A next = screens.next(screen);
        until(() -> text(next).contains(subject));
        return next;
    }

    private Activity politicsTab() throws Exception {
        // MainActivity goes through its full lifecycle and the looper is idled before 问政 is
        // pressed in the footer, so the tab strip exists.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        press(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_foot), "问政");
        // A leader title and a seeded question show once the board's data is in.
        until(() -> text(main).contains("交通局局长") && text(main).contains("老城区夜间路灯不亮"));
        return main;
    }

    @Test
    public void politicsTabShowsLeadersLatestQuestionsAndRankings() throws Exception {
        Activity main = politicsTab();
        String shown = text(main);
        assertTrue(shown, shown.contains("老城区夜间路灯不亮"));
        // The rankings block must show its 排行榜/TOP3 heading.
        assertTrue(shown, shown.contains("排行榜/TOP3"));
    }

    /** A question liked while the board's page is off screen leaves the board to show on return. */
    @Test
    public void boardRefreshWhileItsPageIsOffScreenWaitsForItsReturn() throws Exception {
        Activity main = politicsTab();
        // board() finds the PeoplesPoliticsFragment anywhere in the fragment tree. Detaching it
        // takes its view off screen while the fragment stays with its manager.
        Fragment board = board(((FragmentActivity) main).getSupportFragmentManager());
        board.getParentFragmentManager().beginTransaction().detach(board).commitNow();
        // The refresh event is posted while the board is detached.
        EventBus.getDefault().post(new PeopleMessageEvent("add", "PeopleLeaveMessageHolder", "PeoplesPoliticsFragment"));
        // The wait ends only after three seconds of System.nanoTime (3_000_000_000 ns), so any
        // reply has time to arrive before the board is attached again and must show its list.
        long replied = System.nanoTime() + 3_000_000_000L;
        until(() -> System.nanoTime() > replied);
        board.getParentFragmentManager().beginTransaction().attach(board).commitNow();
        until(() -> text(main).contains("老城区夜间路灯不亮"));
    }

    /**
     * Depth-first search of a manager's fragments and of their child managers; returns the first
     * PeoplesPoliticsFragment, or null when none is found.
     */
    private static Fragment board(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof PeoplesPoliticsFragment ? fragment : board(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void rankingSpinnerSwitchesToTheBlackList() throws Exception {
        Activity main = politicsTab();
        // Selection 1 of sp_rank is the black list, whose first row must read 1|副市长|1|.
        Spinner rank = main.findViewById(R.id.sp_rank);
        rank.setSelection(1);
        until(() -> text(main).contains("黑榜"));
        assertTrue(text(main), text(main).contains("1|副市长|1|"));
    }

    @Test
    public void askingALeaderWithAPhotoGoesToReview() throws Exception {
        screens.signIn("u1001");
        Activity main = politicsTab();
        // Pressing a leader's row opens the question form addressed to that leader, shown as
        // 问：交通局局长.
        press(main.getWindow().getDecorView(), "王强 交通局局长");
        CreateQuestionActivity form = screens.next(CreateQuestionActivity.class);
        assertEquals("问：交通局局长", ((TextView) form.findViewById(R.id.tv_leaderName)).getText().toString());
        // A three-byte temp file is handed back as the picked photo; its name is checked at the
        // end in the stored attachment.
        File photo = File.createTempFile("bus", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        form.findViewById(R.id.button_one_photo).performClick();
        // The photo button starts a picker for a result; the intent is taken from the form so the
        // result can be fed back to it.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // Also drops the next start recorded on the app, so the null check after the short content
        // below is not tripped by an earlier start.
        shadowOf(screens.app).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The result returns the photo path under SELECTED_PHOTOS, after which the form's photo
        // list must reach 2 items.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        until(() -> ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);

        Screens.type(form, R.id.et_title, "公交站台没有遮阳棚");
        // Content of exactly 30 characters must not move on, because btn_from starts nothing.
        // Adding 希望 makes 32 and opens the commit screen, so the form needs more than 30.
        String thirty = "市区公交站台没有遮阳棚，夏天等车非常炎热，老人孩子难以忍受。";
        assertEquals(30, thirty.length());
        Screens.type(form, R.id.et_content, thirty);
        form.findViewById(R.id.btn_from).performClick();
        assertEquals(null, shadowOf(screens.app).peekNextStartedActivity());
        Screens.type(form, R.id.et_content, thirty + "希望");
        form.findViewById(R.id.btn_from).performClick();
        // Confirming on LeaveMsgCommitActivity stores the question, after which the form finishes.
        LeaveMsgCommitActivity commit = screens.next(LeaveMsgCommitActivity.class);
        commit.findViewById(R.id.btn_commit).performClick();
        until(form::isFinishing);
        // The new question is expected as id 603 with fid 13 and checkstate 0. Its addtime must
        // start with today's date and its dateline must equal it, and its attachment URL must end
        // with the temp file's name.
        JSONObject asked = question("603");
        assertEquals("13", asked.getString("fid"));
        assertEquals(0, asked.getIntValue("checkstate"));
        assertTrue(asked.getString("addtime").startsWith(java.time.LocalDate.now().toString()));
        assertEquals(java.time.LocalDate.now().toString(), asked.getString("dateline"));
        assertTrue(asked.getJSONArray("attachmentlist").getJSONObject(0).getString("smallPicUrl").endsWith(photo.getName()));
    }

    @Test
    public void rulesOpenFromTheForm() throws Exception {
        screens.signIn("u1001");
        Activity main = politicsTab();
        // The 市长 row opens the same form. Its btn_protocol opens the rules screen with its title
        // and the asset page guize.html in its X5WebView.
        press(main.getWindow().getDecorView(), "张明 市长");
        CreateQuestionActivity form = screens.next(CreateQuestionActivity.class);
        form.findViewById(R.id.btn_protocol).performClick();
        ProtocolActivity rules = screens.next(ProtocolActivity.class);
        assertEquals("留言提问规则", ((TextView) rules.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("file:///android_asset/guize.html", ((com.solmelio.gansu.core.widget.X5WebView) rules.findViewById(R.id.wv_ad_webivew_webview)).getUrl());
    }

    @Test
    public void questionWithAnswerImagesLikeAndCollect() throws Exception {
        screens.signIn("u1001");
        LeaveDetailActivity detail = open(politicsTab(), "老城区夜间路灯不亮", LeaveDetailActivity.class);
        until(() -> text(detail).contains("已安排维修，本周内恢复照明。") && text(detail).contains("我家附近也是这样。"));
        // The answer carries one image, so the detail's image list has exactly 1 item.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The first tap adds a like row, shows 1 and selects the icon; the second tap removes the
        // row again.
        detail.findViewById(R.id.iv_praise).performClick();
        until(() -> gov().getJSONArray("likes").size() == 1);
        until(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_praise_num)).getText()));
        assertTrue(detail.findViewById(R.id.iv_praise).isSelected());
        detail.findViewById(R.id.iv_praise).performClick();
        until(() -> gov().getJSONArray("likes").isEmpty());
        CheckBox collect = detail.findViewById(R.id.cbCollection);
        collect.performClick();
        // Waits for the collect row and for the checkbox to be enabled before its checked state is
        // read.
        until(() -> gov().getJSONArray("collects").size() == 1 && collect.isEnabled());
        assertTrue(collect.isChecked());
    }

    @Test
    public void commentsAreReadWrittenAndAnswered() throws Exception {
        screens.signIn("u1001");
        LeaveDetailActivity detail = open(politicsTab(), "老城区夜间路灯不亮", LeaveDetailActivity.class);
        until(() -> text(detail).contains("我家附近也是这样。"));
        // tvComment opens the comment box that send() fills.
        detail.findViewById(R.id.tvComment).performClick();
        send("修好了，谢谢！");
        until(() -> text(detail).contains("修好了，谢谢！"));
        // One comment is seeded, so the new one is element 1, has no parentid, and its createtime
        // starts with today's date.
        assertEquals(null, gov().getJSONArray("comments").getJSONObject(1).getString("parentid"));
        assertTrue(gov().getJSONArray("comments").getJSONObject(1).getString("createtime").startsWith(java.time.LocalDate.now().toString()));
        // Pressing 回复 and sending 同意 must store a third comment with parentid 9002.
        press(detail.getWindow().getDecorView(), "回复");
        send("同意");
        until(() -> gov().getJSONArray("comments").size() == 3);
        assertEquals("9002", gov().getJSONArray("comments").getJSONObject(2).getString("parentid"));
    }

    /** Types into the comment box that is up, and sends it. */
    @SuppressWarnings("unchecked")
    private static void send(String comment) throws Exception {
        // Same reflective lookup as in the city test: idle so the box is attached, take the last
        // root view in WindowManagerGlobal's mViews, fill its first EditText and press 发送.
        shadowOf(Looper.getMainLooper()).idle();
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<View> open = (java.util.List<View>) views.get(windows);
        View box = open.get(open.size() - 1);
        // Null when the window holds no EditText, in which case setText throws
        // NullPointerException.
        android.widget.EditText input = firstEditText(box);
        input.setText(comment);
        press(box, "发送");
    }

    private static android.widget.EditText firstEditText(View view) {
        // Depth-first in child order; returns the view itself, the first EditText of any child
        // subtree, or null.
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void ownPendingQuestionIsEditedThenDeleted() throws Exception {
        screens.signIn("u1001");
        Activity main = politicsTab();
        // 我的问政 lists the user's own questions: both seeded subjects show, and the 公交3路 question
        // does not.
        press(main.getWindow().getDecorView(), "我的问政");
        MyQuestionActivity mine = screens.next(MyQuestionActivity.class);
        until(() -> text(mine).contains("小区门口道路施工何时结束"));
        assertTrue(text(mine).contains("老城区夜间路灯不亮") && !text(mine).contains("公交3路"));
        LeaveDetailActivity detail = open(mine, "小区门口道路施工何时结束", LeaveDetailActivity.class);
        // nav_main_share opens the menu dialog whose 编辑, 删除 and 举报 entries the tests press.
        detail.findViewById(R.id.nav_main_share).performClick();
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        CreateQuestionActivity form = screens.next(CreateQuestionActivity.class);
        assertEquals("小区门口道路施工何时结束", ((TextView) form.findViewById(R.id.et_title)).getText().toString());
        // The title is changed and sent through the commit screen, after which question 503 in the
        // seed must carry the new subject.
        Screens.type(form, R.id.et_title, "小区门口道路施工什么时候结束");
        form.findViewById(R.id.btn_from).performClick();
        screens.next(LeaveMsgCommitActivity.class).findViewById(R.id.btn_commit).performClick();
        until(() -> "小区门口道路施工什么时候结束".equals(question("503").getString("subject")));

        // The detail screen is still open after the edit, so its menu is used again to delete; the
        // screen finishes and question 503 is gone.
        detail.findViewById(R.id.nav_main_share).performClick();
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        until(detail::isFinishing);
        assertEquals(null, question("503"));
    }

    @Test
    public void reportingAQuestionSendsTheReason() throws Exception {
        screens.signIn("u1001");
        LeaveDetailActivity detail = open(politicsTab(), "老城区夜间路灯不亮", LeaveDetailActivity.class);
        detail.findViewById(R.id.nav_main_share).performClick();
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        sxGovReportActivity report = screens.next(sxGovReportActivity.class);
        // Submitting before a reason is chosen only raises 请选择举报原因. After 内容不实 is picked, the
        // report is stored with that reason and contentId 501.
        press(report.getWindow().getDecorView(), "提交");
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        press(report.getWindow().getDecorView(), "内容不实");
        press(report.getWindow().getDecorView(), "提交");
        until(report::isFinishing);
        JSONObject sent = gov().getJSONArray("reports").getJSONObject(0);
        assertEquals("501", sent.getString("contentId"));
        assertEquals("内容不实", sent.getString("reason"));
    }

    @Test
    public void searchKeepsKeywordsToSearchAgainOrDelete() throws Exception {
        // SearchLeaveActivity is started from a bare activity, and the search runs through the
        // keyboard's search action on et_search.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SearchLeaveActivity.start(home);
        SearchLeaveActivity search = screens.next(SearchLeaveActivity.class);
        Screens.type(search, R.id.et_search, "路灯");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        until(() -> text(search).contains("老城区夜间路灯不亮"));
        assertTrue(!text(search).contains("公交3路"));
        // The first screen is finished before new ones are built; each fresh screen must list 路灯
        // from the stored history.
        search.finish();

        SearchLeaveActivity again = Robolectric.buildActivity(SearchLeaveActivity.class).setup().get();
        until(() -> text(again).contains("路灯"));
        // Pressing the history keyword reruns the search.
        press(again.getWindow().getDecorView(), "路灯");
        until(() -> text(again).contains("老城区夜间路灯不亮"));
        SearchLeaveActivity third = Robolectric.buildActivity(SearchLeaveActivity.class).setup().get();
        until(() -> text(third).contains("路灯"));
        // The delete button must remove every KeyboardCache row of column 3, the column under
        // which this screen's keywords are stored.
        third.findViewById(R.id.btn_search_list_uar_del).performClick();
        assertEquals(0, org.litepal.LitePal.where("column = ?", "3").find(com.solmelio.module_sxpolitics.bean.KeyboardCache.class).size());
    }

    @Test
    public void searchKeepsAKeywordThatTheCitySearchAlsoKeeps() throws Exception {
        SearchLeaveActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        SearchLeaveActivity search = screens.next(SearchLeaveActivity.class);
        // A column-4 row with the same keyword is saved before searching; the test name ties that
        // column to the city search. The search must still add exactly one 路灯 row with column 3,
        // and the fresh screen must list it.
        KeyboardCache city = new KeyboardCache();
        city.setKeyboard("路灯");
        city.setColumn(4);
        city.save();
        Screens.type(search, R.id.et_search, "路灯");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        until(() -> text(search).contains("老城区夜间路灯不亮"));
        search.finish();

        SearchLeaveActivity again = Robolectric.buildActivity(SearchLeaveActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, org.litepal.LitePal.where("keyboard = ? and column = ?", "路灯", "3").find(KeyboardCache.class).size());
        assertTrue(text(again), text(again).contains("路灯"));
    }

    @Test
    public void searchResultRowLikesOnTheBoard() throws Exception {
        SearchLeaveActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        SearchLeaveActivity search = screens.next(SearchLeaveActivity.class);
        Screens.type(search, R.id.et_search, "公交");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        until(() -> text(search).contains("公交3路早高峰班次太少"));
        // rlLikes is the like area of a result row. The tap must write a like for question 502 and
        // update the row to show 1.
        search.findViewById(R.id.rlLikes).performClick();
        until(() -> gov().getJSONArray("likes").size() == 1);
        until(() -> text(search).contains("公交3路早高峰班次太少|已受理|交通局|建议  2024-05-02|1|"));
        assertEquals("502", gov().getJSONArray("likes").getJSONObject(0).getString("id"));
    }
}
