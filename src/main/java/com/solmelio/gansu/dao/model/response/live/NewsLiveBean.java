/*
 * Carries one live news item as a response object. It extends CommonResponse and adds display
 * fields for the list layout, covers, titles, share picture and address, each with a getter and
 * setter. It shares id, title, shortTitle, url, h5LiveAddress, description, mSharePic_s and
 * publishTime with LiveStateBean. The two classes are unrelated types, so values have to be copied
 * field by field between them.
 */
package com.solmelio.gansu.dao.model.response.live;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsLiveBean extends CommonResponse {
    /**
     * An int, so it reads 0 when never set; its accessors capitalise the m, as in getMListpattern.
     */
    private int mListpattern;
    /**
     * Two separate cover strings; setting one leaves the other null.
     */
    private String mCoverImg_s;
    private String mCoverImg1_s;
    /**
     * Held as a String here, while LiveStateBean holds outerType as an int. Comparing the two
     * needs a conversion, for example Integer.parseInt("2") == 2, and parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String outerType;
    private String h5LiveAddress;
    /**
     * allTitle, title and shortTitle are independent fields; none is derived from another here.
     */
    private String allTitle;
    private String description;
    private String mSharePic_s;
    private String publishTime;
    private String id;
    private String title;
    private String shortTitle;
    private String url;

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getOuterType() {
        return outerType;
    }

    public void setOuterType(String outerType) {
        this.outerType = outerType;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public void setH5LiveAddress(String h5LiveAddress) {
        this.h5LiveAddress = h5LiveAddress;
    }

    public String getAllTitle() {
        return allTitle;
    }

    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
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

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
