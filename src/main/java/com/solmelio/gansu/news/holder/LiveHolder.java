/*
 * Binds one live row from the LiveStateBean returned by the item's getData. The booking button is
 * shown only inside a NewsLiveAdapter in preview mode. Taps on it are passed to the adapter's
 * item-view click listener, which handles the booking.
 */
package com.solmelio.gansu.news.holder;

import android.view.View;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;
import com.solmelio.gansu.dao.model.response.live.LiveStateBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.NewsLiveAdapter;

/** One live: cover, title, start time, and in a preview list its booking button. */
public class LiveHolder extends RecyclerViewHolder<MultiItemRecyclerAdapter, BaseViewHolder, LiveStateBean> {

    public LiveHolder(MultiItemRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, LiveStateBean item, int position) {
        // Cover, title, time and booking state are all read from the wrapped bean, not from the
        // row item itself.
        LiveStateBean live = item.getData();
        holder.setImgView(R.id.iv_live_cover, live.getCoverImg());
        holder.setText(R.id.tv_live_title, live.getTitle());
        holder.setText(R.id.tv_live_time, live.getBegintime());
        // In LiveStickyAdapter or any other adapter this is false, so the button stays hidden
        // there.
        boolean booking = getAdapter() instanceof NewsLiveAdapter && ((NewsLiveAdapter) getAdapter()).isPreviewMode();
        // The text is set even when the button is hidden, so a recycled row never shows a stale
        // label if it is shown later.
        holder.setText(R.id.item_live_appoint, live.isAppointed() ? "已预约" : "预约");
        holder.setVisibility(R.id.item_live_appoint, booking ? View.VISIBLE : View.GONE);
        // The position is the one captured at bind time. Without an item-view listener the tap
        // does nothing.
        holder.setClickListener(R.id.item_live_appoint, v -> {
            if (getAdapter().getOnItemViewClickListener() != null) {
                getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), v, position);
            }
        });
    }
}
