/*
 * Checks the writing page opened by the /mains/handwrite route for a user signed in through
 * Screens. openTheWritingPage opens the page, fires its page-finished step by hand and waits for a
 * JSESSIONID cookie. Each test then plays the page's request for an editor picture through Bridge,
 * answers the picker with a temporary file, and checks both the upload the stub kept and the
 * fileSuccess call loaded back into the WebView.
 */
package com.solmelio.gansu.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.core.utils.Bridge;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.main.activity.HandWritingActivity;
import com.solmelio.gansu.me.Screens;
import com.solmelio.gansu.news.NewsScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The H5 writing platform (/mains/handwrite) for a user who holds a media account. */
@RunWith(RobolectricTestRunner.class)
public class WritingJobTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        // Signs in the seeded user u1004 before each test.
        screens.signIn("u1004");
    }

    @After
    public void tearDown() {
        // Runs pending main-looper work before the shared user is cleared and the screens stopped.
        shadowOf(Looper.getMainLooper()).idle();
        UserManager.getInstance().setUserInfo(null);
        screens.stop();
    }

    @Test
    public void pageOpensASessionAndAnEditorPictureIsUploadedIntoTheDraft() throws Exception {
        HandWritingActivity page = openTheWritingPage();
        WebView web = NewsScreens.first(page.getWindow().getDecorView(), WebView.class);

        // the page asks for a picture for its editor
        Bridge.getInstance().getCallback("{\"uuid\":\"draft-1\",\"type\":\"eimg\"}");
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        // Answers the picker with a four-byte temporary file; the upload ends with a
        // javascript:fileSuccess( load in the WebView.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        screens.until(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:fileSuccess("));
        // The stub records each upload under written.uploads; the first entry is this test's
        // picture.
        JSONObject kept = screens.stub.store.seed.getJSONObject("written").getJSONArray("uploads").getJSONObject(0);
        assertEquals("draft-1", kept.getString("contentId"));
        assertEquals("m1", kept.getString("mediaId"));
        assertEquals("image", kept.getString("kind"));
        assertEquals(4, kept.getIntValue("size"));
        String answer = shadowOf(web).getLastLoadedUrl();
        // Cuts the JSON argument out of fileSuccess(...), from after the first ( up to the final
        // character, and checks that fileUrl points at the stub's stored copy.
        assertEquals(screens.stub.url("/appwritten/upload/" + kept.getString("name")),
                JSON.parseObject(answer.substring(answer.indexOf('(') + 1, answer.length() - 1)).getString("fileUrl"));
    }

    @Test
    public void aPictureWithASpaceInItsNameIsStillUploaded() throws Exception {
        HandWritingActivity page = openTheWritingPage();
        WebView web = NewsScreens.first(page.getWindow().getDecorView(), WebView.class);

        // the picked picture's name holds a space
        Bridge.getInstance().getCallback("{\"uuid\":\"draft-2\",\"type\":\"eimg\"}");
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // The prefix keeps its space, so the file's URI carries an encoded space in its path.
        File picture = File.createTempFile("picked one", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        screens.until(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:fileSuccess("));
        JSONObject kept = screens.stub.store.seed.getJSONObject("written").getJSONArray("uploads").getJSONObject(0);
        assertEquals("draft-2", kept.getString("contentId"));
        // Size 5 shows the whole file was sent.
        assertEquals(5, kept.getIntValue("size"));
    }

    /** Opens the writing page by its route and waits until its web page has a session. */
    private HandWritingActivity openTheWritingPage() throws Exception {
        // Navigates by ARouter route; screens.next returns the activity that navigation started.
        ARouter.getInstance().build("/mains/handwrite").navigation();
        HandWritingActivity page = screens.next(HandWritingActivity.class);
        screens.until(() -> NewsScreens.first(page.getWindow().getDecorView(), WebView.class) != null);
        WebView web = NewsScreens.first(page.getWindow().getDecorView(), WebView.class);
        // onPageFinished is called by hand; the test then waits for the session cookie that
        // follows it.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        screens.until(() -> CookieUtil.getString(page, "Cookie").startsWith("JSESSIONID="));
        return page;
    }

}
