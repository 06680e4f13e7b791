package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/** The share button of a video row was tapped: the item and the row's view type. */
public class VideoShareEvent {
    public final NewsItemBean item;
    public final int viewType;

    public VideoShareEvent(NewsItemBean item, int viewType) {
        this.item = item;
        this.viewType = viewType;
    }
}
