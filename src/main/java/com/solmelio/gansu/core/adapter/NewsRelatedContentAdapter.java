/*
 * Single-type adapter in which every item is bound by NewsNormalHolder in the plain news layout.
 * No item has a key, so binders stay on the row views.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.NewsNormalHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * The related news, videos or topics under a detail page, one plain row each.
 */
public class NewsRelatedContentAdapter extends MultiItemRecyclerAdapter<NewsItemBean, BaseViewHolder> {
    public int type;

    public NewsRelatedContentAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_news_normal, NewsNormalHolder.class);
    }

    @Override
    protected int getViewType(NewsItemBean item) {
        return 0;
    }

    @Override
    protected String getItemKey(NewsItemBean item) {
        return null;
    }
}
