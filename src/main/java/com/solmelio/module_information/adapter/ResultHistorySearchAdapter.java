/*
 * A search-history list in which each row shows the saved keyword and a delete button. Tapping
 * delete removes the history record with its own delete() and then removes the row from the
 * adapter.
 */
package com.solmelio.module_information.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.solmelio.module_information.R;
import com.solmelio.module_information.R2;
import com.solmelio.module_information.entity.SearchHistory;

/**
 * 搜索历史列表适配器
 */
public class ResultHistorySearchAdapter extends RecyclerArrayAdapter<SearchHistory> {

    public ResultHistorySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.cell_search_list_uar_view);
    }

    class ViewHolder extends BaseViewHolder<SearchHistory> {

        @BindView(R2.id.tvCellNewsListTitle)
        TextView tvCellNewsListTitle;

        private final ImageButton deleteButton;

        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            ButterKnife.bind(this, itemView);
            deleteButton = itemView.findViewById(R.id.btn_search_list_uar_del);
        }

        @Override
        public void setData(final SearchHistory history) {
            // A null or empty keyword shows as an empty title.
            tvCellNewsListTitle.setText(TextUtils.isEmpty(history.getKeyboard()) ? "" : history.getKeyboard());
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Subtracting one maps the layout position to a data index, which matches when
                    // exactly one header sits at position 0. For example, the first history row is
                    // at layout position 1 and index 0. The record is deleted before it is
                    // removed, because afterwards that index would hold the next record.
                    getItem(getLayoutPosition() - 1).delete();
                    remove(getLayoutPosition() - 1);
                }
            });
        }
    }
}
