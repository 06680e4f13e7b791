package com.solmelio.gansu.common.data.json;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON to objects; null for text that can't be read.
 */
public class JsonUtils {
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson(json, type);
    }

    /** An object whose fields are the query parameters of a link. */
    public static <T> T parseUri(Uri uri, Class<T> type) {
        JSONObject object = new JSONObject();
        for (String name : uri.getQueryParameterNames()) {
            object.put(name, uri.getQueryParameter(name));
        }
        return object.toJavaObject(type);
    }
}
