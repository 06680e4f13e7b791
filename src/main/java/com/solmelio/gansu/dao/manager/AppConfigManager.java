/*
 * Keeps one AppTheme cached in memory and mirrored as JSON under site_config in the app_config
 * preferences. getConfig loads it lazily and setConfig replaces both copies, so the getters below
 * work without any prior call. getSkinType is the exception: it reads a separate preferences file
 * on every call and takes no lock.
 */
package com.solmelio.gansu.dao.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.model.response.config.AppTheme;

/**
 * The site's configuration as the server last sent it, kept across launches.
 */
public class AppConfigManager {
    /**
     * An eager singleton created when the class loads, so getInstance needs no locking.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private AppTheme config;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** The last configuration received; an empty one before the first. */
    public synchronized AppTheme getConfig() {
        // Only the first call after launch touches storage. When nothing is stored, the empty
        // AppTheme built here stays cached but is not written back until setConfig.
        if (config == null) {
            String json = prefs().getString("site_config", null);
            config = json == null ? new AppTheme() : JSON.parseObject(json, AppTheme.class);
        }
        return config;
    }

    public synchronized void setConfig(AppTheme config) {
        this.config = config;
        // apply() writes to disk in the background, but the field is set first, so getConfig sees
        // the new value at once.
        prefs().edit().putString("site_config", JSON.toJSONString(config)).apply();
    }

    /** The skin the launch screen stored for the site: 1 festival, 2 grey, 0 the usual one. */
    public int getSkinType() {
        // Not cached: the key joins skinType with the siteID metadata value, so a site whose id is
        // "12" reads skinType12; a missing key gives 0.
        return AppContextHolder.getContext().getSharedPreferences("gansu_prefs", Context.MODE_PRIVATE)
                .getInt("skinType" + AppConfig.getMetaData("siteID"), 0);
    }

    public String getSiteId() {
        return getConfig().getSiteId();
    }

    /**
     * getAppConfig, getAppTheme and getSiteConfig return the same cached object; edits to it are
     * seen by all callers but are stored only by setConfig.
     */
    public AppTheme getAppConfig() {
        return getConfig();
    }

    public AppTheme getAppTheme() {
        return getConfig();
    }

    public AppTheme getSiteConfig() {
        return getConfig();
    }

    public String getThemeColor() {
        return getConfig().getThemeColor();
    }

    public String getPrivacyPolicyUrl() {
        return getConfig().getPrivacyPolicyUrl();
    }

    public String getUserAgreementUrl() {
        return getConfig().getUserAgreementUrl();
    }

    /**
     * An alias of getPrivacyPolicyUrl; getAgreementUrl and getPropertiesSwitch are aliases in the
     * same way.
     */
    public String getPolicyUrl() {
        return getPrivacyPolicyUrl();
    }

    public String getAgreementUrl() {
        return getUserAgreementUrl();
    }

    public String getResourcePath() {
        return getConfig().getResourcePath();
    }

    public String getStatusBarColor() {
        return getConfig().getStatusBarColor();
    }

    /** 1: list rows show their comment, praise and visit counts. */
    public int getNewsPropertiesFlag() {
        return getConfig().getNewsPropertiesFlag();
    }

    public int getPropertiesSwitch() {
        return getNewsPropertiesFlag();
    }

    public int getShowReadNum() {
        return getConfig().getShowReadNum();
    }

    public int getVisitCountStatus() {
        return getConfig().getVisitCountStatus();
    }

    public String getSearchTextColor() {
        return getConfig().getSearchTextColor();
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }
}
