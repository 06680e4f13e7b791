package com.solmelio.gansu.common.widget;

/** The editor's upload reply: state SUCCESS and the file's address. */
public class BridgeResponse {
    private String state;
    private String url;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
