/*
 * Five plain string fields with getters and setters, all null until set; because the class is
 * Serializable, the object can be passed whole in an Intent extra.
 */
package com.solmelio.gansu.dao.model.others;

import java.io.Serializable;

/** What a link into the app (scheme gansunews://open?...) points at, read from its query. */
public class OpenAppBean implements Serializable {
    private String id;
    /**
     * This is a String here, unlike the int in NotifyMessage, so numeric comparisons need a parse
     * first.
     */
    private String contentType;
    private String mListPattern;
    /**
     * The URL is stored as given; nothing here checks its form.
     */
    private String url;
    private String mediaId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getmListPattern() {
        return mListPattern;
    }

    public void setmListPattern(String mListPattern) {
        this.mListPattern = mListPattern;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
