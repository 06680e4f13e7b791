/*
 * Carries one media content record with its account's display data, interaction counters and
 * flags, and two lists of related NewsItemBean items. Every method either stores or returns a
 * single field, with no checks or derived values. Because the class extends CommonResponse, one
 * object holds both the inherited members and this record. Status values stay raw ints and times
 * stay Strings, so any meaning or parsing is left to callers.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

public class MediaBean extends CommonResponse {
    private String id;
    private String url;
    /**
     * A double, so decimal amounts are held in binary floating point; a value such as 0.1 is not
     * exact, and sums of prices can drift by a tiny fraction.
     */
    private double price;
    /**
     * Like the other is-prefixed members, this is an int rather than a boolean; a missing value
     * reads as 0, and the setter accepts any int without a range check.
     */
    private int isVipAuthentication;
    /**
     * Spelled isSubScribe with a capital S, unlike isSubscribe in SubscribeRecommendBean; the two
     * classes share no field, so code copying between them has to map it by hand.
     */
    private int isSubScribe;
    private int isCollect;
    private String mediaHeadImg;
    private String sourceName;
    /**
     * Kept as text with no parsing here; ordering two such values compares characters, not
     * instants.
     */
    private String publishTime;
    private String longTitle;
    private int isPaid;
    private String description;
    /**
     * coverImg_s, mCoverImg_s and coverImg are three separate fields; setting one leaves the
     * others untouched, so a caller choosing an image must read the one it means.
     */
    private String coverImg_s;
    private String moVideoPath;
    private String sharePic_s;
    private int contentType;
    private String title;
    private String author;
    /**
     * Stored as given, with no unit conversion or check; a zero or negative value passes through
     * unchanged.
     */
    private int duration;
    private int linkType;
    /**
     * Counters are plain ints set wholesale; nothing here increments praiseCount or keeps it in
     * step with isPraise.
     */
    private int praiseCount;
    private int isPraise;
    private int ischeck;
    /**
     * Separate from id and userId; the class never relates the three, so each must be set on its
     * own.
     */
    private String mediaId;
    private String userName;
    /**
     * Held as a String although contentType, linkType and mediaType are ints, so comparisons on it
     * need equals rather than ==.
     */
    private String sourceType;
    private int isShield;
    private int isComment;
    /**
     * Set independently of isComment and of any comment list; nothing here recounts it.
     */
    private int commentCount;
    private String channelId;
    private String siteId;
    /**
     * Spelled createtime, all lower case, while publishTime is camel case; its accessors follow
     * the same spelling.
     */
    private String createtime;
    private int state;
    /**
     * Its accessors are named getmCoverImg_s and setmCoverImg_s, keeping the lower-case m, so code
     * that derives property names from accessor names sees that spelling.
     */
    private String mCoverImg_s;
    private int visitCount;
    private int mediaType;
    private String creatorType;
    private int castState;
    private String listpattern;
    private String shorttitle;
    private String coverImg;
    private String mediaName;
    private String mediaRank;
    private String tally;
    private String userId;
    /**
     * Both related lists hold NewsItemBean items from the news package and are null until set;
     * their getters return the stored list itself, so changes a caller makes to it are seen
     * through this object.
     */
    private List<NewsItemBean> relatedContentList;
    private List<NewsItemBean> relatedTopicList;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public int getIsSubScribe() {
        return isSubScribe;
    }

    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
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

    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public String getSharePic_s() {
        return sharePic_s;
    }

    public void setSharePic_s(String sharePic_s) {
        this.sharePic_s = sharePic_s;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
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

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<NewsItemBean> getRelatedContentList() {
        return relatedContentList;
    }

    public void setRelatedContentList(List<NewsItemBean> relatedContentList) {
        this.relatedContentList = relatedContentList;
    }

    public List<NewsItemBean> getRelatedTopicList() {
        return relatedTopicList;
    }

    public void setRelatedTopicList(List<NewsItemBean> relatedTopicList) {
        this.relatedTopicList = relatedTopicList;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setListpattern(String listpattern) {
        this.listpattern = listpattern;
    }
}
