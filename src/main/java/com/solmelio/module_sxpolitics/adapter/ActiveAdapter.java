/*
 * Shows each ActiveBean as an item_active card with its image, content type text and title.
 * BaseRecyclerAdapter holds the list and calls onBindData for each position.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.politics.ActiveBean;
import com.solmelio.module_sxpolitics.R;

/** Activities as cards: picture, kind and title. */
public class ActiveAdapter extends BaseRecyclerAdapter<ActiveBean, BaseViewHolder> {

    public ActiveAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself while the parent still
        // supplies layout params.
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_active, parent, false));
    }

    @Override
    protected void onBindData(BaseViewHolder holder, ActiveBean item, int position) {
        // Each setter returns the holder, so the three bindings chain.
        holder.setImgView(R.id.iv_active_image, item.getImage())
                .setText(R.id.tv_active_type, item.getContentTypeS())
                .setText(R.id.tv_active_title, item.getTitle());
    }
}
