/*
 * Shows LiveStateBean rows with LiveHolder. The previewMode flag has no effect on its own;
 * LiveHolder reads it through isPreviewMode each time it binds a row, and shows the booking button
 * only when the flag is on.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.live.LiveStateBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.holder.LiveHolder;

/** A list of lives; in preview mode each row has its booking button. */
public class NewsLiveAdapter extends MultiItemRecyclerAdapter<LiveStateBean, BaseViewHolder> {
    private boolean previewMode;

    public NewsLiveAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_live, LiveHolder.class);
    }

    /**
     * This does not refresh the list, so set it before the rows are bound; rows already on screen
     * keep their old button state until they are bound again.
     */
    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    @Override
    protected int getViewType(LiveStateBean item) {
        return 0;
    }

    @Override
    protected String getItemKey(LiveStateBean item) {
        return null;
    }
}
