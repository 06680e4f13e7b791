/*
 * Binds ServiceBean items into item_service rows through a plain BaseViewHolder, with one view
 * type. The name is always set. The icon is loaded through ImageLoader2 when getIcon is non-empty,
 * and otherwise the placeholder drawable is set directly.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;
import com.solmelio.gansu.main.R;

/** The services of a group: each its icon over its name. */
public class ServiceAdapter extends BaseRecyclerAdapter<ServiceBean, BaseViewHolder> {
    public ServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_service, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, ServiceBean item, int position) {
        holder.setText(R.id.tv_service_name, item.getServicename());
        // The else branch matters because RecyclerView reuses rows. Without it, a row with no icon
        // would keep the image of the item it showed before.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoader2.loadImage(0, mContext, (ImageView) holder.getView(R.id.iv_service_icon), item.getIcon());
        } else {
            ((ImageView) holder.getView(R.id.iv_service_icon)).setImageResource(R.drawable.placeholder_logo_big);
        }
    }
}
