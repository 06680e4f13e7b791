package com.solmelio.gansu.dao.model.others;

/** One content of the read history: what opens it again, and what the list shows. */
public class ReadHistoryBean {
    private final String contentId;
    private final int contentType;
    private final String title;
    private final String publishTime;

    public ReadHistoryBean(String contentId, int contentType, String title, String publishTime) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.title = title;
        this.publishTime = publishTime;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
