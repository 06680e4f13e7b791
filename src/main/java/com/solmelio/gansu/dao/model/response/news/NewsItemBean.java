package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsItemBean extends CommonResponse {
    private String id;
    private String contentId;
    private String title;
    private String publishTime;
    private String sourceName;
    private String author;
    private int contentType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /** Whether the content type is a media-account (媒体号) kind, as in ContentType. */
    public static boolean isSubscribe(int contentType) {
        switch (contentType) {
            case 11: case 13: case 14: case 15: case 17: case 18: case 46:
                return true;
            default:
                return false;
        }
    }
}
