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

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAuthor() {
        return author;
    }

    public int getContentType() {
        return contentType;
    }
}
