/*
 * A page of items paired with two int offsets, one for each source list. Unlike the other response
 * types here, it does not extend CommonResponse, so it carries only these three fields. ListBean
 * describes each item, and every accessor reads or replaces a field without checks.
 */
package com.solmelio.gansu.dao.model.response.news;

import java.util.List;

/** A page of short videos and how far it went into the site's own (local) and the others' lists. */
public class NewPaiListResult {
    /**
     * The two offsets are independent ints, both 0 until set. Nothing here derives them from
     * list.size() or from each other, so a page of 10 items may come with localOffset 7 and
     * otherOffset 3, or with any other pair.
     */
    private int localOffset;
    private int otherOffset;
    private List<ListBean> list;

    public int getLocalOffset() {
        return localOffset;
    }

    public void setLocalOffset(int localOffset) {
        this.localOffset = localOffset;
    }

    public int getOtherOffset() {
        return otherOffset;
    }

    public void setOtherOffset(int otherOffset) {
        this.otherOffset = otherOffset;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so an item can be built without an enclosing NewPaiListResult. Many
     * of its fields match names in NewsItemBean and ArticleDetailResult but are declared
     * separately here.
     */
    public static class ListBean {
        private String id;
        /**
         * Counts and is* flags are plain ints that read 0 when unset, with no range check.
         */
        private int praiseCount;
        private int commentCount;
        private int contentType;
        private String siteId;
        /**
         * mediaId, mediaName and mediaHeadImg are three unlinked strings, and nothing here
         * requires them to be set together.
         */
        private String mediaId;
        private String title;
        /**
         * title and shorttitle are independent, and nothing falls back from one to the other.
         */
        private String shorttitle;
        private String moVideoPath;
        /**
         * mCoverImg_s and mCoverImg are separate paths; their accessors use a capital M
         * (getMCoverImg_s, getMCoverImg).
         */
        private String mCoverImg_s;
        private String description;
        private int createType;
        private String mediaHeadImg;
        private String mediaName;
        private String mCoverImg;
        /**
         * state and createType are raw ints, and no constants or checks narrow their values here.
         */
        private int state;
        private int isPraise;
        private int isCollect;
        private int isComment;
        /**
         * Keeps its capital S in the accessor names getIsSubScribe and setIsSubScribe.
         */
        private int isSubScribe;
        private int ischeck;
        /**
         * publishTime is text, while createtime is typed Object and holds whatever value was
         * assigned, whether a number, a string or null, so a reader has to test its runtime type
         * before casting.
         */
        private String publishTime;
        private Object createtime;
        private int isShield;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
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

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShorttitle() {
            return shorttitle;
        }

        public void setShorttitle(String shorttitle) {
            this.shorttitle = shorttitle;
        }

        public String getMoVideoPath() {
            return moVideoPath;
        }

        public void setMoVideoPath(String moVideoPath) {
            this.moVideoPath = moVideoPath;
        }

        public String getMCoverImg_s() {
            return mCoverImg_s;
        }

        public void setMCoverImg_s(String mCoverImg_s) {
            this.mCoverImg_s = mCoverImg_s;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public String getMediaHeadImg() {
            return mediaHeadImg;
        }

        public void setMediaHeadImg(String mediaHeadImg) {
            this.mediaHeadImg = mediaHeadImg;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getMCoverImg() {
            return mCoverImg;
        }

        public void setMCoverImg(String mCoverImg) {
            this.mCoverImg = mCoverImg;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public int getIsSubScribe() {
            return isSubScribe;
        }

        public void setIsSubScribe(int isSubScribe) {
            this.isSubScribe = isSubScribe;
        }

        public int getIscheck() {
            return ischeck;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * Returns the stored Object unchanged; casting it straight to String or Long throws
         * ClassCastException when the held value is of another type.
         */
        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public int getIsShield() {
            return isShield;
        }

        public void setIsShield(int isShield) {
            this.isShield = isShield;
        }
    }
}
