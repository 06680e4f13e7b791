/*
 * Generic adapter base that owns the item list and, on each bind, wires tap and long-press to the
 * listeners set on it before handing the row to the subclass's onBindData. addList always calls
 * notifyDataSetChanged, but getDataList returns the live list, so any direct change to it needs
 * its own notify. Two further listeners are only stored here and exposed through getters.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that keeps its items and hands row taps to the listeners set on it.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    /**
     * The same list object lasts for the adapter's whole life, and addList changes its contents
     * rather than replacing it.
     */
    protected List<T> mDataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemViewClickListener onItemViewClickListener;
    private OnItemRecyclerViewClickListener onItemRecyclerViewClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** refresh replaces the items, otherwise the list is appended. */
    public void addList(boolean refresh, List<T> list) {
        // With 10 items held, five new ones give 15 rows, or 5 when refresh is true.
        if (refresh) {
            mDataList.clear();
        }
        // A null list adds nothing, so addList(true, null) simply empties the adapter.
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        addList(false, list);
    }

    public T getItemAtPosition(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = getItemAtPosition(position);
        // Listeners are set anew on each bind and capture this position and item. They read the
        // listener field at tap time, so a listener set after binding still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.itemClick(position, item);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Without a listener the long press is not consumed, so the view's default handling
            // goes on.
            if (onItemLongClickListener == null) return false;
            onItemLongClickListener.itemLongClick(position, item);
            return true;
        });
        // Subclass binding runs last, so it may replace the click listeners set above.
        onBindData(holder, item, position);
    }

    protected abstract void onBindData(VH holder, T item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        onItemViewClickListener = listener;
    }

    public OnItemViewClickListener getOnItemViewClickListener() {
        return onItemViewClickListener;
    }

    public void setOnItemRecyclerViewClickListener(OnItemRecyclerViewClickListener listener) {
        onItemRecyclerViewClickListener = listener;
    }

    public OnItemRecyclerViewClickListener getOnItemRecyclerViewClickListener() {
        return onItemRecyclerViewClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position, Object item);
    }

    public interface OnItemLongClickListener {
        void itemLongClick(int position, Object item);
    }

    public interface OnItemViewClickListener {
        void itemViewClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface OnItemRecyclerViewClickListener {
        void itemViewClick(View view, MediaBean mediaBean);
    }
}
