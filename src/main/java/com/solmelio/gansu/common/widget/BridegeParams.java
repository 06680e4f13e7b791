package com.solmelio.gansu.common.widget;

/** The writing platform's reply to a cover upload: status 200 and the picture's address. */
public class BridegeParams {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
