/*
 * One entry of a news list: shared fields such as id, title, times and counts, plus optional
 * nested beans for an article, live, topic, media, style card and UarDataBean. isArticle tests
 * only whether articleBean is set, while isSubscribe works from contentType alone, so the two
 * answers are not tied to each other. mediaNewsIsPraise reads the isPraise flag, which has a
 * setter but no plain getter.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;

public class NewsItemBean extends CommonResponse {
    private String id;
    private String contentId;
    private String title;
    private String publishTime;
    private String sourceName;
    private String author;
    private int contentType;
    /**
     * The nested beans (mediaBean, articleBean, liveBean, styleCardBean, topicBean, uarDataBean)
     * are null until set, and the class requires none of them for any contentType.
     */
    private MediaBean mediaBean;
    private int praiseCount;
    /**
     * Counters and flags are ints that read 0 until set, with no range checks.
     */
    private int isTop;
    private int mediaNewsVisitCount;
    private int mediaDetailPraiseCount;
    private NewsArticleBean articleBean;
    private String channelId;
    private String url;
    private NewsLiveBean liveBean;
    private int commentCount;
    private int shareCount;
    private int visitCount;
    private int mListpattern;
    /**
     * Stored as given; nothing here assigns it from a list index.
     */
    private int position;
    private StyleCardBean styleCardBean;
    private NewsTopicBean topicBean;
    private UarDataBean uarDataBean;
    private int isChild;
    private int isPraise;

    /**
     * Leaves every field at its default, null for references and 0 for numbers, so isSubscribe()
     * and isArticle() both return false.
     */
    public NewsItemBean() {
    }

    /**
     * Sets only id and contentType; for example, new NewsItemBean(id, 13) makes isSubscribe()
     * true, while isArticle() stays false because articleBean is still null.
     */
    public NewsItemBean(String id, int contentType) {
        this.id = id;
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getMediaNewsVisitCount() {
        return mediaNewsVisitCount;
    }

    public void setMediaNewsVisitCount(int mediaNewsVisitCount) {
        this.mediaNewsVisitCount = mediaNewsVisitCount;
    }

    public int getMediaDetailPraiseCount() {
        return mediaDetailPraiseCount;
    }

    public void setMediaDetailPraiseCount(int mediaDetailPraiseCount) {
        this.mediaDetailPraiseCount = mediaDetailPraiseCount;
    }

    public NewsArticleBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(NewsArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public NewsLiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(NewsLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * mListpattern has two writers, setMListpattern and setListpattern, and both store the value
     * unchanged.
     */
    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public StyleCardBean getStyleCardBean() {
        return styleCardBean;
    }

    public void setStyleCardBean(StyleCardBean styleCardBean) {
        this.styleCardBean = styleCardBean;
    }

    public NewsTopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(NewsTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public UarDataBean getUarDataBean() {
        return uarDataBean;
    }

    public void setUarDataBean(UarDataBean uarDataBean) {
        this.uarDataBean = uarDataBean;
    }

    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    /** Whether the content type is a media-account (媒体号) kind, as in ContentType. */
    public static boolean isSubscribe(int contentType) {
        // A plain switch over the listed codes: 11, 13, 14, 15, 17, 18 and 46 return true, while
        // neighbours such as 12, 16 or 19 return false, as does 0.
        switch (contentType) {
            case 11: case 13: case 14: case 15: case 17: case 18: case 46:
                return true;
            default:
                return false;
        }
    }

    /**
     * Same effect as setMListpattern: stores listpattern into mListpattern.
     */
    public void setListpattern(int listpattern) {
        this.mListpattern = listpattern;
    }

    /**
     * Uses the current contentType, so a later setContentType call changes the answer.
     */
    public boolean isSubscribe() {
        return isSubscribe(contentType);
    }

    /**
     * Depends only on articleBean being non-null, not on contentType.
     */
    public boolean isArticle() {
        return articleBean != null;
    }

    /**
     * True only when isPraise is exactly 1; 0, 2 or -1 all give false.
     */
    public boolean mediaNewsIsPraise() {
        return isPraise == 1;
    }

    /**
     * The only writer of isPraise; the flag is read back only through mediaNewsIsPraise, since no
     * getIsPraise exists here.
     */
    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
}
