/*
 * Each test starts MainActivity through NewsScreens and waits until the window's text contains
 * "|視听|" as NewsScreens joins it. The tests tap channels and check which news ids the visible list
 * holds, follow a video row to its detail and topic list, open a radio channel's live page, and
 * stop the stub so a search fails. listOf finds the news list by its adapter types and the ids it
 * shows.
 */
package com.solmelio.gansu.main;

import static com.solmelio.gansu.news.NewsScreens.find;
import static com.solmelio.gansu.news.NewsScreens.rows;
import static com.solmelio.gansu.news.NewsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.main.search.SearchActivity;
import com.solmelio.gansu.me.Screens;
import com.solmelio.gansu.news.NewsScreens;
import com.solmelio.gansu.news.detail.TopicListActivity;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivity;
import com.solmelio.gansu.subscribe.activity.MediaVideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** The home tab's channels, opened from the main screen as the site lists them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest {
    private NewsScreens screens;
    private View home;

    @Before
    public void setUp() throws Exception {
        screens = new NewsScreens();
        home = screens.launch(MainActivity.class).getWindow().getDecorView();
        screens.until(() -> text(home).contains("|视听|"));
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /** The news list of the tree whose item ids pass, null while none does. */
    private static LRecyclerView listOf(View view, Predicate<List<String>> shown) {
        // A list counts only when its wrapper adapter holds a NewsListAdapter. One that fails the
        // predicate gives null, and the search moves on to later siblings, so with several channel
        // pages in the tree the one showing the wanted ids is found; a list's own children are
        // never searched.
        if (view instanceof LRecyclerView && ((LRecyclerView) view).getAdapter() instanceof LRecyclerViewAdapter
                && ((LRecyclerViewAdapter) ((LRecyclerView) view).getAdapter()).getInnerAdapter() instanceof NewsListAdapter) {
            List<String> ids = new ArrayList<>();
            for (NewsItemBean row : rows(view)) ids.add(row.getId());
            return shown.test(ids) ? (LRecyclerView) view : null;
        }
        // Because the ViewGroup check is in the loop condition, a plain view skips the loop and
        // yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            LRecyclerView found = listOf(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void gansuAndItsCitiesListTheirOwnNews() throws Exception {
        assertTrue(Screens.tap(home, "甘肃"));
        // 甘肃 must show its own item n1201 and neither city's item, so a list that mixed in city
        // news would not pass.
        screens.until(() -> listOf(home, ids -> ids.contains("n1201") && !ids.contains("n12101") && !ids.contains("n12201")) != null);
        assertTrue(Screens.tap(home, "天水"));
        // Arrays.asList(...)::equals demands a list holding exactly that one id and nothing else.
        screens.until(() -> listOf(home, Arrays.asList("n12201")::equals) != null);
        assertTrue(Screens.tap(home, "兰州"));
        screens.until(() -> listOf(home, Arrays.asList("n12101")::equals) != null);
    }

    @Test
    public void feedVideoOpensWithItsDetailAndRelatedTopic() throws Exception {
        assertTrue(Screens.tap(home, "视听"));
        screens.until(() -> listOf(home, ids -> ids.contains("m1604")) != null);
        NewsScreens.tapRow(listOf(home, ids -> ids.contains("m1604")), "陇上的清晨");
        MediaVideoDetailActivity video = screens.next(MediaVideoDetailActivity.class);
        // The empty view hides once the detail has loaded, so the title and description are
        // checked only after that.
        screens.until(() -> video.findViewById(R.id.empty_view).getVisibility() == View.GONE);
        assertEquals("陇上的清晨", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("晨雾里的陇上梯田。", ((TextView) video.findViewById(R.id.tv_desc)).getText().toString());

        RecyclerView topics = video.findViewById(R.id.recyclerview_topic);
        // The click waits until a holder has been laid out at adapter position 1.
        screens.until(() -> topics.findViewHolderForAdapterPosition(1) != null);
        // ClickUtil keeps the last tap's time, as HostApplication notes, so it is cleared to keep
        // the earlier row tap from having any bearing on this click.
        ClickUtil.clear();
        topics.findViewHolderForAdapterPosition(1).itemView.performClick();
        View topic = screens.next(TopicListActivity.class).getWindow().getDecorView();
        // The topic list has to settle at three rows with that title among them.
        screens.until(() -> rows(topic).size() == 3 && text(topic).contains("沿着丝绸之路走一遍甘肃"));
    }

    @Test
    public void radioChannelOpensItsLivePage() throws Exception {
        assertTrue(Screens.tap(home, "广播"));
        screens.until(() -> find(home, "甘肃新闻广播") != null);
        Screens.press(home, "甘肃新闻广播");
        RftLiveDetailActivity live = screens.next(RftLiveDetailActivity.class);
        screens.until(() -> text(live.getWindow().getDecorView()).contains("新闻纵横|08:00|"));
        // 0 is the fallback, so a missing RTFType extra would fail this check as well as a wrong
        // one.
        assertEquals(2, live.getIntent().getIntExtra("RTFType", 0));
    }

    /** A search while the server is out of reach says so on its results and offers to try again. */
    @Test
    public void searchWithoutTheServerOffersARetry() throws Exception {
        // Opens search straight through ARouterUtils with the first footer entry of the config the
        // launch loaded; a config that is still null would throw here.
        ARouterUtils.startSearchActivity(AppConfigManager.getInstance().getConfig().getFootList().get(0), 1);
        SearchActivity search = screens.next(SearchActivity.class);
        // The stub stops after the search screen has opened but before the query, so only the
        // search request finds no server.
        screens.stub.stop();
        Screens.type(search, R.id.et_search, "兰州");
        Screens.click(search, R.id.tv_search);
        screens.until(() -> text(search.getWindow().getDecorView()).contains("网络不给力，点击重试"));
    }
}
