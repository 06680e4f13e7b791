/*
 * Applies for media services on the permission-list screen against the stub server, signed in as
 * u1001. The screen is reached through its ARouter route with empty ApplyMediaParams. Once its
 * three service checkboxes load, two are ticked and submitted. A guide popup follows, and its link
 * closes the screen.
 */
package com.solmelio.gansu.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.model.params.user.ApplyMediaParams;
import com.solmelio.gansu.me.activity.AuthPermissionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaApplyScreenTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
        screens.signIn("u1001");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private static int boxes(View view) {
        // Counts CheckBoxes depth-first in the whole tree, including the root.
        int count = view instanceof CheckBox ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) count += boxes(((ViewGroup) view).getChildAt(i));
        return count;
    }

    private static void tick(View view, String label) {
        // Checks every CheckBox whose label equals the text, not just the first one found.
        if (view instanceof CheckBox && label.contentEquals(((CheckBox) view).getText())) ((CheckBox) view).setChecked(true);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) tick(((ViewGroup) view).getChildAt(i), label);
    }

    @Test
    public void appliesForChosenServices() throws Exception {
        ARouter.getInstance().build("/mc/activity/AuthPermissionListActivity")
                .withParcelable("ApplyMediaParams", new ApplyMediaParams()).navigation();
        AuthPermissionListActivity screen = screens.next(AuthPermissionListActivity.class);
        View submit = screen.findViewById(R.id.tv_submit);
        // The service checkboxes come from the stub's reply. Their count reaching 3 means the list
        // is built.
        screens.until(() -> boxes(screen.findViewById(R.id.fl_container)) == 3);
        // Submit stays disabled until at least one service is ticked.
        assertTrue(!submit.isEnabled());
        tick(screen.findViewById(R.id.fl_container), "拍客短视频");
        tick(screen.findViewById(R.id.fl_container), "直播");
        assertTrue(submit.isEnabled());
        Screens.click(screen, R.id.tv_submit);
        // The guide popup showing marks the submit reply as handled, so the stored application can
        // be read.
        screens.until(() -> shadowOf(screens.app).getLatestPopupWindow() != null
                && shadowOf(screens.app).getLatestPopupWindow().isShowing());
        // The ticked services reach the stub as codes joined by commas, in the order shown: 拍客短视频
        // then 直播.
        assertEquals("PAIPAI,LIVE", screens.stub.store.seed.getJSONObject("account")
                .getJSONArray("mediaApplications").getJSONObject(0).getString("serviceAuthority"));
        PopupWindow guide = shadowOf(screens.app).getLatestPopupWindow();
        assertTrue(Screens.tap(guide.getContentView(), "查看申请"));
        assertTrue(screen.isFinishing());
    }
}
