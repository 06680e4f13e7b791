/*
 * Binds a live group title row for LiveStickyAdapter. The "more" link is shown only for type 2
 * groups and opens LivePreviewActivity.
 */
package com.solmelio.gansu.news.holder;

import android.view.View;

import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.LiveStickyAdapter;
import com.solmelio.gansu.news.live.LivePreviewActivity;

/** A group's title; the group of coming lives (type 2) leads to all of them. */
public class LiveGroupHolder extends RecyclerViewHolder<LiveStickyAdapter, BaseViewHolder, MultLiveResult> {

    public LiveGroupHolder(LiveStickyAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, MultLiveResult item, int position) {
        holder.setText(R.id.tv_group_title, item.getTitle());
        // Only type 2 shows the link, so in every other group the listener below is set but cannot
        // be tapped.
        holder.setVisibility(R.id.tv_group_more, item.getType() == 2 ? View.VISIBLE : View.GONE);
        // The activity comes from the holder, so the preview list opens on top of the screen that
        // shows this list.
        holder.setClickListener(R.id.tv_group_more, v -> LivePreviewActivity.startAction(holder.getActivity()));
    }
}
