/*
 * Plain holder of three int counters (visits, comments, praises) for the content named by
 * contentId, with setters that store values as given and getters that return them unchanged.
 */
package com.solmelio.gansu.dao.model.response.news;

public class NewsPropertiesBean {
    /**
     * Unset counts read 0, so zero and absent cannot be told apart.
     */
    private int visitCount;
    private String contentId;
    private int commentCount;
    private int praiseCount;

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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
}
