/*
 * Base for adapters with several row kinds: a subclass registers a layout and a RecyclerViewHolder
 * class per view type, then reports each item's type and optional key. Rows are inflated into a
 * plain BaseViewHolder, and type-specific binding goes to a binder made by reflection. Keyless
 * items keep their binder on the row view, so a recycled view reuses it. Keyed items share one
 * binder per type and key in a map that lasts the adapter's life.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * An adapter whose rows come in types: each type has its layout and the RecyclerViewHolder that
 * binds it. An item with a key keeps one binder for that key, so it can be looked up later.
 */
public abstract class MultiItemRecyclerAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerAdapter<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holders = new SparseArray<>();
    private final Map<String, RecyclerViewHolder> keyedHolders = new HashMap<>();

    public MultiItemRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Must be called, as the subclasses do in their constructors, before rows of that type are
     * created.
     */
    protected void addItemType(int viewType, int layoutRes, Class<? extends RecyclerViewHolder> holder) {
        layouts.put(viewType, layoutRes);
        holders.put(viewType, holder);
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItemAtPosition(position));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layouts.get(viewType), parent, false);
        // Every row holder is a plain BaseViewHolder, so the cast relies on VH being that class.
        return (VH) new BaseViewHolder(mContext, view);
    }

    @Override
    protected void onBindData(VH holder, T item, int position) {
        int viewType = holder.getItemViewType();
        String key = getItemKey(item);
        // The layout resource id doubles as the tag key on the row view, which View.setTag(int,
        // Object) requires to be a resource id.
        RecyclerViewHolder binder = key == null ? (RecyclerViewHolder) holder.itemView.getTag(layouts.get(viewType))
                : keyedHolders.get(viewType + key);
        if (binder == null) {
            binder = newHolder(viewType);
            if (key == null) {
                holder.itemView.setTag(layouts.get(viewType), binder);
            } else {
                // The map key is the view type joined as text to the item key, so type 2 with key
                // "abc" gives "2abc".
                keyedHolders.put(viewType + key, binder);
            }
        }
        binder.bindData(holder, item, position);
    }

    /** The binder kept for the item of this type and key, or null before that item was shown. */
    public RecyclerViewHolder getBaseHolder(int viewType, String key) {
        return keyedHolders.get(viewType + key);
    }

    private RecyclerViewHolder newHolder(int viewType) {
        try {
            // Takes the first public one-argument constructor whose parameter accepts this adapter
            // and passes the adapter to it. If none is found, or reflection fails, the call ends
            // in an IllegalStateException.
            for (java.lang.reflect.Constructor<?> constructor : holders.get(viewType).getConstructors()) {
                if (constructor.getParameterTypes().length == 1 && constructor.getParameterTypes()[0].isInstance(this)) {
                    return (RecyclerViewHolder) constructor.newInstance(this);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no holder for view type " + viewType);
    }
}
