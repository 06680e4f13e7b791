/*
 * Lays out a strip of child channels, each drawn by ChildChannelHolder. The constructor fixes a
 * per-item width and loads the list, and the holder reads that width whenever it binds a row.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.holder.ChildChannelHolder;

import java.util.List;

/**
 * The child channels under a feed's banner, side by side: up to five share the width.
 */
public class ChildChannelAdapter extends MultiItemRecyclerAdapter<ChannelBean, BaseViewHolder> {
    private final int itemWidth;

    public ChildChannelAdapter(Context context, List<ChannelBean> channels, int width) {
        super(context);
        // The width is split among at most five items, and never fewer than one. For 1080 px: 3
        // channels get 360 each, 8 channels get 216 each (1080/5, so items past the fifth lie
        // beyond the width), and an empty list gets 1080, which avoids dividing by zero.
        itemWidth = width / Math.max(1, Math.min(channels.size(), 5));
        addItemType(0, R.layout.item_child_channel, ChildChannelHolder.class);
        addList(true, channels);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    protected int getViewType(ChannelBean item) {
        return 0;
    }

    @Override
    protected String getItemKey(ChannelBean item) {
        return null;
    }
}
