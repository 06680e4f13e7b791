/*
 * Short-video adapter that keys every item, so each video's binder lasts the adapter's life under
 * its type and id. clear and delete change only the item list and notify.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.MediaShortVideoDetailHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;
import com.solmelio.gansu.core.holder.ShortVideoDetailHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * The vertical short-video pager: one full page per video, a media account's (type 1) or an
 * article's (type 2); each video keeps its row binder, found again by getViewHolder(type, id).
 */
public class ShortVideoDetailAdapter extends MultiItemRecyclerAdapter<NewsItemBean, BaseViewHolder> {

    public ShortVideoDetailAdapter(Context context) {
        super(context);
        addItemType(1, R.layout.item_short_video_detail, MediaShortVideoDetailHolder.class);
        addItemType(2, R.layout.item_short_video_detail, ShortVideoDetailHolder.class);
    }

    @Override
    protected int getViewType(NewsItemBean item) {
        return item.getMediaBean() != null ? 1 : 2;
    }

    /**
     * Because every item has a key, binders are found by id rather than reused through recycled
     * row views: type 1 with media id "88" is stored as "188".
     */
    @Override
    protected String getItemKey(NewsItemBean item) {
        return item.getMediaBean() != null ? item.getMediaBean().getId() : item.getId();
    }

    public RecyclerViewHolder getViewHolder(int viewType, String id) {
        return getBaseHolder(viewType, id);
    }

    /**
     * Keyed binders stay in the map after clear, so getViewHolder can still return one for a video
     * no longer listed.
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void delete(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one so each sees its new position: with 5 items,
        // delete(1) leaves 4 and refreshes positions 1 to 3.
        notifyItemRangeChanged(position, getItemCount() - position);
    }
}
