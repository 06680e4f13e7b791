/*
 * Article summary that a NewsItemBean holds as its articleBean, with title, authorship, time,
 * link, video path, cover images, an amount and counters. It extends CommonResponse, so each
 * instance also carries whatever that base holds, even when it sits nested inside an item. The
 * accessors only read or replace fields.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsArticleBean extends CommonResponse {
    /**
     * Reached as getMListpattern and setMListpattern with a capital M, the same as in
     * ArticleDetailResult.
     */
    private int mListpattern;
    /**
     * Three cover strings, mCoverImg_s, mCoverImg1_s and coverImg_s, are kept apart, and none is
     * derived from another.
     */
    private String mCoverImg_s;
    /**
     * An int that reads 0 when unset; its getter and setter are the last members of the class.
     */
    private int isPraise;
    private String mCoverImg1_s;
    private String id;
    private String publishTime;
    private String sourceName;
    /**
     * A double that reads 0.0 when unset and is stored as given, with no rounding.
     */
    private double payAmount;
    /**
     * A free string that nothing here parses or bounds.
     */
    private String tally;
    private int duration;
    private int linkType;
    private String moVideoPath;
    private String title;
    private String author;
    /**
     * Independent of title; neither falls back to the other when null.
     */
    private String shorttitle;
    private int praiseCount;
    private String coverImg_s;
    /**
     * A raw int. NewsItemBean.isSubscribe holds the only code mapping shown, and it is applied to
     * the enclosing item's contentType, not to this field.
     */
    private int contentType;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
}
