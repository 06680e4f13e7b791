/*
 * Shows each ActiveBusinessBean as an item_active_business cell with only its icon. The icon goes
 * to the holder's resource-id setter, so getIcon has to supply a resource id rather than a URL.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.bean.ActiveBusinessBean;

/** The activities page's shortcuts, one icon each. */
public class ActiveBusinessAdapter extends BaseRecyclerAdapter<ActiveBusinessBean, BaseViewHolder> {

    public ActiveBusinessAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row and the parent supplies its
        // layout params.
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_active_business, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, ActiveBusinessBean item, int position) {
        holder.setImgViewResourceID(R.id.iv_active_business, item.getIcon());
    }
}
