/*
 * Card-strip adapter in which news items use the wide layout, or the tall one when built with
 * vertical, and any other object is drawn as a media account. No item has a key, so binders stay
 * with the row views.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.NewsCardItemHolder;
import com.solmelio.gansu.core.holder.NewsSubRecommendItemHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * The entries of a style card's strip: news items (wide or tall covers) or media accounts.
 */
public class NewsCardItemAdapter extends MultiItemRecyclerAdapter<Object, BaseViewHolder> {
    private final boolean vertical;

    public NewsCardItemAdapter(Context context, boolean vertical) {
        super(context);
        this.vertical = vertical;
        addItemType(0, R.layout.item_card_horizontal, NewsCardItemHolder.class);
        addItemType(1, R.layout.item_card_vertical, NewsCardItemHolder.class);
        addItemType(2, R.layout.item_card_subscribe, NewsSubRecommendItemHolder.class);
    }

    @Override
    protected int getViewType(Object item) {
        // Any item that is not a NewsItemBean falls to type 2.
        return item instanceof NewsItemBean ? (vertical ? 1 : 0) : 2;
    }

    @Override
    protected String getItemKey(Object item) {
        return null;
    }
}
