package com.solmelio.gansu.dao.model.response.user;

/** A service granted to a media account, e.g. PAIPAI for short videos. */
public class MediaServiceBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
