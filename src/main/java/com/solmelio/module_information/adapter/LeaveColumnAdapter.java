/*
 * A single-choice list of columns (sxGovBase items) shown as FancyButtons. A tap stores the row's
 * adapter position in selectedItem, rebinds every row so that only the chosen one gets the accent
 * style, and passes the tapped item to a RadioAdapter.OnRadioClickListener. selectedItem starts at
 * -1, which means nothing is selected. It can be read or set from outside, and setting it does not
 * redraw the rows by itself.
 */
package com.solmelio.module_information.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.solmelio.gansu.dao.model.response.sxpolitics.sxGovBase;
import com.solmelio.module_information.R;
import com.solmelio.module_information.R2;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

// 单选的栏目列表适配器
public class LeaveColumnAdapter extends RecyclerArrayAdapter {
    private RadioAdapter.OnRadioClickListener listener;
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    private int selectedItem = -1;

    public LeaveColumnAdapter(Context context, List<? extends sxGovBase> objects, RadioAdapter.OnRadioClickListener l) {
        super(context, objects);
        listener = l;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    public int getmSelectedItem() {
        return selectedItem;
    }

    public void setmSelectedItem(int mSelectedItem) {
        this.selectedItem = mSelectedItem;
    }

    public class ViewHolder extends BaseViewHolder<sxGovBase> {
        @BindView(R2.id.tvName)
        FancyButton tvName;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_column);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.tvName)
        public void onClick(View view) {
            selectedItem = getAdapterPosition();
            // Every row is rebound, not just the tapped one, so the previously selected button
            // loses its highlight.
            notifyItemRangeChanged(0, mObjects.size());
            if (listener != null) {
                // The listener is optional. The item passed is the one at the newly stored
                // position.
                listener.onClick(getItem(selectedItem));
            }
        }

        @Override
        public void setData(sxGovBase govBase) {
            tvName.setText(govBase.getName());
            // The selected row gets accent text, a 2-wide border and a white background. The
            // others get "broke" text and the label_bg background, and both states share the
            // border colour.
            if (selectedItem == getAdapterPosition()) {
                tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tvName.setBorderColor(ContextCompat.getColor(getContext(), R.color.super_light_grey));
                tvName.setBorderWidth(2);
                tvName.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.broke));
                tvName.setBorderColor(ContextCompat.getColor(getContext(), R.color.super_light_grey));
                tvName.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.label_bg));
            }
        }
    }

}
