package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Stand-in for xUtils3's HttpManager: a GET whose reply is the body text, or a file when the params name where to save it.
public class HttpManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Unlike xUtils3, where get returns a Cancelable and converts the reply to the callback's
     * type, this stub returns nothing, so a request can't be cancelled and onCancelled is never
     * called. The result is the body text or the saved File, so a callback typed otherwise throws
     * a ClassCastException in onSuccess on the main thread.
     */
    @SuppressWarnings("unchecked")
    public <T> void get(RequestParams params, Callback.CommonCallback<T> callback) {
        Callback.ProgressCallback<T> progress = callback instanceof Callback.ProgressCallback ? (Callback.ProgressCallback<T>) callback : null;
        if (progress != null) progress.onWaiting();
        new Thread(() -> {
            if (progress != null) MAIN.post(progress::onStarted);
            Object result;
            try {
                HttpUrl.Builder url = HttpUrl.get(params.getUri()).newBuilder();
                for (Map.Entry<String, String> p : params.getParams().entrySet()) url.addQueryParameter(p.getKey(), p.getValue());
                try (Response response = CLIENT.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                    if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                    result = params.getSaveFilePath() == null ? response.body().string() : save(response, params, progress);
                }
            } catch (Exception e) {
                MAIN.post(() -> {
                    callback.onError(e, false);
                    callback.onFinished();
                });
                return;
            }
            MAIN.post(() -> {
                callback.onSuccess((T) result);
                callback.onFinished();
            });
        }).start();
    }

    private static File save(Response response, RequestParams params, Callback.ProgressCallback<?> progress) throws java.io.IOException {
        File file = new File(params.getSaveFilePath());
        if (params.isAutoRename() && file.exists()) file = new File(file.getParent(), System.nanoTime() + "_" + file.getName());
        file.getParentFile().mkdirs();
        long total = response.body().contentLength();
        long done = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                long current = done;
                if (progress != null) MAIN.post(() -> progress.onLoading(total, current, true));
            }
        }
        return file;
    }
}
