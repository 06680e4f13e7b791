package com.solmelio.gansu.dao.model.response.main;

/** One splash ad: its picture or video (path) and the page a tap opens (url). */
public class SplashADBean {
    private String id;
    private String title;
    private String path;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
