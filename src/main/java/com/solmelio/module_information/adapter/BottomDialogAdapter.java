/*
 * A RecyclerView adapter that lists plain strings as rows of a bottom dialog and reports each row
 * tap to a listener, with the row's position. The list comes from the constructor or from setData,
 * which swaps it in and redraws every row. Each row hides its divider when it is the last row.
 */
package com.solmelio.module_information.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.module_information.R;

import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.BottomItemViewHolder> {
    public List<String> items;

    private OnDialogItemClickListener listener;

    public interface OnDialogItemClickListener{
        void onDialogClick(View view,int position);
    }

    public BottomDialogAdapter(List <String> items,OnDialogItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // If items is null, size() throws, the catch swallows it and the count stays 0, so the
        // dialog shows no rows instead of crashing.
        int count = 0;
        try {
            count = items.size();
        }catch (Exception e){
        }
        return count;
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomItemViewHolder holder, final int position) {
        //绑定数据
        TextView tv = holder.itemView.findViewById(R.id.tvCar);
        tv.setText(items.get(position));
        // Both branches are needed because a recycled row may still carry GONE from when it was
        // the last row.
        if (position == items.size()-1) {
            holder.itemView.findViewById(R.id.line).setVisibility(View.GONE);
        }else {
            holder.itemView.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound. The listener is called without a
                // null check, so the constructor must be given one.
                listener.onDialogClick(holder.itemView,position);
            }
        });

    }

    @NonNull
    @Override
    public BottomItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建视图holder
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_bottom, parent, false);
        return new BottomItemViewHolder(itemView);
    }


    /*
    * 设置dialog 内容
    * */
    public void setData(List<String> list, int status) {
        // The caller's list reference is kept as is, and notifyDataSetChanged rebinds every row,
        // including the divider rule for the new last row.
        items = list;
        notifyDataSetChanged();
    }

    /*
    * 底部对话框中每一项对应的类
    * */
    public class BottomItemViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public BottomItemViewHolder(@NonNull View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tvPH);
        }

    }
}
