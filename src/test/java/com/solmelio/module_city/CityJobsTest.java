/*
 * Drives the same-city listing screens end to end under Robolectric, signing in as u1001 before
 * each test and stopping the Screens helper after it. Most tests enter through jobs(), which opens
 * the class screen for the job class. From there they tap rows, buttons and dialog entries by
 * their visible text, and take each newly started screen with screens.next. Results are checked on
 * screen through text() and in the JSON seed under screens.stub.store, where the assertions expect
 * the posts, likes, collects, comments and reports written by the screens. Comment dialogs sit in
 * their own window and are filled through send().
 */
package com.solmelio.module_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solmelio.gansu.me.Screens.click;
import static com.solmelio.gansu.me.Screens.find;
import static com.solmelio.gansu.me.Screens.press;
import static com.solmelio.gansu.me.Screens.text;
import static com.solmelio.gansu.me.Screens.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.me.Screens;
import com.solmelio.module_city.activity.CityCommitActivity;
import com.solmelio.module_city.activity.CityDetailActivity;
import com.solmelio.module_city.activity.CityLabelActivity;
import com.solmelio.module_city.activity.CityReportActivity;
import com.solmelio.module_city.activity.CitySearchActivity;
import com.solmelio.module_city.activity.CitySecondListActivity;
import com.solmelio.module_city.response.CityClassResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The same-city listings: a class's posts by label, a post's page, one's own posts, publishing, search. */
@RunWith(RobolectricTestRunner.class)
public class CityJobsTest {
    /**
     * Built afresh by setUp for each test; every helper below reaches the seed data through it.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new Screens, and u1001 is signed in before any screen is opened.
        screens = new Screens();
        screens.signIn("u1001");
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp starts from a new Screens.
        screens.stop();
    }

    /**
     * The city section of the seed JSON, read back after UI actions to see what the screens wrote.
     */
    private JSONObject city() {
        return screens.stub.store.seed.getJSONObject("city");
    }

    /**
     * Linear scan of the city posts for the given id; returns the first match or null, so a
     * deleted post reads as null in the delete step further down.
     */
    private JSONObject post(String id) {
        for (Object p : city().getJSONArray("posts")) {
            if (((JSONObject) p).getString("id").equals(id)) return (JSONObject) p;
        }
        return null;
    }

    private CitySecondListActivity jobs() throws Exception {
        // Builds by hand the class record that the class screen's start method takes (id 1, type
        // job); the launching Activity is a bare one built only to call start from.
        CityClassResponse.DataBean jobs = new CityClassResponse.DataBean();
        jobs.setId("1");
        jobs.setName("招聘求职");
        jobs.setType("job");
        CitySecondListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), jobs);
        CitySecondListActivity list = screens.next(CitySecondListActivity.class);
        // Waits for the first post of the default tab, so callers get a list that has already
        // loaded.
        until(() -> text(list).contains("招聘超市收银员两名"));
        return list;
    }

    private CityDetailActivity open(Activity from, String title) throws Exception {
        // Taps the row showing the title, takes the started detail screen and waits until it shows
        // that title, so callers get a page whose data has arrived.
        press(from.getWindow().getDecorView(), title);
        CityDetailActivity detail = screens.next(CityDetailActivity.class);
        until(() -> text(detail).contains(title));
        return detail;
    }

    @Test
    public void classScreenShowsAllThenEachLabel() throws Exception {
        CitySecondListActivity list = jobs();
        until(() -> text(list).contains("周末兼职家教"));
        String shown = text(list);
        assertTrue(shown, shown.contains("全部|全职|兼职") && shown.contains("周末兼职家教") && !shown.contains("兰州"));
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.viewpager);
        // Index 2 is the third tab; with tabs 全部, 全职, 兼职 that is 兼职, so its page must list 周末兼职家教
        // but not the cashier post. The false argument switches without smooth scrolling.
        pager.setCurrentItem(2, false);
        // page() gives an empty string until the fragment's view exists, so the wait keeps polling
        // instead of failing on a page not yet built.
        until(() -> page(pager, 2).contains("周末兼职家教"));
        assertTrue(!page(pager, 2).contains("招聘超市收银员两名"));
    }

    @Test
    public void postPageCallsLikesCollectsAndComments() throws Exception {
        // the poster's name is the one of their account, as they last set it
        for (Object user : screens.stub.store.seed.getJSONObject("account").getJSONArray("users")) {
            if ("u1003".equals(((JSONObject) user).getString("id"))) ((JSONObject) user).put("username", "敦煌新客");
        }
        // The detail must show the renamed 敦煌新客 and the masked phone 138****5678.
        CityDetailActivity detail = open(jobs(), "招聘超市收银员两名");
        until(() -> text(detail).contains("请问工作时间是几点到几点？"));
        assertTrue(text(detail).contains("|敦煌新客|"));
        assertTrue(text(detail).contains("拨打电话（138****5678)"));
        // Opening the page is expected to leave the seed post 701's read count at 13.
        assertEquals(13, post("701").getIntValue("read"));
        click(detail, R.id.ry_phone);
        // The call button starts a dial intent whose data carries the full number, unlike the
        // masked one shown.
        Intent dial = shadowOf(screens.app).getNextStartedActivity();
        assertEquals("tel:13812345678", dial.getDataString());
        // Waits for the seeded like count of 1 before tapping, so the tap is judged against a
        // loaded count: it must add a second like row and show 2.
        until(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_praise_num)).getText()));
        click(detail, R.id.ll_praise);
        until(() -> city().getJSONArray("likes").size() == 2 && "2".contentEquals(((TextView) detail.findViewById(R.id.tv_praise_num)).getText()));
        // Collecting is checked both on the checkbox and as exactly one row in the collects list.
        click(detail, R.id.ll_collection);
        until(() -> ((CheckBox) detail.findViewById(R.id.cb_collection)).isChecked());
        assertEquals(1, city().getJSONArray("collects").size());
        // tv_comment opens the comment box that send() fills.
        click(detail, R.id.tv_comment);
        send("早九点到晚六点吗？");
        // One comment is already seeded, so the new one is element 1; its created value must begin
        // with today's date in yyyy-MM-dd form, as LocalDate.toString gives it.
        until(() -> city().getJSONArray("comments").size() == 2);
        assertEquals("", city().getJSONArray("comments").getJSONObject(1).getString("parentid"));
        assertTrue(city().getJSONArray("comments").getJSONObject(1).getString("created").startsWith(java.time.LocalDate.now().toString()));
    }

    @Test
    public void reportingAPostSendsItAsACityPost() throws Exception {
        CityDetailActivity detail = open(jobs(), "招聘超市收银员两名");
        // right_btn opens a menu dialog whose 举报 entry leads to the report screen.
        click(detail, R.id.right_btn);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        CityReportActivity report = screens.next(CityReportActivity.class);
        press(report.getWindow().getDecorView(), "广告营销");
        press(report.getWindow().getDecorView(), "提交");
        // The report screen finishes after the submit; only then is the stored report read.
        until(report::isFinishing);
        // Reports of city posts land in the gov section's reports list, tagged with content type
        // 99 and the post id 701.
        JSONObject sent = screens.stub.store.seed.getJSONObject("gov").getJSONArray("reports").getJSONObject(0);
        assertEquals("701", sent.getString("contentId"));
        assertEquals("99", sent.getString("contentType"));
        // Each key of the sent report must consist only of word characters; the key set is the
        // failure message.
        assertTrue(sent.keySet().toString(), sent.keySet().stream().allMatch(key -> key.matches("\\w+")));
    }

    @Test
    public void ownRejectedPostIsEditedThenDeleted() throws Exception {
        // Post 704 is opened not from a list but as a news item of content type 99, through
        // ARouterUtils.startDetailActivity with null for every other argument.
        NewsItemBean item = new NewsItemBean();
        item.setId("704");
        item.setContentType(99);
        ARouterUtils.startDetailActivity(null, null, item, null, null, null);
        // Waits until a start is recorded on the app before screens.next takes it.
        until(() -> shadowOf(screens.app).peekNextStartedActivity() != null);
        CityDetailActivity detail = screens.next(CityDetailActivity.class);
        until(() -> text(detail).contains("招聘餐厅服务员"));
        // Post 704 must show the 未通过 state together with the note 请补充工作地址.
        assertTrue(text(detail), text(detail).contains("未通过") && text(detail).contains("请补充工作地址"));
        // btn_edit opens the publish form filled from the post, as the title check shows.
        click(detail, R.id.btn_edit);
        CityCommitActivity form = screens.next(CityCommitActivity.class);
        assertEquals("招聘餐厅服务员", ((EditText) form.findViewById(R.id.et_title)).getText().toString());
        Screens.type(form, R.id.et_text, "餐厅招聘服务员，包吃住，地址城关区中山路。");
        // The first submit is made without ticking the agreement box and must only raise the
        // 请阅读并同意发布协议 toast.
        click(form, R.id.btn_commit);
        assertEquals("请阅读并同意发布协议", ShadowToast.getTextOfLatestToast());
        click(form, R.id.cb_check);
        click(form, R.id.btn_commit);
        until(form::isFinishing);
        // After the edit the post is back at statusX 0, with the new content and a lastModified
        // stamped today.
        assertEquals(0, post("704").getIntValue("statusX"));
        assertTrue(post("704").getString("content").contains("中山路"));
        assertTrue(post("704").getString("lastModified").startsWith(java.time.LocalDate.now().toString()));

        NewsItemBean lift = new NewsItemBean();
        lift.setId("703");
        lift.setContentType(99);
        Screens.pause();
        // The second half deletes post 703 by the same route; its 出发时间 line shows that its page
        // has loaded.
        ARouterUtils.startDetailActivity(null, null, lift, null, null, null);
        until(() -> shadowOf(screens.app).peekNextStartedActivity() != null);
        CityDetailActivity carpool = screens.next(CityDetailActivity.class);
        until(() -> text(carpool).contains("出发时间：2024-05-10 14:00"));
        click(carpool, R.id.right_btn);
        // The 删除 entry of the right_btn menu removes the post: the page finishes and post() then
        // returns null for 703.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        until(carpool::isFinishing);
        assertNull(post("703"));
    }

    @Test
    public void newPostPicksItsLabelThenGoesToReview() throws Exception {
        CitySecondListActivity list = jobs();
        // iv_create starts publishing by asking for a label first.
        click(list, R.id.iv_create);
        CityLabelActivity labels = screens.next(CityLabelActivity.class);
        until(() -> text(labels).contains("兼职"));
        // The label screen's content is a bare ListView as its first child; position 1 is 兼职,
        // which the form must then show in tv_label.
        android.widget.ListView choices = (android.widget.ListView) ((ViewGroup) labels.findViewById(android.R.id.content)).getChildAt(0);
        choices.performItemClick(null, 1, 1);
        CityCommitActivity form = screens.next(CityCommitActivity.class);
        assertEquals("兼职", ((TextView) form.findViewById(R.id.tv_label)).getText().toString());
        Screens.type(form, R.id.et_title, "招聘周末促销员");
        // A 7-digit phone is refused with the 请填写正确的手机号 toast even with the agreement ticked; the
        // 11-digit 13900000001 then goes through.
        Screens.type(form, R.id.et_tell, "1390000");
        Screens.type(form, R.id.et_text, "商场周末促销，日结。");
        click(form, R.id.cb_check);
        click(form, R.id.btn_commit);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        Screens.type(form, R.id.et_tell, "13900000001");
        click(form, R.id.btn_commit);
        // A successful submit closes both the form and the label screen behind it.
        until(() -> form.isFinishing() && labels.isFinishing());
        // The new post is expected as id 705, with tagId 12 for 兼职 and statusX 0. Its expire is
        // today plus one month as LocalDate computes it, which clamps to the month's last day when
        // that day does not exist.
        JSONObject added = post("705");
        assertEquals("12", added.getString("tagId"));
        assertEquals(0, added.getIntValue("statusX"));
        assertTrue(added.getString("created").startsWith(java.time.LocalDate.now().toString()));
        assertEquals(java.time.LocalDate.now().plusMonths(1).toString(), added.getString("expire"));
    }

    @Test
    public void searchKeepsKeywordsToSearchAgain() throws Exception {
        CitySecondListActivity list = jobs();
        click(list, R.id.tv_search);
        CitySearchActivity search = screens.next(CitySearchActivity.class);
        // Searching 收银 must list only the cashier post.
        Screens.type(search, R.id.searchkey, "收银");
        click(search, R.id.tv_search);
        until(() -> text(search).contains("招聘超市收银员两名") && !text(search).contains("周末兼职家教"));
        // A second search screen, built fresh, must offer 收银 from the stored history, and pressing
        // it reruns the search.
        CitySearchActivity again = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        until(() -> text(again).contains("收银"));
        press(again.getWindow().getDecorView(), "收银");
        until(() -> text(again).contains("招聘超市收银员两名"));
        // iv_history_clear empties the history, so a third fresh screen no longer shows 收银.
        click(again, R.id.iv_history_clear);
        assertTrue(!text(Robolectric.buildActivity(CitySearchActivity.class).setup().get()).contains("收银"));
    }

    /** Types into the comment box that is up, and sends it. */
    @SuppressWarnings("unchecked")
    private static void send(String comment) throws Exception {
        // Idles the main looper so the box opened by the previous click is attached before its
        // window is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // WindowManagerGlobal is reached by reflection; its mViews field lists the root views of
        // attached windows, and the last one is taken as the box just shown.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<View> open = (java.util.List<View>) views.get(windows);
        View box = open.get(open.size() - 1);
        // If that window holds no EditText, editText returns null and setText throws
        // NullPointerException.
        editText(box).setText(comment);
        press(box, "发送");
    }

    private static EditText editText(View view) {
        // Depth-first in child order: returns the view itself if it is an EditText, else the first
        // EditText of any child subtree, or null when none exists.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String page(androidx.viewpager.widget.ViewPager pager, int index) {
        // Asks the adapter for the fragment at the index and collects the text of its view; the
        // empty string covers a page whose view is not built yet.
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        return page == null ? "" : text(page);
    }
}
