package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

/** The short videos as the pager leaves them, for the list it came from. */
public class ShortVideoResultUpdateEvent {
    private List<NewsItemBean> list;

    public ShortVideoResultUpdateEvent(List<NewsItemBean> list) {
        this.list = list;
    }
}
