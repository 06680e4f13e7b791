package com.solmelio.gansu.dao.http;

import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Plain HTTP calls beside the API's request pipeline; the reply arrives on the main thread. An
 * address without a scheme lies under the API's base address.
 */
public class HttpUtil {
    public static final HttpUtil instance = new HttpUtil();

    /** The site and, when signed in, the user a request is made for. */
    public static HashMap<String, String> getCommonParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("siteId", AppConfigManager.getInstance().getConfig().getSiteId());
        if (UserManager.getInstance().isLogin()) {
            params.put("userId", UserManager.getInstance().getUserId());
        }
        return params;
    }

    private static String resolve(String url) {
        return url.contains("://") ? url : ApiConfig.create(AppContextHolder.getContext()).getBaseUrl() + url;
    }

    public void get(String url, StringCallback callback) {
        OkHttpUtils.getInstance().execute(new Request.Builder().url(resolve(url)).build(), callback, 0);
    }

    public void post(String url, Map<String, String> params, StringCallback callback, int id) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        OkHttpUtils.getInstance().execute(new Request.Builder().url(resolve(url)).post(form.build()).build(), callback, id);
    }
}
