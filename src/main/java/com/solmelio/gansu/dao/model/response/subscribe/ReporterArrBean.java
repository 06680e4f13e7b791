/*
 * Holds a reporter's media id, name and head-image reference as three strings with plain
 * accessors. Unlike most classes in this package it does not extend CommonResponse, so it carries
 * nothing else.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

public class ReporterArrBean {
    private String reporterMediaId;
    private String reporterName;
    private String reporterHeadImg;

    public String getReporterMediaId() {
        return reporterMediaId;
    }

    public void setReporterMediaId(String reporterMediaId) {
        this.reporterMediaId = reporterMediaId;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getReporterHeadImg() {
        return reporterHeadImg;
    }

    public void setReporterHeadImg(String reporterHeadImg) {
        this.reporterHeadImg = reporterHeadImg;
    }
}
