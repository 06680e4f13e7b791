/*
 * Shows a list of NewsItemBean items, each drawn by NewsNormalHolder with the item_news_normal
 * layout. getViewType always returns 0, so there is only one row type.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.NewsNormalHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.news.R;

/** The audio items of a play list, one plain row each. */
public class AudioListAdapter extends MultiItemRecyclerAdapter<NewsItemBean, BaseViewHolder> {

    public AudioListAdapter(Context context) {
        super(context);
        // Type 0 is the only registered type, matching the 0 that getViewType returns for every
        // item.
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
