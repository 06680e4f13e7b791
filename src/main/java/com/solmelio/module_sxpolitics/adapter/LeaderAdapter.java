/*
 * Binds each leader entry of the board response to an item_leader row through the base adapter,
 * which supplies mContext and calls onBindData once per item.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.module_sxpolitics.R;

/** The leaders one can ask, with their message and reply counts; a tap on a row asks that leader. */
public class LeaderAdapter extends BaseRecyclerAdapter<BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean, BaseViewHolder> {

    public LeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the parent's layout params on the
        // row, while RecyclerView adds the row to the list itself.
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_leader, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean item, int position) {
        // Name and position are joined by two spaces, and the count line reads like "留言 5 · 回复 3"
        // for 5 messages and 3 replies.
        holder.setText(R.id.tv_leader_name, item.getLeadername() + "  " + item.getLeaderposition())
                .setText(R.id.tv_leader_count, "留言 " + item.getSettotalmessage() + " · 回复 " + item.getSetrespnsemessage())
                .setImgView(R.id.iv_leader_logo, item.getLeaderlogo());
    }
}
