package com.solmelio.gansu.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.me.Screens;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The user on the news screens: the stub server, also as the recommendation host's proxy. */
public class NewsScreens extends Screens {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public NewsScreens() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        // a guest, whatever an earlier test left
        UserManager.getInstance().setUserInfo(null);
    }

    /** Opens the activity that the app started last; it is closed again by stop(). */
    @Override
    public <A extends Activity> A next(Class<A> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("no " + type.getSimpleName() + " was started: " + intent);
        }
        return keep(Robolectric.buildActivity(type, intent));
    }

    /** Opens the activity as the launcher would; it is closed again by stop(). */
    public <A extends Activity> A launch(Class<A> type) {
        return keep(Robolectric.buildActivity(type));
    }

    private <A extends Activity> A keep(ActivityController<A> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** The feed channel of content.json, as the channel list gives it. */
    public ChannelBean channel() {
        return JSON.parseObject(stub.store.seed.getJSONObject("content").getString("channel"), ChannelBean.class);
    }

    /** The items of the first news list in the view tree. */
    public static List<NewsItemBean> rows(View view) {
        LRecyclerView list = first(view, LRecyclerView.class);
        return ((NewsListAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getDataList();
    }

    /** Taps the row of the first news list that shows the title. */
    public static void tapRow(View view, String title) {
        LRecyclerView list = first(view, LRecyclerView.class);
        for (int scrolls = 0; scrolls < 20; scrolls++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView rowTitle = list.getChildAt(i).findViewById(com.solmelio.gansu.core.R.id.tv_news_title);
                if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                    // a deliberate tap, not a double tap on what an earlier step opened
                    ClickUtil.clear();
                    list.getChildAt(i).performClick();
                    return;
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row shows " + title);
    }

    public static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public void stop() {
        // what a last tap left queued (ButterKnife takes taps again only after it) runs first
        shadowOf(Looper.getMainLooper()).idle();
        // closed, so that no page of this test still listens to the bus in the next
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a page the test finished itself
            }
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        super.stop();
    }
}
