/*
 * Binds one child channel row: sets the row's width to the share ChildChannelAdapter computed and
 * shows the channel's name.
 */
package com.solmelio.gansu.news.holder;

import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.ChildChannelAdapter;

/**
 * One child channel: its name, in its share of the strip's width.
 */
public class ChildChannelHolder extends RecyclerViewHolder<ChildChannelAdapter, BaseViewHolder, ChannelBean> {

    public ChildChannelHolder(ChildChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, ChannelBean item, int position) {
        // The width is set on every bind, so recycled rows always take the adapter's width, and
        // every row in the strip is the same size.
        holder.itemView.getLayoutParams().width = getAdapter().getItemWidth();
        holder.setText(R.id.tv_channel_name, item.getName());
    }
}
