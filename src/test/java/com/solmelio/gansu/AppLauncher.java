/*
 * One test method plays the whole launch: it sets system properties, grants permissions and opens
 * the first screen. Then it loops a fixed number of rounds, each advancing the main looper,
 * opening the next started activity and tapping a new dialog's consent button. open and show share
 * the shots counter, while collect and find walk a view tree depth first.
 */
package com.solmelio.gansu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Starts the app as Android would: the stub server, then the launcher activity of the manifest
 * (or, given -Droute=/path, that route through the app's own ARouter), then each screen that the
 * app opens. The user it plays grants the permissions asked and taps the consent button
 * (-Dconsent, default "同意并继续"). Each screen's visible text is printed and its picture saved
 * under target/screens. Run: mvn -B -q test -Dtest=AppLauncher [-Droute=/mains/url]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Numbers the saved pictures so their names sort in the order the screens appeared, such as
     * 01-dialog.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Every property is set before the Application or any activity is touched, so whatever
        // reads them at start sees the stub's addresses.
        StubServer stub = new StubServer(Integer.getInteger("stub.port", 0));
        System.setProperty("api.base.url", stub.url("/"));
        System.setProperty("ty.host.url", stub.url("/appsdk/callback"));
        // the recommendation service's host, reached through the stub as its HTTP proxy
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The JVM's HTTP stack and OkHttp's default proxy selector both honour these properties;
        // they cover plain http URLs only.
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        Application app = RuntimeEnvironment.getApplication();
        // Granted before launch so the app's checks for these permissions pass without a prompt;
        // any other permission stays denied.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String route = System.getProperty("route", "");
        if (route.isEmpty()) {
            // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity.
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        } else {
            // Without a context, ARouter starts the activity from its application context, and the
            // loop below picks up the started intent like any other.
            ARouter.getInstance().build(route).navigation();
        }
        Dialog tapped = null;
        // The default of 40 rounds gives about 10 s of real time and 20 s of looper time.
        for (int step = 0; step < Integer.getInteger("steps", 40); step++) {
            // The real sleep lets background threads, such as calls to the stub, finish and post
            // to the main looper before it runs.
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // One started activity is taken per round, so if the app starts two at once, the
            // second opens on the next round.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // tapped holds the last dialog whose consent was clicked, so that dialog is not
            // pictured and clicked again while it stays up. A dialog without the button is
            // pictured again every round.
            if (dialog != null && dialog.isShowing() && dialog != tapped) {
                show("dialog", dialog.getWindow().getDecorView());
                View consent = find(dialog.getWindow().getDecorView(), System.getProperty("consent", "同意并继续"));
                if (consent != null) {
                    tapped = dialog;
                    consent.performClick();
                }
            }
        }
        stub.stop();
    }

    private void open(Intent intent) throws Exception {
        // The intent must name an Activity subclass on the classpath; an intent without a
        // component throws NullPointerException here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window has its views.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks posted during setup, so text set by posted work shows in the printout.
        shadowOf(Looper.getMainLooper()).idle();
        show(type.getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + name + ":" + text);
        // Laid out at exactly 1080 by 1920 whatever size the view had, so every picture has the
        // same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d pads the count, so the third picture of a dialog is 03-dialog.png; after 99 the
        // names grow to three digits.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view is skipped with all its children, so text on hidden parts is not
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each non-empty text is appended in bracketed form in depth-first order, giving for
            // example " [A] [B]".
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static View find(View view, String label) {
        // Matches the whole text exactly, not a substring, and checks hidden views too; the first
        // match in depth-first order wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
