/*
 * Drives the feedback screen under Robolectric against the stub server. An empty submit is refused
 * with a toast. Two pictures are then picked through the image grid, and text plus pictures are
 * sent. The test checks what the stub stored for the account.
 */
package com.solmelio.gansu.me;

import static com.solmelio.gansu.me.Screens.click;
import static com.solmelio.gansu.me.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.solmelio.gansu.me.activity.FeedBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FeedBackScreenTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        // Granted before any screen opens, so code on the picture path that checks this permission
        // finds it already held.
        shadowOf(screens.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void sendsFeedbackWithPictures() throws Exception {
        FeedBackActivity screen = screens.open("/me/activity/FeedBackActivity", FeedBackActivity.class);
        click(screen, R.id.tv_confirm);
        // With nothing typed, confirm shows the feedback prompt as a toast instead of sending
        // anything.
        assertEquals(screen.getString(R.string.feedback), ShadowToast.getTextOfLatestToast());

        RecyclerView grid = screen.findViewById(R.id.rv_image_list);
        // A RecyclerView makes no children until it is measured and laid out, so without these two
        // calls getChildAt(0) would be null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        grid.getChildAt(0).performClick();
        // The tap started the picker for a result; its intent is kept so the result below can be
        // delivered against it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ClipData picked = null;
        // Makes two three-byte temp JPEGs. The first item creates the ClipData and the second is
        // added to it, giving one multi-item pick.
        for (String name : new String[]{"one", "two"}) {
            File picture = File.createTempFile(name, ".jpg");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(picture));
            if (picked == null) picked = new ClipData("pictures", new String[]{"image/jpeg"}, item);
            else picked.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);
        // Two picked pictures give three cells: each picture plus one further cell.
        assertEquals(3, grid.getAdapter().getItemCount());

        type(screen, R.id.et_feedback, "希望增加兰州本地天气");
        click(screen, R.id.tv_confirm);
        // The screen finishing marks the stub's reply as handled; the toast and stored record are
        // read only after that.
        screens.until(screen::isFinishing);
        assertEquals(screen.getString(R.string.opinion_successful), ShadowToast.getTextOfLatestToast());
        JSONObject sent = screens.stub.store.seed.getJSONObject("account").getJSONArray("feedbacks").getJSONObject(0);
        assertEquals("希望增加兰州本地天气", sent.getString("content"));
        // The stub keeps the pictures of a feedback as a count, here 2 for the two picked files.
        assertEquals(2, sent.getIntValue("pictures"));
    }
}
