package com.solmelio.gansu.dao.http;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Calls to full addresses outside the app's API: the form is posted and the reply text goes to the
 * callback, with the caller's request id, on the main thread.
 */
public class HttpUtil {
    public static final HttpUtil INSTANCE = new HttpUtil();

    public void request(String url, Map<String, String> params, StringCallback callback, int id, String type) {
        post(url, params, callback, id, type);
    }

    public void post(String url, Map<String, String> params, StringCallback callback, int id, String type) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) form.add(param.getKey(), param.getValue());
        }
        OkHttpUtils.getInstance().execute(new Request.Builder().url(url).post(form.build()).build(), callback, id);
    }
}
