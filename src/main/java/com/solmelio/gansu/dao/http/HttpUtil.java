/*
 * Sends requests through the shared OkHttpUtils client and hands the replies to the caller's
 * StringCallback. Every request method except downloadVideo first passes its address through
 * resolve, which prefixes the base URL of a freshly created ApiConfig. GET params become query
 * parameters, while POST and DELETE params go through form, which drops null values. request and
 * the five-argument post only forward to the four-argument post. downloadVideo instead enqueues on
 * the raw OkHttp client and writes the body to a file.
 */
package com.solmelio.gansu.dao.http;

import android.app.Activity;
import android.os.Environment;

import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.DownLoadVideo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Direct calls beside the API's request pipeline: the params go in the query (GET) or as a form
 * (POST, DELETE); the reply arrives on the main thread. An address without a scheme lies under
 * the API's base address.
 */
public enum HttpUtil {
    INSTANCE;

    /**
     * Aliases of INSTANCE, so HttpUtil.instance and HttpUtil.client name the same object.
     */
    public static final HttpUtil instance = INSTANCE;
    public static final HttpUtil client = INSTANCE;

    /** The site and, when signed in, the user a request is made for. */
    public static HashMap<String, String> getCommonParams() {
        // A new map on every call, so callers can add their own keys; when signed out, userId is
        // absent rather than empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("siteId", AppConfigManager.getInstance().getConfig().getSiteId());
        if (UserManager.getInstance().isLogin()) {
            params.put("userId", UserManager.getInstance().getUserId());
        }
        return params;
    }

    private static String resolve(String url) {
        // Example: a path like api/x becomes the base URL with api/x appended, while any address
        // containing :// passes unchanged. Nothing is inserted between the two parts, so the slash
        // must come from one of them.
        return url.contains("://") ? url : ApiConfig.create(AppContextHolder.getContext()).getBaseUrl() + url;
    }

    public void get(String url, StringCallback callback) {
        OkHttpUtils.getInstance().execute(new Request.Builder().url(resolve(url)).build(), callback, 0);
    }

    public void get(String url, HashMap<String, String> params, StringCallback callback, int id) {
        // HttpUrl.get throws on an address it cannot parse, before any request is made;
        // addQueryParameter encodes each key and value.
        HttpUrl.Builder query = HttpUrl.get(resolve(url)).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), param.getValue());
        }
        OkHttpUtils.getInstance().execute(new Request.Builder().url(query.build()).get().build(), callback, id);
    }

    public void post(String url, HashMap<String, String> params, StringCallback callback, int id) {
        OkHttpUtils.getInstance().execute(new Request.Builder().url(resolve(url)).post(form(params)).build(), callback, id);
    }

    /** A POST whatever the caller's type ("2", "") names. */
    public void request(String url, HashMap<String, String> params, StringCallback callback, int id, String type) {
        post(url, params, callback, id);
    }

    public void post(String url, HashMap<String, String> params, StringCallback callback, int id, String type) {
        post(url, params, callback, id);
    }

    public void delete(String url, HashMap<String, String> params, StringCallback callback, int id) {
        OkHttpUtils.getInstance().execute(new Request.Builder().url(resolve(url)).delete(form(params)).build(), callback, id);
    }

    /** A multipart POST: the params as fields and the file under partName. */
    public void postFile(String url, HashMap<String, String> params, File file, StringCallback callback, String partName) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) body.addFormDataPart(param.getKey(), param.getValue());
        }
        // The file part is always typed application/octet-stream and named after the file itself.
        body.addFormDataPart(partName, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        OkHttpUtils.getInstance().execute(new Request.Builder().url(resolve(url)).post(body.build()).build(), callback, 0);
    }

    /** Saves a video under the app's movies folder as title.mp4, then posts DownLoadVideo. */
    public void downloadVideo(String url, String title, Activity activity) {
        // FileOutputStream below truncates an existing file of the same name, so reusing a title
        // replaces the earlier video.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), title + ".mp4");
        // OkHttp runs both callbacks on its own thread, which is why the failure toast goes
        // through runOnUiThread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> ToastUtil.showToast("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response; OutputStream out = new FileOutputStream(file)) {
                    // A failed status or missing body is turned into an IOException, so the catch
                    // sends it to onFailure and the user sees the same toast.
                    if (!r.isSuccessful() || r.body() == null) throw new IOException("download failed: " + r.code());
                    // The whole body is read into memory, then written in one call.
                    out.write(r.body().bytes());
                    // Posted from the OkHttp thread, and only after the write returned.
                    EventBus.getDefault().post(new DownLoadVideo());
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private static FormBody form(HashMap<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null values are left out; an empty map gives an empty form body.
            if (param.getValue() != null) body.add(param.getKey(), param.getValue());
        }
        return body.build();
    }
}
