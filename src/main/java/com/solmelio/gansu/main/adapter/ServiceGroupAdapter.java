/*
 * Feeds ServiceGroupBean items to a multi-type recycler adapter that has a single row type,
 * rendering each item through ServiceListHolder and the service_list_item layout. It also holds a
 * filter key and a select-mode flag next to the data.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.ServiceListHolder;

public class ServiceGroupAdapter extends MultiItemRecyclerAdapter<ServiceGroupBean, BaseViewHolder> {

    public static final int ITEM_TYPE_SERVICE = 0;
    private String filterKey;
    private boolean selectMode;
    public ServiceGroupAdapter(Context context) {
        super(context);
        addItemType(ITEM_TYPE_SERVICE, R.layout.service_list_item, ServiceListHolder.class);
    }

    @Override
    protected int getViewType(ServiceGroupBean item) {
        // Every item maps to the one registered type, so no other layout is used.
        return ITEM_TYPE_SERVICE;
    }

    @Override
    protected String getItemKey(ServiceGroupBean serviceListItem) {
        return null;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Only stores the flag; rows that are already bound do not change until the list is refreshed.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }


    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }
}
