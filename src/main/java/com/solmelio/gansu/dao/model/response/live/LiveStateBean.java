/*
 * Holds one live item as plain fields read and written through getter and setter pairs. Two
 * members differ from the rest: a nested data reference of the same type, and an appointment flag
 * that can only be read as a boolean. Every String and object field is null and every int is 0
 * until set.
 */
package com.solmelio.gansu.dao.model.response.live;

/** A live content as a list shows it; outerType 2 is a room of the live service. */
public class LiveStateBean {
    /**
     * Points at another LiveStateBean, so one instance can wrap a second. A walk through data ends
     * at the first null.
     */
    private LiveStateBean data;
    private String outerId;
    private String begintime;
    private String coverImg;
    /**
     * Written through setIsAppointment but read only through isAppointed, which is true for
     * exactly 1; 0, 2 or -1 all give false.
     */
    private int isAppointment;
    private String id;
    private String title;
    /**
     * contentType and outerType are ints, so an absent value reads as 0, which is distinct from
     * the outerType 2 case.
     */
    private int contentType;
    private String shortTitle;
    private String h5LiveAddress;
    private String url;
    private int outerType;
    private String description;
    /**
     * Its accessors capitalise the leading m, giving getMSharePic_s and setMSharePic_s.
     */
    private String mSharePic_s;
    private String publishTime;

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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public void setH5LiveAddress(String h5LiveAddress) {
        this.h5LiveAddress = h5LiveAddress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOuterType() {
        return outerType;
    }

    public void setOuterType(int outerType) {
        this.outerType = outerType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public LiveStateBean getData() {
        return data;
    }

    public void setData(LiveStateBean data) {
        this.data = data;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public boolean isAppointed() {
        return isAppointment == 1;
    }
}
