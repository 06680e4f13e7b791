/*
 * Shows each picture URL as a full-width ImageView whose height follows the picture, loaded with
 * Glide.
 */
package com.solmelio.module_city.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;

/** A city post's pictures, one under the other; a tap opens the picture viewer. */
public class CityImageAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    public CityImageAdapter(Context context) {
        super(context);
    }

    /**
     * Passes true, the same value the post list passes for its first page in addList(pageNo == 1,
     * ...).
     */
    public void addList(java.util.List<String> images) {
        addList(true, images);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is an ImageView built in code with no layout file. adjustViewBounds together
        // with a WRAP_CONTENT height lets the height follow the picture's aspect ratio at full
        // width.
        ImageView image = new ImageView(mContext);
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(mContext, image);
    }

    @Override
    protected void onBindData(BaseViewHolder holder, String item, int position) {
        // holder.itemView is the ImageView made in onCreateViewHolder, so the cast holds.
        Glide.with(mContext).load(item).into((ImageView) holder.itemView);
    }
}
