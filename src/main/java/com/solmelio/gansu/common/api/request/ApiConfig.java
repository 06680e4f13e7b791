/*
 * Holds the API's base address, read from the manifest, and returns it with a trailing slash so a
 * path can simply be appended to it.
 */
package com.solmelio.gansu.common.api.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Where the app's API lives: the manifest meta-data API_BASE_URL, unless the system property
 * api.base.url names another.
 */
public class ApiConfig {
    private final String baseUrl;

    public ApiConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Reads the API_BASE_URL meta-data once; if the package or its meta-data is missing, the
     * stored address is null.
     */
    public static ApiConfig create(Context context) {
        String url = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            url = info.metaData == null ? null : info.metaData.getString("API_BASE_URL");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new ApiConfig(url);
    }

    public String getBaseUrl() {
        // The system property is read on every call, so setting it at any time overrides the
        // manifest value for all later requests.
        String url = System.getProperty("api.base.url", baseUrl);
        return url.endsWith("/") ? url : url + "/";
    }
}
