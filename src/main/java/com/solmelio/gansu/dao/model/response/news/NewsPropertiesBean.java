package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsPropertiesBean extends CommonResponse {
    private String contentId;
    private int commentCount;
    private int praiseCount;
    private int visitCount;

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

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}
