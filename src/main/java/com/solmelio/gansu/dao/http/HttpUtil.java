package com.solmelio.gansu.dao.http;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** Direct calls to full addresses: the params go in the query (GET) or as a form (POST, DELETE). */
public enum HttpUtil {
    INSTANCE;

    public void get(String url, HashMap<String, String> params, StringCallback callback, int id) {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), param.getValue());
        }
        OkHttpUtils.getInstance().execute(new Request.Builder().url(query.build()).get().build(), callback, id);
    }

    public void post(String url, HashMap<String, String> params, StringCallback callback, int id) {
        OkHttpUtils.getInstance().execute(new Request.Builder().url(url).post(form(params)).build(), callback, id);
    }

    /** A POST whatever the caller's type ("2", "") names. */
    public void request(String url, HashMap<String, String> params, StringCallback callback, int id, String type) {
        post(url, params, callback, id);
    }

    public void post(String url, HashMap<String, String> params, StringCallback callback, int id, String type) {
        post(url, params, callback, id);
    }

    public void delete(String url, HashMap<String, String> params, StringCallback callback, int id) {
        OkHttpUtils.getInstance().execute(new Request.Builder().url(url).delete(form(params)).build(), callback, id);
    }

    private static FormBody form(HashMap<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) body.add(param.getKey(), param.getValue());
        }
        return body.build();
    }
}
