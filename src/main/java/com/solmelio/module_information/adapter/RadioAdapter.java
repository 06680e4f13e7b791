/*
 * A list of RadioItem entries shown as RadioButtons, with one choice held in selectedPosition. A
 * click stores the row's position, rebinds all rows so that setData checks only that row, and then
 * hands the item to the optional listener.
 */
package com.solmelio.module_information.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.solmelio.module_information.R;
import com.solmelio.module_information.R2;
import com.solmelio.module_information.entity.RadioItem;

/**
 * 单选适配器
 */
public class RadioAdapter extends RecyclerArrayAdapter {
    /**
     * Checked position of this adapter; each RadioAdapter instance keeps its own, and a new adapter
     * starts with none.
     */
    private int selectedPosition = -1;
    private OnRadioClickListener listener;

    public RadioAdapter(Context context, OnRadioClickListener l) {
        super(context);
        listener = l;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    public class ViewHolder extends BaseViewHolder<RadioItem> {
        @BindView(R2.id.mRadio)
        RadioButton mRadio;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.radio_item);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(RadioItem s) {
            mRadio.setText(s.getTitle());
            // A row is checked exactly when its position equals selectedPosition. The initial
            // value of -1 leaves every row unchecked.
            mRadio.setChecked(getAdapterPosition() == selectedPosition);
        }

        @OnClick(R2.id.mRadio)
        public void onClick(View view) {
            selectedPosition = getAdapterPosition();
            // Rebinding from 0 to the list size is what clears the check on the previously chosen
            // button.
            notifyItemRangeChanged(0, mObjects.size());

            if (listener != null) {
                listener.onClick(getItem(selectedPosition));
            }
        }
    }

    /**
     * RadioAdapter and LeaveColumnAdapter both use this listener without a type argument, so the
     * item arrives typed as Object.
     */
    public interface OnRadioClickListener<E> {
        void onClick(E item);
    }
}
