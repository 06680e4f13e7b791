/*
 * One process-wide instance holds a single OkHttpClient with a 15 s connect and a 30 s read
 * timeout. Callers fill a Builder with the URL and tag and pass it to execute, which posts
 * synchronously and blocks the calling thread until a reply or a timeout.
 */
package com.solmelio.module_uar.http;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts a body to the recommendation service and gives back its reply text (empty when there is none). */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public String execute(String body, Builder config, String type) {
        // Only the exact string "JSON" selects the JSON content type; "json", null or anything
        // else is sent as UTF-8 plain text.
        MediaType mediaType = MediaType.parse("JSON".equals(type)
                ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        // The request is built outside the try, so a malformed base URL throws
        // IllegalArgumentException here instead of yielding the empty string.
        Request request = new Request.Builder().url(config.baseUrl).tag(config.tag)
                .post(RequestBody.create(mediaType, body)).build();
        // try-with-resources closes the response and frees its connection. No status is checked,
        // so a 500 reply's text comes back like a 200's, while any exception comes back as "".
        try (Response response = client.newCall(request).execute()) {
            return response.body() != null ? response.body().string() : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static class Builder {
        private String baseUrl;
        private String tag;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
