package com.solmelio.gansu.core.widget;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * What a news page's script may ask the app (window.jsObject): the content shown, whether it may
 * read it aloud, the server time; and where the page hands the app its entry parameter.
 */
public class JsObject {
    private NewsItemBean newsItemBean;
    private boolean voiceJS = true;
    private String timeStamp;
    private String entryParam;

    public void setNewsItemBean(NewsItemBean newsItemBean) {
        this.newsItemBean = newsItemBean;
    }

    public void setVoiceJS(boolean voiceJS) {
        this.voiceJS = voiceJS;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getEntryParam() {
        return entryParam;
    }

    @JavascriptInterface
    public String getNewsItem() {
        return newsItemBean == null ? "" : JSON.toJSONString(newsItemBean);
    }

    @JavascriptInterface
    public boolean isVoice() {
        return voiceJS;
    }

    @JavascriptInterface
    public String getTimeStamp() {
        return timeStamp;
    }

    @JavascriptInterface
    public void setEntryParam(String entryParam) {
        this.entryParam = entryParam;
    }
}
