package com.solmelio.gansu.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Plays the user on the app's screens under Robolectric, against the stub server. */
public class Screens {
    public final StubServer stub;
    public final Application app = RuntimeEnvironment.getApplication();

    public Screens() throws Exception {
        stub = new StubServer(0);
        System.setProperty("api.base.url", stub.url("/"));
        // the site configuration, as the launch screen stores it
        AppConfigManager.getInstance().setConfig(JSON.parseObject(
                stub.store.seed.getJSONObject("start").getString("site"), AppTheme.class));
    }

    /** Signs in a user of the stub's store, as a finished login leaves it. */
    public void signIn(String userId) {
        for (Object user : stub.store.seed.getJSONObject("account").getJSONArray("users")) {
            if (userId.equals(((com.alibaba.fastjson.JSONObject) user).getString("id"))) {
                UserManager.getInstance().setUserInfo(JSON.parseObject(JSON.toJSONString(user), UserInfoBean.class));
            }
        }
    }

    /** Opens the activity that the app started last. */
    public <A extends Activity> A next(Class<A> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no screen was started", intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the route through the app's ARouter, as the screen that links to it does. */
    public <A extends Activity> A open(String path, Class<A> type) {
        ARouter.getInstance().build(path).navigation();
        return next(type);
    }

    /** Lays the view out on a phone's screen, so that a list makes its rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Waits for the condition, the app's clock moving on while its replies run on the main looper. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        until(Duration.ofMillis(50), condition);
    }

    /**
     * Waits for the condition, each round running what is due on the main looper after moving the
     * app's clock by step; a loaded machine may take long, so the limit is a minute. A view that
     * is not there yet (a fragment's, before its transaction ran) counts as not yet.
     */
    public static void until(Duration step, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.nanoTime() + 60_000_000_000L; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (holds(condition)) return;
            if (System.nanoTime() > end) throw new AssertionError("the screen never got there");
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException notYet) {
            return false;
        }
    }

    /**
     * The user's pause before a deliberate tap, longer than the app's guard against a second tap
     * within half a second (ClickUtil, on the wall clock, which a test outruns).
     */
    public static void pause() {
        ClickUtil.clear();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        pause();
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; idling after it lets ButterKnife take the next one. */
    public static void click(View view) {
        pause();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view with the label, or its nearest parent that takes taps. */
    public static void press(View root, String label) {
        View view = find(root, label);
        assertTrue("no " + label, view != null);
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    /** The first shown view of the tree that shows the label. */
    public static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible text of a view tree, each text followed by "|". */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** Taps the view of a window that shows the label. */
    public static boolean tap(View root, String label) {
        pause();
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) return root.performClick();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    public void stop() {
        // runs what the last tap left queued, such as ButterKnife taking taps again
        shadowOf(Looper.getMainLooper()).idle();
        stub.stop();
    }
}
