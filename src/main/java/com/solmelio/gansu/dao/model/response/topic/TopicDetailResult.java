/*
 * Response for one topic's detail, made of text fields, image addresses, a list pattern number and
 * a carousel of NewsItemBean entries. Fields that start with m keep that m, capitalised, in their
 * accessors: mCoverImg pairs with getMCoverImg and setMCoverImg. When renaming, change the field
 * and its accessors together.
 */
package com.solmelio.gansu.dao.model.response.topic;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopicDetailResult extends CommonResponse {
    /**
     * Held as a raw int; no values are defined or checked here.
     */
    private int mListpattern;
    /**
     * mCoverImg_s is a separate string beside mCoverImg, and neither falls back to the other when
     * empty.
     */
    private String mCoverImg_s;
    private String mCoverImg;
    private String url;
    private String title;
    private String description;
    private String mSharePic_s;
    /**
     * publishTime is kept as text, with no parsing.
     */
    private String publishTime;
    private String id;
    private String author;
    private String mTopicLogo;
    /**
     * Null until set, so callers that iterate it should expect null as well as an empty list.
     */
    private List<NewsItemBean> carouselList;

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

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public List<NewsItemBean> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }
}
