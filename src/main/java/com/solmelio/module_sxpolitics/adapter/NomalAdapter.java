/*
 * Binds ranking entries from the board response into item_rank rows through the base adapter,
 * whose mDataList holds the entries; clear empties that list before a new ranking is shown.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.module_sxpolitics.R;

/** One red or black ranking: place, name and count. */
public class NomalAdapter extends BaseRecyclerAdapter<BoradLeaderResponse.DataBeanX.LeaderSetBean.RedBlackListDataBean.DataBean, BaseViewHolder> {

    public NomalAdapter(Context context) {
        super(context);
    }

    public void clear() {
        // Without the notify call the old rows would stay on screen until the next change.
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_rank, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, BoradLeaderResponse.DataBeanX.LeaderSetBean.RedBlackListDataBean.DataBean item, int position) {
        // The place comes from the position, not the data, so entries must arrive in rank order:
        // position 0 shows "1" and position 9 shows "10".
        holder.setText(R.id.tv_rank_no, String.valueOf(position + 1))
                .setText(R.id.tv_rank_name, item.getName())
                .setText(R.id.tv_rank_count, String.valueOf(item.getCount()));
    }
}
