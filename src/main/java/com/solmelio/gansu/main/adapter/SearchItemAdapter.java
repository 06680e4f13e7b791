/*
 * Registers a single row type, item_search_history bound by SearchItemHolder, for plain String
 * items.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.SearchItemHolder;

/** The words searched before, newest first. */
public class SearchItemAdapter extends MultiItemRecyclerAdapter<String, BaseViewHolder> {
    public SearchItemAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_search_history, SearchItemHolder.class);
    }

    @Override
    protected int getViewType(String item) {
        // Every word maps to view type 0, the only type registered in the constructor.
        return 0;
    }

    @Override
    protected String getItemKey(String item) {
        // Gives no key for any word.
        return null;
    }
}
