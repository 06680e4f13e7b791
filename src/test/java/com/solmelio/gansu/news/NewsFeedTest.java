package com.solmelio.gansu.news;

import static com.solmelio.gansu.news.NewsScreens.rows;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.main.activity.NewsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The channel feed, opened as a child channel opens it: NewsActivity, through the channel factory. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {
    private NewsScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new NewsScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private View openChannel() {
        ARouter.getInstance().build("/mains/NewsActivity").withParcelable("channel", screens.channel()).navigation();
        return screens.next(NewsActivity.class).getWindow().getDecorView();
    }

    private static List<String> ids(List<NewsItemBean> rows) {
        List<String> ids = new ArrayList<>();
        for (NewsItemBean row : rows) ids.add(row.getId());
        return ids;
    }

    @Test
    public void channelFeedShowsBannerCardsCountsAndRecommendations() throws Exception {
        AppConfigManager.getInstance().getConfig().setNewsPropertiesFlag(1);
        View page = openChannel();
        screens.until(() -> rows(page).size() == 18);
        List<NewsItemBean> rows = rows(page);
        assertEquals(Arrays.asList("a1601", "v1603", "c1605", "m1604", "c1606", "t1607", "p1608", "a1602",
                "n1211", "n1204", "n1501", "n1202", "n1502", "n1203", "n1210", "n1206", "n12101", "n1207"), ids(rows));
        assertEquals(2, rows.get(0).getCommentCount());
        assertEquals(Arrays.asList("v1603", "a1601"), ids(rows.get(2).getStyleCardBean().getContentList()));
        assertEquals(3, rows.get(4).getStyleCardBean().getSubRecommendList().getList().size());
        // the banner heads the list with the channel's banner items
        String shown = text(page);
        assertTrue(shown, shown.startsWith("视听||黄河风情线上的新夜市|黄河风情线上的新夜市|"));
    }
}
