package com.solmelio.gansu.dao.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewsJsonParser {
    /** The news items in the array under key of the JSON object json; empty when there is none. */
    public static List<NewsItemBean> parseList(String json, String key) {
        JSONArray array = JSON.parseObject(json).getJSONArray(key);
        return array == null ? new ArrayList<>() : array.toJavaList(NewsItemBean.class);
    }
}
