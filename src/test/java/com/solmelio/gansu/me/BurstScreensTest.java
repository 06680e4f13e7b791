/*
 * Checks the tip-off list and detail screens for the seeded user u1001, opened by route through
 * Screens. The list test lays out the RecyclerView until rows exist, checks the two newest
 * tip-offs, then opens one and checks its content, status and single image.
 */
package com.solmelio.gansu.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.me.activity.BurstDetailActivity;
import com.solmelio.gansu.me.activity.BurstListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BurstScreensTest {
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

    /**
     * Reads the tv_title text of one list row.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listsMyTipOffsAndOpensOne() throws Exception {
        BurstListActivity screen = screens.open("/me/burstActivity", BurstListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        screens.until(() -> {
            // Lays the list out on each check, so its children appear once data arrives; more than
            // two children means two tip-off rows after the child at 0.
            Screens.layOut(list);
            return list.getChildCount() > 2;
        });
        View newest = list.getChildAt(1);
        assertEquals("黄河边步道积雪未清", title(newest));
        assertEquals("待审核", ((TextView) newest.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("七里河区一处路灯夜里不亮", title(list.getChildAt(2)));

        // Clicking a row starts BurstDetailActivity, which screens.next returns.
        list.getChildAt(2).performClick();
        BurstDetailActivity detail = screens.next(BurstDetailActivity.class);
        screens.until(() -> detail.findViewById(R.id.tv_content) != null
                && ((TextView) detail.findViewById(R.id.tv_content)).length() > 0);
        assertEquals("西津西路与小西湖路口的路灯已经三天不亮了。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("已采纳", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(((LinearLayout) detail.findViewById(R.id.ll_images)).getChildCount() == 1);
    }
}
