package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

/** A short video deleted: its id, or the list that is left and its page. */
public class PaiDeleteEvent {
    private String id;
    private List<NewsItemBean> list;
    private int pageNum;

    public PaiDeleteEvent(String id) {
        this.id = id;
    }

    public PaiDeleteEvent(List<NewsItemBean> list, int pageNum) {
        this.list = list;
        this.pageNum = pageNum;
    }
}
