/*
 * Plain bean, not a CommonResponse, for a topic header: two int flags, ischild and coverStyle, and
 * a list of NewsItemBean covers.
 */
package com.solmelio.gansu.dao.model.response.topic;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

public class NewsTopicBean {
    private int ischild;
    private int coverStyle;
    /**
     * Null until set, and no default empty list is created.
     */
    private List<NewsItemBean> coverList;

    public int getIschild() {
        return ischild;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }
}
