/*
 * Plain holder filled in one step by the full constructor; the empty constructor leaves every
 * string null and contentType 0. Only channelId and id can be read back through getters.
 */
package com.solmelio.module_uar.bean.param;

/** The page a behaviour happened on: a content with its channel. */
public class PageInfoBean {
    private String channelId;
    private String id;
    private String title;
    private String url;
    private String publishTime;
    private int contentType;

    public PageInfoBean() {
    }

    public PageInfoBean(String channelId, String id, String title, String url, String publishTime, Object extra, int contentType) {
        this.channelId = channelId;
        this.id = id;
        this.title = title;
        this.url = url;
        this.publishTime = publishTime;
        this.contentType = contentType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getId() {
        return id;
    }
}
