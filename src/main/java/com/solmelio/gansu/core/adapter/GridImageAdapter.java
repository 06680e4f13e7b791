/*
 * Adapter for a picture-picker grid in which each picked LocalMedia becomes a square cell built in
 * code. While fewer than selectMax are picked, one extra cell just past the last picture shows a
 * "+" and calls the add listener. Every cell's children are cleared and rebuilt on each bind.
 * setList keeps the list as given and sends no notify, so the caller must notify after changing
 * it.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/** The picked pictures as square cells, then an "add" cell while fewer than the maximum are picked. */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default limit is nine, and at the limit the add cell is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener, boolean isVideo) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the add cell while below the limit: with the limit at 9, 3
        // picks give 4 cells and 9 picks give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // The side is a quarter of the screen width in pixels, e.g. 270 on a 1080-pixel screen,
        // whatever the parent's width.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // Padding is in raw pixels, not dp.
        cell.setPadding(8, 8, 8, 8);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        // Cells are recycled between the picture and add roles, so old children are removed before
        // the new ones are added.
        cell.removeAllViews();
        // A position equal to the list size can only be the extra add cell, which exists only
        // below the limit.
        if (position == list.size()) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The add listener is called without a null check, so it must be given whenever the
            // add cell can appear.
            cell.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.load(0, context, image, list.get(position).getPath());
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cell.setOnClickListener(v -> {
            // Reads the holder's current position at tap time rather than the bound one, so a tap
            // after the list shifted reports the right cell.
            if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
