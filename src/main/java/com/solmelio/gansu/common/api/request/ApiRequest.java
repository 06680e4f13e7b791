/*
 * A caller passes a method, a form map and optional parts to execute, which builds the request
 * with url() and build(). It sends the request synchronously on the shared client, parses the
 * reply with fastjson, and then sets the BaseResponse outcome fields from the server's status.
 * failure() makes the error replies, and Progress wraps a multipart body when an UploadCallback is
 * among the parts. getText and download use the same URL rules for plain GETs.
 */
package com.solmelio.gansu.common.api.request;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.api.network.transfer.download.DownloadCallback;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.request.model.RequestPart;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.BaseResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One call of the app's API: sends the form (query for GET, form body for POST, multipart with the
 * parts for POSTFILE) to the path under the configured address and parses the JSON reply into the
 * given type. Failures come back as that type with _success false, never as an exception.
 */
public class ApiRequest {
    /**
     * All requests share one client, so OkHttp can reuse its connection pool across calls;
     * connecting may take 15 s and each read 30 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * Every uploaded file part is sent with this content type, whatever the file's actual type.
     */
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private final String path;
    private final ApiConfig apiConfig;

    public ApiRequest(String path, ApiConfig apiConfig) {
        // The leading slash is dropped so that base (which always ends in "/") plus path gives a
        // single slash, e.g. "/news/list" becomes "news/list".
        this.path = path.startsWith("/") ? path.substring(1) : path;
        this.apiConfig = apiConfig;
    }

    /**
     * A shortcut for callers building the parts of a POSTFILE call.
     */
    public RequestPart createPart(String name, Object value) {
        return new RequestPart(name, value);
    }

    public <T> T execute(Class<T> type, HttpMethod method, Map<String, String> form, RequestPart... parts) {
        T result;
        try {
            // Blocks the calling thread until the reply arrives, so this runs off the main thread
            // (BaseHttpLogic calls it on a worker).
            Response response = CLIENT.newCall(build(method, form, parts)).execute();
            // The body is read, which also closes it, before the status is checked, so the
            // response is released on both paths.
            String body = response.body() == null ? "" : response.body().string();
            // An HTTP error keeps its code and reason phrase in the failure reply, e.g. a 404
            // gives _responseCode 404.
            if (!response.isSuccessful()) {
                return failure(type, response.code(), response.message());
            }
            // fastjson returns null for an empty body; the next check turns that into a failure
            // with code -1.
            result = JSON.parseObject(body, type);
            if (result == null) {
                return failure(type, -1, "empty reply");
            }
        } catch (Exception e) {
            // Network errors, bad URLs and JSON parse errors all end here, with code -1 and the
            // exception's text as the message.
            return failure(type, -1, String.valueOf(e));
        }
        // Only types that extend BaseResponse get the outcome fields, and success follows the JSON
        // status field, not the HTTP code: HTTP 200 carrying status 500 gives _success false and
        // _responseCode 500.
        if (result instanceof BaseResponse) {
            BaseResponse reply = (BaseResponse) result;
            reply._success = reply.status == 200;
            reply._responseCode = reply.status;
            reply._response = reply.msg;
        }
        return result;
    }

    /** The body at the path (or absolute URL) as text; null when it can't be had. */
    public String getText() {
        // Always a plain GET of url() with no form; try-with-resources closes the response.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url()).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves the body at the path (or absolute URL) to file; false when it can't be had. */
    public boolean download(File file, DownloadCallback callback) {
        // The URL is built inside the try, so a malformed path returns false instead of throwing.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return false;
            // Creates any missing folders so FileOutputStream can open the file.
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            // OkHttp gives -1 when the server sends no length, and callbacks then receive -1 as
            // the total.
            long total = response.body().contentLength();
            long read = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                // Each read returns up to 8192 bytes, and the callback gets the running count
                // after every write, e.g. read values of 8192, 16384 and then 20000 for a
                // 20000-byte file.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (callback != null) callback.onProgress(read, total);
                }
            }
            return true;
        } catch (Exception e) {
            // Any failure returns false, including one partway through; bytes already written stay
            // in the file.
            return false;
        }
    }

    private HttpUrl url() {
        // A path that is already a full http(s) URL is used as it is; otherwise HttpUrl.parse
        // returns null and the base address is put in front, e.g. "news/list" becomes base +
        // "news/list".
        HttpUrl absolute = HttpUrl.parse(path);
        return absolute != null ? absolute : HttpUrl.get(apiConfig.getBaseUrl() + path);
    }

    private Request build(HttpMethod method, Map<String, String> form, RequestPart... parts) {
        HttpUrl url = url();
        Request.Builder builder = new Request.Builder();
        // GET ignores the parts: form entries become query parameters, and entries with null
        // values are left out.
        if (method == HttpMethod.GET) {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (field.getValue() != null) query.addQueryParameter(field.getKey(), field.getValue());
            }
            return builder.url(query.build()).get().build();
        }
        // POST sends a url-encoded form, also ignoring the parts.
        if (method == HttpMethod.POST) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (field.getValue() != null) body.add(field.getKey(), field.getValue());
            }
            return builder.url(url).post(body.build()).build();
        }
        // Any other method (POSTFILE) is multipart: form fields come first, then the parts in the
        // order given.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (field.getValue() != null) body.addFormDataPart(field.getKey(), field.getValue());
        }
        UploadCallback callback = null;
        // A File is uploaded under its own file name. A List sends each item as a file path, all
        // under the same part name. An UploadCallback is not sent but wraps the body. Any other
        // non-null value becomes a text field, and null values are dropped.
        for (RequestPart part : parts) {
            if (part.value instanceof File) {
                File file = (File) part.value;
                body.addFormDataPart(part.name, file.getName(), RequestBody.create(STREAM, file));
            } else if (part.value instanceof List) {
                for (Object item : (List<?>) part.value) {
                    File file = new File(String.valueOf(item));
                    body.addFormDataPart(part.name, file.getName(), RequestBody.create(STREAM, file));
                }
            } else if (part.value instanceof UploadCallback) {
                // If several callbacks are passed, the last one is used.
                callback = (UploadCallback) part.value;
            } else if (part.value != null) {
                body.addFormDataPart(part.name, String.valueOf(part.value));
            }
        }
        RequestBody multipart = body.build();
        // Without a callback, the plain multipart body is sent with no wrapper.
        return builder.url(url).post(callback == null ? multipart : new Progress(multipart, callback)).build();
    }

    /**
     * Builds the failure reply with the type's no-argument constructor; if the type has no
     * accessible one this returns null, so execute can return null.
     */
    private static <T> T failure(Class<T> type, int code, String message) {
        try {
            T result = type.newInstance();
            if (result instanceof BaseResponse) {
                ((BaseResponse) result)._success = false;
                ((BaseResponse) result)._responseCode = code;
                ((BaseResponse) result)._response = message;
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /** A body that reports the bytes written to its UploadCallback. */
    private static class Progress extends RequestBody {
        private final RequestBody body;
        private final UploadCallback callback;

        Progress(RequestBody body, UploadCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The total comes from the wrapped body; a multipart body reports -1 if the length of
            // any of its parts is unknown.
            final long total = contentLength();
            // Wraps the network sink so that every chunk passing through is counted before the
            // callback is told.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Runs on the thread that writes the request, which for execute is the
                    // caller's thread and not the main thread.
                    callback.onProgress(written, total);
                }
            });
            body.writeTo(counting);
            // Flushing pushes out bytes still held in the wrapper's buffer; without it the end of
            // the body and its last progress call could be lost.
            counting.flush();
        }
    }
}
