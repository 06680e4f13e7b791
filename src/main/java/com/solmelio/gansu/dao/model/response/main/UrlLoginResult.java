/*
 * Response that adds two strings, code and tid, to CommonResponse; both stay null until their
 * setters run.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

public class UrlLoginResult extends CommonResponse {
    private String code;
    private String tid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
