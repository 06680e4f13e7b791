/*
 * Drives the app's start flow and its main tabs under Robolectric, against a StubServer whose
 * seeded data each test reads or edits. Screens are opened through launch or open, which set up an
 * ActivityController and record it in screens so that tearDown can pause, stop and destroy them
 * before stopping the stub. setUp points api.base.url at the stub, grants phone and storage
 * permissions, puts an empty AppTheme into the shared AppConfigManager and clears ClickUtil, so
 * each test starts from the same config. Work that finishes later is awaited with waitFor. Started
 * activities are taken from the shadow application's queue and opened by hand, since Robolectric
 * only records them.
 */
package com.solmelio.gansu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solmelio.gansu.me.Screens.click;
import static com.solmelio.gansu.me.Screens.find;
import static com.solmelio.gansu.me.Screens.press;
import static com.solmelio.gansu.me.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.ReadCountEvent;
import com.solmelio.gansu.dao.model.others.NotifyMessage;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.main.channel.ChannelManagerActivity;
import com.solmelio.gansu.main.fragment.UrlFragment;
import com.solmelio.gansu.main.guide.SplashActivity;
import com.solmelio.gansu.main.guide.UrlActivity;
import com.solmelio.gansu.main.search.SearchActivity;
import com.solmelio.gansu.me.Screens;
import com.solmelio.gansu.me.activity.IntegralDetailActivity;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.me.activity.ModifyInfoActivity;
import com.solmelio.module_sxpolitics.activity.CreateQuestionActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The start flow as the app joins it: launch screen, consent, splash ad, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Every controller opened by open, in opening order; tearDown walks it, and some tests index
     * it with get(0) or remove(0) to reach the first screen they opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private StubServer stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new stub for each test, so edits one test makes to the seed, such as skinType, stay
        // with that test's stub.
        stub = new StubServer(0);
        // Must be set before the first screen starts; stub.url("/") gives the stub's root address.
        System.setProperty("api.base.url", stub.url("/"));
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tests that need channels replace this empty theme with the stub's seeded site; after a
        // launch, a non-null getFootList() shows that the start config has arrived.
        AppConfigManager.getInstance().setConfig(new AppTheme());
        ClickUtil.clear();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // A controller a test has already removed from screens is not torn down a second time
            // here.
            screen.pause().stop().destroy();
        }
        stub.stop();
    }

    @Test
    public void firstRunWithConsentReachesMainScreenWithStubChannels() throws Exception {
        // Uses the package's launcher intent, as a tap on the home screen would, rather than
        // naming SplashActivity.
        SplashActivity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The consent dialog and the start config arrive independently, so the test waits for both
        // before pressing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && AppConfigManager.getInstance().getConfig().getFootList() != null);
        assertFalse(BaseApplication.instance().isPolicy());
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并继续");
        // Agreeing finishes the splash and queues MainActivity; the policy flag is only set by
        // this press.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BaseApplication.instance().isPolicy());
        // Substring match on the whole installs list serialised to JSON: any recorded install
        // whose JSON holds 1000 ends the wait.
        waitFor(() -> JSON.toJSONString(stub.store.installs).contains("1000"));

        // The queued intent is opened by hand, so MainActivity receives the same extras the splash
        // put in.
        Activity main = open(MainActivity.class, next);
        waitFor(() -> text(main).contains("甘肃"));
        // The home tab: the fixed channel first, then the default-subscribed ones; 体育 is neither.
        String shown = text(main.findViewById(R.id.customTitleBar));
        // Order is checked through indexOf positions in the title bar's joined text; for example
        // 推荐 at 0 and 甘肃 at 2 satisfies the first comparison.
        assertTrue(shown, shown.indexOf("推荐") < shown.indexOf("甘肃") && shown.indexOf("甘肃") < shown.indexOf("直播")
                && shown.indexOf("直播") < shown.indexOf("文旅"));
        assertFalse(shown.contains("体育"));
        // Channel content loads after the tabs, so a second wait looks for 兰州 in the page itself.
        waitFor(() -> text(main).contains("兰州"));
    }

    @Test
    public void refusalExits() throws Exception {
        // Opened by explicit intent; the consent dialog does not wait for the start config here.
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意并退出");
        assertTrue(splash.isFinishing());
        // Refusing starts no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The consent key is isScuessText joined to the siteID meta-data, the same key consented
        // sets; refusing leaves it false.
        assertFalse(SharedPrefUtil.getBoolean(app, "isScuessText" + AppConfig.getMetaData("siteID"), false));
    }

    @Test
    public void secondRunSkipsConsentAndShowsTheAd() throws Exception {
        // With the stored consent flag set, the splash shows no dialog and goes on to the ad.
        consented(true);
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));
        // The ad image turning VISIBLE marks the ad as shown.
        waitFor(() -> visible(splash, R.id.iv_img));
        assertNull(ShadowDialog.getLatestDialog());
        click(splash.findViewById(R.id.tv_skip));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void festivalSkinFromTheServerColoursTheBottomBar() throws Exception {
        // Edits the seed before launch, so the start response carries skinType 1.
        stub.store.seed.getJSONObject("start").getJSONObject("skin").put("skinType", 1);
        consented(true);
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));
        waitFor(() -> visible(splash, R.id.iv_img));
        click(splash.findViewById(R.id.tv_skip));
        Intent next = shadowOf(app).getNextStartedActivity();
        waitFor(() -> AppConfigManager.getInstance().getConfig().getFootList() != null);
        Activity main = open(MainActivity.class, next);
        // Idles the main looper so that work posted while the bottom bar is coloured has run
        // before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView home = (TextView) find(main.findViewById(R.id.magic_indicator_foot), "首页");
        // The expected ARGB value is exact, so a change to the skin colour must change it here
        // too.
        assertEquals(0xFFE9252C, home.getCurrentTextColor());
    }

    @Test
    public void tappingTheAdOpensItsPageAndBackGoesToMain() throws Exception {
        consented(true);
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));
        waitFor(() -> visible(splash, R.id.iv_img));
        // Tapping the image, not skip, queues a page opener that carries a WebBean.
        click(splash.findViewById(R.id.iv_img));
        Intent page = shadowOf(app).getNextStartedActivity();
        WebBean bean = page.getParcelableExtra("web_bean");
        assertEquals(4, bean.getType());
        // The URL is built with stub.url, so it matches the landing page served by this test's
        // stub.
        assertEquals(stub.url("/static/ad/landing.html"), bean.getUrl());

        UrlActivity url = open(UrlActivity.class, page);
        // Back is sent straight to onKeyDown; from a page opened by the ad it queues MainActivity
        // instead of returning to the splash.
        url.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringThePictureAdOpensNothingLater() throws Exception {
        consented(true);
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));
        waitFor(() -> visible(splash, R.id.iv_img));
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // The splash is the only screen, so remove(0) takes it out of screens and destroys it now,
        // before time moves on; tearDown then skips it.
        screens.remove(0).pause().stop().destroy();
        // Six seconds of looper time let any delayed start timer fire; none may start an activity
        // once the screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void webPageScreenRecreatedKeepsOnePage() throws Exception {
        open(UrlActivity.class, new Intent(app, UrlActivity.class)
                .putExtra("web_bean", new WebBean(2, "天气", stub.url("/static/weather.html"))));
        ActivityController<?> screen = screens.get(0);
        // recreate destroys and rebuilds the activity inside the same controller, so the new
        // instance is read from screen.get().
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        UrlActivity again = (UrlActivity) screen.get();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof UrlFragment);
        // Counts every UrlFragment the manager holds; a restored fragment plus a newly added one
        // would give 2.
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UrlFragment).count());
    }

    @Test
    public void deepLinkOpensItsContent() throws Exception {
        // Consent is given but FIRST_INSTALL is false.
        consented(false);
        List<ReadCountEvent> read = new ArrayList<>();
        Reader reader = new Reader(read);
        // Reader collects ReadCountEvents posted on the default bus while MainActivity opens.
        EventBus.getDefault().register(reader);
        // A gansunews URI whose contentId and contentType query parameters name the item to open.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("gansunews://open?contentId=c9&contentType=4")));
        // peekNextStartedActivity looks without taking, so the getNextStartedActivity below still
        // returns the same intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && AppConfigManager.getInstance().getConfig().getFootList() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        open(MainActivity.class, next);
        // Unregistered before the asserts, so the reader is off the shared default bus even when
        // an assert fails.
        EventBus.getDefault().unregister(reader);
        assertEquals("c9", read.get(0).item.getId());
        assertEquals(4, read.get(0).item.getContentType());
        // Setting up MainActivity queues the detail screen itself; its class is given as a string
        // and must match exactly.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solmelio.gansu.news.detail.VideoDetailActivity", detail.getComponent().getClassName());
        assertEquals("c9", detail.getStringExtra("contentId"));
    }

    @Test
    public void pushOpensMainBeforeConsentWhichAsksForItThere() throws Exception {
        // FIRST_INSTALL is true but no consent key is stored, so consent is still pending.
        CookieUtil.put(app, "FIRST_INSTALL", true);
        // Push payload as JSON in the data extra; the id inside custom must reach MainActivity as
        // a NotifyMessage.
        String push = "{\"title\":\"雪\",\"custom\":{\"id\":\"n1203\",\"contentType\":\"1\"}}";
        launch(new Intent(app, SplashActivity.class).putExtra("data", push));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && AppConfigManager.getInstance().getConfig().getFootList() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("n1203", ((NotifyMessage) next.getSerializableExtra("notify_message")).getId());
        Activity main = open(MainActivity.class, next);
        // Here consent is asked in a PopupWindow on MainActivity, not in the splash dialog;
        // agreeing sets both the application's policy flag and the stored key.
        click(find(shadowOf(app).getLatestPopupWindow().getContentView(), "同意"));
        assertTrue(BaseApplication.instance().isPolicy());
        assertTrue(SharedPrefUtil.getBoolean(app, "isScuessText" + AppConfig.getMetaData("siteID"), false));
        assertFalse(main.isFinishing());
    }

    @Test
    public void serverDownStillReachesMain() throws Exception {
        consented(true);
        // Stopped before launch, so every request from the splash fails.
        stub.stop();
        launch(new Intent(app, SplashActivity.class));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With no response the stored skinType in gansu_prefs is 0, not the -1 default that would
        // mean no value was stored.
        assertEquals(0, app.getSharedPreferences("gansu_prefs", 0).getInt("skinType" + AppConfig.getMetaData("siteID"), -1));
    }

    @Test
    public void emptyOrFailedChannelListShowsTheEmptyLayout() throws Exception {
        AppTheme site = JSON.parseObject(stub.store.seed.getJSONObject("start").getJSONObject("site").toJSONString(), AppTheme.class);
        // Points the first foot tab at channel 99, which the test expects to give an empty list.
        site.getFootList().get(0).setChannelId("99");
        AppConfigManager.getInstance().setConfig(site);
        // A null intent starts MainActivity with no extras.
        Activity empty = open(MainActivity.class, null);
        waitFor(() -> text(empty).contains("暂无数据"));

        // With the stub stopped, the same request fails and must show the retry text instead of
        // the empty text.
        stub.stop();
        Activity failed = open(MainActivity.class, null);
        waitFor(() -> text(failed).contains("网络不给力，点击重试"));
    }

    public static class Reader {
        private final List<ReadCountEvent> read;

        Reader(List<ReadCountEvent> read) {
            this.read = read;
        }

        @Subscribe
        public void onRead(ReadCountEvent event) {
            read.add(event);
        }
    }

    @Test
    public void channelManagerOrderAndPickedChannelReachTheHomeTab() throws Exception {
        // Loads the seeded site straight into AppConfigManager instead of running the splash.
        AppConfigManager.getInstance().setConfig(JSON.parseObject(
                stub.store.seed.getJSONObject("start").getJSONObject("site").toJSONString(), AppTheme.class));
        Activity main = open(MainActivity.class, null);
        waitFor(() -> text(main).contains("甘肃"));
        click(main.findViewById(R.id.iv_add_channel));
        // The add button queues ChannelManagerActivity, which is opened here by hand.
        Activity manager = open(ChannelManagerActivity.class, shadowOf(app).getNextStartedActivity());
        Screens.pause();
        // Per the asserts below, these steps drop 甘肃, add 体育, and tapping 直播 picks it and finishes
        // the manager.
        find(manager.getWindow().getDecorView(), "甘肃").performLongClick();
        click(find(manager.getWindow().getDecorView(), "体育"));
        click(find(manager.getWindow().getDecorView(), "直播"));
        assertTrue(manager.isFinishing());
        String shown = text(main.findViewById(R.id.customTitleBar));
        assertTrue(shown, shown.indexOf("推荐") < shown.indexOf("直播") && shown.indexOf("电视") < shown.indexOf("体育")
                && !shown.contains("甘肃"));
        // The pager moves to item 1, the tab of the picked channel.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void searchFromTheTitleBarFindsTheTabsContentsAndKeepsTheWord() throws Exception {
        AppTheme site = JSON.parseObject(stub.store.seed.getJSONObject("start").getJSONObject("site").toJSONString(), AppTheme.class);
        AppConfigManager.getInstance().setConfig(site);
        // Queues SearchActivity for the first foot tab; the same intent is reused further down.
        ARouterUtils.startSearchActivity(site.getFootList().get(0), 1);
        Intent searching = shadowOf(app).getNextStartedActivity();
        Activity search = open(SearchActivity.class, searching);
        ((EditText) search.findViewById(R.id.et_search)).setText("兰州");
        click(search.findViewById(R.id.tv_search));
        // Waits for one known result, then checks that the 综合 tab and two other 兰州 matches show
        // while the 敦煌 item does not.
        waitFor(() -> text(search).contains("兰州牛肉面价格监测周报"));
        String shown = text(search);
        assertTrue(shown, shown.contains("综合") && shown.contains("兰州新区新开三条公交线路") && shown.contains("兰州马拉松报名开启"));
        assertFalse(shown.contains("敦煌"));

        // Reopening with the same intent must list the kept word as history, shown as 1.兰州.
        Activity again = open(SearchActivity.class, searching);
        waitFor(() -> text(again).contains("1.兰州"));
    }

    @Test
    public void servicesTabShowsTheSitesServicesAndOpensOne() throws Exception {
        AppConfigManager.getInstance().setConfig(JSON.parseObject(
                stub.store.seed.getJSONObject("start").getJSONObject("site").toJSONString(), AppTheme.class));
        Activity main = open(MainActivity.class, null);
        // The foot label sits two levels below the clickable tab view, hence getParent twice.
        click((View) find(main.findViewById(R.id.magic_indicator_foot), "服务").getParent().getParent());
        // 我要问政 first, with its question button; asking takes a signed-in user
        waitFor(() -> text(main).contains("我要问政") && text(main).contains("交通局局长"));
        View ask = main.findViewById(R.id.iv_wytw);
        assertTrue(ask.isShown());
        // With no user signed in the question button leads to login; after setUserInfo with the
        // seed's first user, the same button leads to CreateQuestionActivity.
        click(ask);
        assertEquals(LoginByPhoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        UserManager.getInstance().setUserInfo(JSON.parseObject(
                stub.store.seed.getJSONObject("account").getJSONArray("users").getJSONObject(0).toJSONString(), UserInfoBean.class));
        click(ask);
        assertEquals(CreateQuestionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        click(find(main.findViewById(R.id.magic_indicator_normal), "便民服务"));
        waitFor(() -> text(main).contains("公交查询"));
        String shown = text(main);
        assertTrue(shown, shown.contains("便民服务") && shown.contains("政务服务") && shown.contains("天气"));

        // The tappable row is the parent of the 天气 label; it must open UrlActivity with the seeded
        // weather page.
        click((View) find(main.getWindow().getDecorView(), "天气").getParent());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(stub.url("/static/weather.html"), ((WebBean) page.getParcelableExtra("web_bean")).getUrl());
    }

    @Test
    public void meTabSendsASignedOutUserToLoginAndASignedInOneToTheProfileAndTheirScreens() throws Exception {
        AppConfigManager.getInstance().setConfig(JSON.parseObject(
                stub.store.seed.getJSONObject("start").getJSONObject("site").toJSONString(), AppTheme.class));
        Activity main = open(MainActivity.class, null);
        click((View) find(main.findViewById(R.id.magic_indicator_foot), "我的").getParent().getParent());
        waitFor(() -> text(main).contains("登录/注册"));
        // The tappable row is the parent of the 登录/注册 label.
        click((View) find(main.getWindow().getDecorView(), "登录/注册").getParent());
        assertEquals(LoginByPhoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        UserManager.getInstance().setUserInfo(JSON.parseObject(
                stub.store.seed.getJSONObject("account").getJSONArray("users").getJSONObject(0).toJSONString(), UserInfoBean.class));
        // A pause and resume of the first screen, MainActivity, lets the me tab show the user
        // signed in just above.
        screens.get(0).pause().resume();
        // The seeded user's nickname leads to ModifyInfoActivity.
        click((View) find(main.getWindow().getDecorView(), "陇上行者").getParent());
        assertEquals(ModifyInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(find(main.getWindow().getDecorView(), "我的积分"));
        assertEquals(IntegralDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Consent given on an earlier run; firstInstallDone as the cookie flag FIRST_INSTALL. */
    private void consented(boolean firstInstallDone) {
        // The key joins isScuessText with the siteID meta-data, the same key the refusal and push
        // tests read.
        SharedPrefUtil.putBoolean(app, "isScuessText" + AppConfig.getMetaData("siteID"), true);
        CookieUtil.put(app, "FIRST_INSTALL", firstInstallDone);
    }

    private SplashActivity launch(Intent intent) {
        return open(SplashActivity.class, intent);
    }

    /** A screen as Android shows it; closed after the test. */
    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist when it is returned.
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Waits with the app's clock standing still, so that no timer of the launch screen runs out. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        Screens.until(Duration.ZERO, done);
    }

    private static boolean visible(Activity activity, int id) {
        // Checks only this view's own visibility flag, not whether its parents are shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
