/*
 * Runs the SDK under Robolectric against a local StubServer and checks what Ty sends for its
 * public calls, for activity lifecycle changes and for failure cases, judged by the events that
 * server stores by type. Before each test, setUp resets the SDK settings and calls initSDK, so
 * every test begins with an app_enter already on its way to the stub. Events may reach the store
 * after the call that caused them returns, so tests either poll with await or block on a push
 * callback through a latch, each for at most 60 seconds.
 */
package com.ty.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.core.utils.ExceptionHelper;
import com.ty.sdk.callback.PushCallback;
import com.ty.sdk.event.EventItem;
import com.ty.sdk.event.TrackEvent;
import com.ty.sdk.impl.SdkImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TySdkTest {
    private StubServer stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        stub = new StubServer(0);
        app = RuntimeEnvironment.getApplication();
        // SdkImpl.instance is static, so it is cleared before initSDK to keep an instance from an
        // earlier test in this JVM out of this one.
        SdkImpl.instance = null;
        // Single tests change encryption and the ignored-activity list through static calls, so
        // both are put back here before initSDK; its app_enter is then sent encrypted, as
        // initSendsAppEnterWithTheGivenConfiguration expects.
        Ty.enableEncrypt(true);
        Ty.ignoreAutoTrackActivity(null);
        Ty.initSDK(app, "site-1", stub.url("/appsdk/callback"), "device-1", "secret-1");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Polls the stub every 50 ms until 60 s (60_000_000_000 ns of nanoTime) pass. When several
     * events of the type are stored it returns the last one, and on timeout it fails the test with
     * an AssertionError.
     */
    private JSONObject await(String eventType) throws InterruptedException {
        for (long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end; ) {
            JSONArray found = stub.store.events(eventType);
            if (!found.isEmpty()) return found.getJSONObject(found.size() - 1);
            Thread.sleep(50);
        }
        throw new AssertionError("no " + eventType + " event arrived");
    }

    /**
     * Returns a one-element array because the anonymous callback can only write through an
     * effectively final reference. Slot 0 ends as "ok" on success or as the failure code, and the
     * assert fails the test if neither callback runs within 60 s.
     */
    private String[] push(String name, TrackEvent event) throws InterruptedException {
        final String[] result = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        Ty.push(app, name, event, new PushCallback() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
                done.countDown();
            }

            @Override
            public void onFail(String code, String msg) {
                result[0] = code;
                done.countDown();
            }
        });
        assertTrue(done.await(60, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void initSendsAppEnterWithTheGivenConfiguration() throws Exception {
        JSONObject enter = await("app_enter");
        assertEquals("site-1", enter.getString("targetId"));
        assertEquals("device-1", enter.getString("clientId"));
        assertTrue(enter.getBoolean("encrypted"));
        assertEquals("device-1", Ty.getClientId());
    }

    @Test
    public void pushSendsSignedEventWithPropertiesAndItems() throws Exception {
        TrackEvent event = new TrackEvent.EventBuilder()
                .putProperty("title", "news")
                .putTaggedProperty("Android", "135")
                .addItem(new EventItem("article", "42"))
                .build();
        assertEquals("ok", push("click", event)[0]);
        JSONObject click = await("click");
        JSONObject props = click.getJSONObject("props");
        assertEquals("news", props.getString("title"));
        // The tagged property arrives with a tag_ prefix on its key, and platform is present even
        // though the builder never set it.
        assertEquals("135", props.getString("tag_Android"));
        assertEquals("Android", props.getString("platform"));
        JSONArray ids = click.getJSONArray("touchIds");
        assertEquals("deviceId", ids.getJSONObject(0).getString("point"));
        assertEquals("site-1", ids.getJSONObject(0).getString("targetId"));
        assertEquals("42", ids.getJSONObject(1).getString("id"));
    }

    @Test
    public void loginAndLogoutSendTheirEvents() throws Exception {
        Ty.login(app);
        Ty.logout(app);
        await("app_login");
        await("app_logout");
    }

    @Test
    public void activitiesAreTrackedWithScreenSizeAndForeground() throws Exception {
        // setup() takes the activity through create, start, resume and visible, which this test
        // expects to produce app_view_screen and app_front. The screen size is compared as strings
        // against the default display.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        JSONObject screen = await("app_view_screen").getJSONObject("props");
        android.view.Display display = controller.get().getWindowManager().getDefaultDisplay();
        assertEquals(String.valueOf(display.getWidth()), screen.getString("screen_width"));
        assertEquals(String.valueOf(display.getHeight()), screen.getString("screen_height"));
        await("app_front");
        controller.pause().stop();
        await("app_back");
    }

    @Test
    public void ignoredActivityIsNotTracked() throws Exception {
        await("app_enter");
        Ty.ignoreAutoTrackActivity(Collections.singletonList(FragmentActivity.class));
        Robolectric.buildActivity(FragmentActivity.class).setup();
        await("app_front");
        // Read once without waiting: the arrival of app_front shows the lifecycle was seen, so an
        // empty list here means the ignored activity got no screen view.
        assertTrue(stub.store.events("app_view_screen").isEmpty());
    }

    @Test
    public void locationGoesIntoLaterEvents() throws Exception {
        Ty.setLocation("Lanzhou", 36.06, 103.83);
        push("where", null);
        JSONObject props = await("where").getJSONObject("props");
        assertEquals("Lanzhou", props.getString("address"));
        assertEquals("36.06", props.getString("latitude"));
        assertEquals("103.83", props.getString("longitude"));
    }

    @Test
    public void unencryptedEventsArePlainJson() throws Exception {
        Ty.enableEncrypt(false);
        push("plain", null);
        assertFalse(await("plain").getBoolean("encrypted"));
    }

    @Test
    public void wrongSecretIsRefusedByTheCollector() throws Exception {
        // Re-initialising with a different secret makes the stub reject the push: the callback
        // gets code 401 and the store keeps no event of that type.
        Ty.initSDK(app, "site-1", stub.url("/appsdk/callback"), "device-1", "not-the-secret");
        assertEquals("401", push("refused", null)[0]);
        assertTrue(stub.store.events("refused").isEmpty());
    }

    @Test
    public void crashIsReportedBeforeThePreviousHandlerEndsTheProcess() throws Exception {
        BaseApplication.instance().setPolicy(true);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, FragmentActivity.class);
        // Gives the ActivityManager shadow one running task with FragmentActivity on top, so code
        // that queries running tasks during crash handling finds one.
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            throw new IllegalStateException("process ended");
        });
        // The handler in place after init must still end in the throwing one set above, which
        // assertThrows checks. The FormException event whose type is the crash message shows the
        // crash was reported as well.
        ExceptionHelper.getInstance().init();
        assertThrows(IllegalStateException.class, () -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new RuntimeException("boom")));
        assertEquals("boom", await("FormException").getJSONObject("props").getString("type"));
    }

    @Test
    public void failingCallbackDoesNotSendTheEventAgain() throws Exception {
        AtomicInteger successes = new AtomicInteger();
        CountDownLatch failed = new CountDownLatch(1);
        // onSuccess counts itself and then throws. The test expects that fault to be reported
        // through onFail, with exactly one success and one stored event, so the push is not sent
        // again.
        Ty.push(app, "once", null, new PushCallback() {
            @Override
            public void onSuccess() {
                successes.incrementAndGet();
                throw new IllegalStateException("callback fault");
            }

            @Override
            public void onFail(String code, String msg) {
                failed.countDown();
            }
        });
        assertTrue(failed.await(60, TimeUnit.SECONDS));
        assertEquals(1, successes.get());
        assertEquals(1, stub.store.events("once").size());
    }

    @Test
    public void collectorDownFailsAfterRetries() throws Exception {
        stub.stop();
        // With the stub stopped no request can reach it, and the callback is expected to fail with
        // code -1.
        assertEquals("-1", push("lost", null)[0]);
    }
}
