/*
 * Holds one entry's many fields through plain getter and setter pairs: identifiers, text, paths
 * and times as Strings, and counters and flags as ints. Every accessor stores or returns its value
 * unchanged, and no field is derived from or checked against another.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

/** One entry of a video challenge. */
public class ChallengeItemBean {
    private String id;
    private int contentType;
    private String title;
    /**
     * The three counts read 0 when unset and are never changed by this class, so a new praise or
     * comment is reflected only after praiseCount or commentCount is set again.
     */
    private int visitCount;
    private int commentCount;
    private int praiseCount;
    /**
     * Accessors for this field are spelled getMCoverImg and setMCoverImg with a capital M, while
     * mCoverImg_s below uses getmCoverImg_s; code that looks accessors up by name must use each
     * spelling as it stands.
     */
    private String mCoverImg;
    private String mCoverImg_s;
    private String description;
    private String moVideoPath;
    /**
     * mediaType and contentType are separate ints; nothing here keeps them consistent with each
     * other.
     */
    private int mediaType;
    /**
     * Kept as a raw String, like publishTime; nothing here parses or compares the two times.
     */
    private String createtime;
    private int createType;
    private int castState;
    /**
     * mediaId, mediaName and mediaHeadImg are independent Strings; setting one leaves the others
     * untouched.
     */
    private String mediaId;
    /**
     * A String here, whereas SurveyDetailResult, VoteDetailResult and PopNewsBean.DataBean hold
     * their list pattern as an int, so moving a value between them needs explicit parsing.
     */
    private String mListpattern;
    private String mediaName;
    /**
     * state and castState are unchecked ints; the class gives no meaning to any particular value.
     */
    private int state;
    private String url;
    private String mediaHeadImg;
    /**
     * isComment and isPraise are ints, not booleans, and are not limited to 0 and 1 here.
     */
    private int isComment;
    private int isPraise;
    private String publishTime;
    private String sourceName;
    private String author;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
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

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public int getCastState() {
        return castState;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
