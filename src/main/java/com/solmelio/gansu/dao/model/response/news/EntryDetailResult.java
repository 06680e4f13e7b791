/*
 * Detail of one entry as a CommonResponse: id, site, title, link, publish time, cover images, list
 * pattern and a share flag, each read and replaced through plain accessors.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class EntryDetailResult extends CommonResponse {
    /**
     * The m-prefixed fields use a lower-case m in their accessors (getmListpattern), so bean
     * introspection exposes them as mListpattern, mCoverImg_s and mCoverImg, whereas
     * ArticleDetailResult's getMListpattern exposes MListpattern.
     */
    private int mListpattern;
    private String mCoverImg_s;
    private String mCoverImg;
    private String url;
    private String title;
    /**
     * coverImg and mCoverImg are separate fields, and neither falls back to the other when it is
     * null.
     */
    private String coverImg;
    private String publishTime;
    private String id;
    /**
     * An int flag that reads 0 when unset; no range is enforced.
     */
    private int isShare;
    private String siteId;

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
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

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
