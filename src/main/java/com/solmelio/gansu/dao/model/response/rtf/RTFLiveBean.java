package com.solmelio.gansu.dao.model.response.rtf;

/** A radio or TV live channel: its id, its type (1 radio, 2 TV) and its stream. */
public class RTFLiveBean {
    private String id;
    private int type;
    private String url;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
