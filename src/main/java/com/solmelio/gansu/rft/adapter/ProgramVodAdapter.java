package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.ProgramVodHolder;

/**
 * The rows of the radio and TV lists: channels, programmes, a schedule's programmes, episodes and
 * chat messages, each a cover (if it has one), a title and a line under it.
 */
public class ProgramVodAdapter<T> extends MultiItemRecyclerAdapter<T, BaseViewHolder> {

    public ProgramVodAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_program_vod, ProgramVodHolder.class);
    }

    @Override
    protected int getViewType(T item) {
        return 0;
    }

    @Override
    protected String getItemKey(T item) {
        return null;
    }
}
