/*
 * Checks the read-history screen against ContentCacheManager. Two reads are recorded through
 * ARouterUtils.startDetailActivity, then the history screen is built directly. Rows must show
 * newest first. Tapping a row moves that read to the head of the cached list. The right-hand title
 * button empties both the list and the cache.
 */
package com.solmelio.gansu.me;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.helper.ContentCacheManager;
import com.solmelio.gansu.dao.model.others.ReadHistoryBean;
import com.solmelio.gansu.me.activity.HistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = new Screens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /** The rows the list shows, each with its title. */
    private static List<View> rows(RecyclerView list) {
        // Laid out again on each call so rows reflect the adapter's current data. Children without
        // a tv_title view are skipped and not counted as rows.
        Screens.layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_title) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsReopensAndClearsReadHistory() throws Exception {
        // Each detail opening records a read. The second one, n1202, is the newer of the two.
        ARouterUtils.startDetailActivity("n1201", 1, "兰州新区新开三条公交线路");
        ARouterUtils.startDetailActivity("n1202", 1, "敦煌莫高窟冬季开放时间公布");
        // opened by the "me" tab, which the first commit does not hold
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        // Newest first: n1202 was opened last, so it heads the list.
        assertEquals("敦煌莫高窟冬季开放时间公布", title(rows.get(0)));
        assertEquals("兰州新区新开三条公交线路", title(rows.get(1)));

        // Reopening the older read makes it the newest again, so n1201 moves to index 0 of the
        // cached history.
        rows.get(1).performClick();
        ReadHistoryBean reopened = ContentCacheManager.getInstance().getReadHistoryList().get(0);
        assertEquals("n1201", reopened.getContentId());

        // The title bar's right button clears the history. The list is laid out afresh to see the
        // emptied adapter.
        Screens.click(screen, R.id.right_tv);
        assertEquals(0, rows(list).size());
        assertEquals(0, ContentCacheManager.getInstance().getReadHistoryList().size());
    }
}
