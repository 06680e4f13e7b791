package com.solmelio.gansu.dao.model.response.topic;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

public class NewsTopicBean extends CommonResponse {
    private int coverStyle;
    private List<NewsItemBean> coverList;
    private int ischild;

    public int getCoverStyle() {
        return coverStyle;
    }

    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public int getIschild() {
        return ischild;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }
}
