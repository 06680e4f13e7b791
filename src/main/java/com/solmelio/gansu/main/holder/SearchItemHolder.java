/*
 * Binds one search-keyword row. The row shows the keyword with a 1-based number, and taps on the
 * delete icon go to the adapter's item-view listener with the row position. When the app config
 * enables the special font, the name text switches to a bundled heavy serif font.
 */
package com.solmelio.gansu.main.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.SearchItemAdapter;

public class SearchItemHolder extends RecyclerViewHolder<SearchItemAdapter, BaseViewHolder, String> {
    public SearchItemHolder(SearchItemAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, String keyword, final int position) {
        TextView name = holder.itemView.findViewById(R.id.tv_item_name);
        // Addition runs left to right before concatenation, so position 0 with keyword "tea" shows
        // "1.tea" rather than "01.tea".
        holder.setText(R.id.tv_item_name, position+1+"."+keyword);
        holder.getImageView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is dropped; otherwise the position captured at
                // bind time is the one reported back to the adapter.
                if (getAdapter().getOnItemViewClickListener() != null) {
                    getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), view, position);
                }
            }
        });
        if(AppConfig.isSpecialFontEnabled()){
            Typeface typeface= Typeface.createFromAsset(holder.itemView.getContext().getResources().getAssets(),"SourceHanSerifCN-Heavy.otf");
            name.setTypeface(typeface);
        }
    }
}
