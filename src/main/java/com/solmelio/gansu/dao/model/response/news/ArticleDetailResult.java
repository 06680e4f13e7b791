/*
 * Full detail record for one article as a CommonResponse: text for title, authorship, times and
 * image paths, int flags and counters, and three lists for related news, related topics and
 * reporters. It does no work of its own. Every getter returns the stored field as is, so unset
 * strings and lists come back null and unset numbers come back 0. NewsDetailResult holds one of
 * these beside a TopicDetailResult.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.subscribe.ReporterArrBean;

import java.util.List;

public class ArticleDetailResult extends CommonResponse {
    /**
     * Reached through getMListpattern and setMListpattern. With the capital M, bean introspection
     * names the property MListpattern, while EntryDetailResult's getmListpattern gives
     * mListpattern, so code that binds by accessor names sees different property names for the
     * same field name in the two classes.
     */
    private int mListpattern;
    /**
     * Each _s path sits beside its plain counterpart (mCoverImg_s with mCoverImg, and likewise for
     * 1 to 3); nothing here keeps a pair in step or requires either one to be set.
     */
    private String mCoverImg_s;
    private String mCoverImg1_s;
    private String id;
    private String url;
    /**
     * Held as a double and stored as given with no rounding, so a value such as 0.1 is kept as the
     * nearest binary value; reads 0.0 when unset.
     */
    private double payAmount;
    /**
     * The counters are plain ints that are replaced wholesale by their setters; nothing here
     * increments them or rejects negatives.
     */
    private int praiseCount;
    private String title;
    private String author;
    private int duration;
    private String channelId;
    private String siteId;
    /**
     * The is* fields are int flags with no range check, so any value can be stored, and an unset
     * flag reads 0.
     */
    private int isShield;
    private int isComment;
    private int isCollect;
    private int commentCount;
    private int contentType;
    private String channelName;
    private int isReward;
    private String sourceName;
    /**
     * Times are kept as text and never parsed; publishTime and lastpublishTime are independent,
     * with no order enforced between them.
     */
    private String publishTime;
    private String description;
    private String moVideoPath;
    private int linkType;
    private int isPraise;
    /**
     * Spelled with a lower-case c, which gives the accessors getIscheck and setIscheck; keep that
     * spelling when matching it elsewhere.
     */
    private int ischeck;
    private String mSharePic_s;
    private String lastpublishTime;
    private int isPaid;
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    /**
     * A single string held apart from reporterArr; neither is derived from the other, so changing
     * one leaves the other as it was.
     */
    private String reporterNames;
    /**
     * author, userName and staticAuthor are three separate strings, and the class does not choose
     * between them.
     */
    private String userName;
    private String posterCoverImg;
    private String staticAuthor;
    /**
     * relateNews and relateTopic share the NewsItemBean element type, so the two lists are told
     * apart by field, not by element class.
     */
    private List<NewsItemBean> relateNews;
    private List<NewsItemBean> relateTopic;
    /**
     * The list setters store the given reference itself, so later changes made to that list show
     * through the getter.
     */
    private List<ReporterArrBean> reporterArr;

    /**
     * The accessors from here on only read or replace one field each; none validates, copies or
     * converts.
     */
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public String getReporterNames() {
        return reporterNames;
    }

    public void setReporterNames(String reporterNames) {
        this.reporterNames = reporterNames;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPosterCoverImg() {
        return posterCoverImg;
    }

    public void setPosterCoverImg(String posterCoverImg) {
        this.posterCoverImg = posterCoverImg;
    }

    public String getStaticAuthor() {
        return staticAuthor;
    }

    public void setStaticAuthor(String staticAuthor) {
        this.staticAuthor = staticAuthor;
    }

    /**
     * Returns null, not an empty list, when the list was never set.
     */
    public List<NewsItemBean> getRelateNews() {
        return relateNews;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    public List<NewsItemBean> getRelateTopic() {
        return relateTopic;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }
}
