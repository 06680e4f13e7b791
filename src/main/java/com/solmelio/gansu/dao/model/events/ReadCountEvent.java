/*
 * Carries the read NewsItemBean in a public final field, so no getter is needed.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/** A content was read. */
public class ReadCountEvent {
    public final NewsItemBean item;

    public ReadCountEvent(NewsItemBean item) {
        this.item = item;
    }
}
