/*
 * Binds read-history entries to rows of one layout, setting the title and publish time on each,
 * and can empty itself.
 */
package com.solmelio.gansu.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.others.ReadHistoryBean;
import com.solmelio.gansu.me.R;

/** The rows of the read history: title and publishing time. */
public class ReadHistoryAdapter extends BaseRecyclerAdapter<ReadHistoryBean, BaseViewHolder> {

    public ReadHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_read_history, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, ReadHistoryBean item, int position) {
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getPublishTime());
    }

    /**
     * Empties the list held by the base adapter in place and redraws every row at once.
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
