/*
 * Every object entry goes through put and get, which store it as a fastjson string. The key is
 * either fixed or a prefix plus a pid or channel name. Praised ids are kept as a string set beside
 * them in the same file. The class also reads the current user from UserManager and the device id,
 * and sends install reports on a new thread.
 */
package com.solmelio.gansu.dao.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.main.AppInstallInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's local store: app config, channel order, the first page of each news list and the
 * praise records, kept as JSON in shared preferences so that each load is a fresh copy.
 */
public class DataReporter {
    private final Context context;
    /**
     * Opened once per instance in MODE_PRIVATE under data_cache; every entry below lives in that
     * one file.
     */
    private final SharedPreferences prefs;

    public DataReporter(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("data_cache", Context.MODE_PRIVATE);
    }

    public UserInfoBean getUserInfo() {
        return UserManager.getInstance().getUserInfo();
    }

    /** This install's id for statistics. */
    public String getUdid() {
        return DeviceIdUtil.getDeviceId(context);
    }

    /** Reports an event of this install to the server (1000: the terms were accepted), off the main thread. */
    public void report(String type) {
        AppInstallInfoParams params = new AppInstallInfoParams();
        params.setType(type);
        params.setDeviceId(getUdid());
        // Each call starts its own thread and returns at once; the upload's result is not read.
        new Thread(() -> AppDataRepository.getInstance(context).uploadAppInstallInfo(params)).start();
    }

    public void saveAppConfig(AppConfigBean config) {
        put("app_config", config);
    }

    public AppConfigBean loadAppConfig() {
        return get("app_config", AppConfigBean.class);
    }

    /**
     * Synchronized on this instance, so two read-modify-write cycles through it cannot drop each
     * other's id.
     */
    public synchronized void addPraiseRecord(String id) {
        // Copies the stored set first: Android requires the set from getStringSet to stay
        // unmodified, and a new instance must be put for a change to persist.
        Set<String> ids = new HashSet<>(prefs.getStringSet("praise", new HashSet<>()));
        // An id already present leaves the set unchanged, so a repeated praise is harmless.
        ids.add(id);
        prefs.edit().putStringSet("praise", ids).apply();
    }

    public synchronized void removePraiseRecord(String id) {
        Set<String> ids = new HashSet<>(prefs.getStringSet("praise", new HashSet<>()));
        ids.remove(id);
        prefs.edit().putStringSet("praise", ids).apply();
    }

    public void saveChannelList(ChannelListParams params, ChannelListResult result) {
        // Keyed by parent id, so pid 12, for example, is stored under channels_12 and each parent
        // keeps its own list.
        put(channelKey(params), result);
    }

    public ChannelListResult loadChannelList(ChannelListParams params) {
        return get(channelKey(params), ChannelListResult.class);
    }

    public void saveNewsList(String channel, NewsContentResult result) {
        // One entry per channel, for example news_local; a later save replaces the earlier list.
        put("news_" + channel, result);
    }

    public NewsContentResult loadNewsList(String channel) {
        return get("news_" + channel, NewsContentResult.class);
    }

    /**
     * Alias of loadNewsList that reads the same news_ entry, as getCachedNewsList does.
     */
    public NewsContentResult loadNewsContent(String channel) {
        return loadNewsList(channel);
    }

    public NewsContentResult getCachedNewsList(String channel) {
        return loadNewsList(channel);
    }

    private static String channelKey(ChannelListParams params) {
        return "channels_" + params.getPid();
    }

    private void put(String key, Object value) {
        // A null value stores null, which Android treats as removing the key, so a later get
        // returns null.
        prefs.edit().putString(key, value == null ? null : JSON.toJSONString(value)).apply();
    }

    private <T> T get(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        // A missing key gives null; otherwise each call parses a new object from the stored JSON.
        return json == null ? null : JSON.parseObject(json, type);
    }
}
