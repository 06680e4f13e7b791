/*
 * Keeps the history as one JSON array of NewsItemBean under read_items in the read_history
 * preferences. Each public method re-reads and re-parses that string through getItems, and
 * saveItem writes the whole list back, so nothing is held in memory between calls. The public
 * methods are synchronized on the singleton, so saveItem's read-modify-write doesn't interleave
 * with another call.
 */
package com.solmelio.gansu.dao.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.model.others.ReadHistoryBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents the user opened, newest first (the read history), kept across launches.
 */
public class ContentCacheManager {
    private static final ContentCacheManager INSTANCE = new ContentCacheManager();
    private static final int MAX_ITEMS = 100;

    public static ContentCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void saveItem(NewsItemBean item) {
        if (item == null) {
            return;
        }
        List<NewsItemBean> items = getItems();
        // Walks backward so remove(i) shifts only indexes already visited. Every stored entry with
        // the same id goes, so a reopened item moves to the front rather than repeating; an item
        // with a null id never matches.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (item.getId() != null && item.getId().equals(items.get(i).getId())) {
                items.remove(i);
            }
        }
        items.add(0, item);
        // Example: 100 stored plus this one gives 101, and subList keeps indexes 0 to 99, dropping
        // the oldest.
        if (items.size() > MAX_ITEMS) {
            items = items.subList(0, MAX_ITEMS);
        }
        prefs().edit().putString("read_items", JSON.toJSONString(items)).apply();
    }

    public synchronized boolean isRead(String id) {
        for (NewsItemBean item : getItems()) {
            if (id != null && id.equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    /** The read history, newest first. */
    public synchronized List<ReadHistoryBean> getReadHistoryList() {
        List<ReadHistoryBean> history = new ArrayList<>();
        for (NewsItemBean item : getItems()) {
            history.add(new ReadHistoryBean(item.getId(), item.getContentType(), item.getTitle(), item.getPublishTime()));
        }
        return history;
    }

    public synchronized void clearReadHistory() {
        prefs().edit().remove("read_items").apply();
    }

    private List<NewsItemBean> getItems() {
        String json = prefs().getString("read_items", null);
        // A missing key yields an empty list; copying into an ArrayList gives saveItem a list it
        // can remove from and add to.
        return json == null ? new ArrayList<>() : new ArrayList<>(JSON.parseArray(json, NewsItemBean.class));
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("read_history", Context.MODE_PRIVATE);
    }
}
