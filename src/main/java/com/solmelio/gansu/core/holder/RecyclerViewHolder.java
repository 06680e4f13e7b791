package com.solmelio.gansu.core.holder;

/**
 * Binds one kind of row of a MultiItemRecyclerAdapter.
 */
public abstract class RecyclerViewHolder<A, VH extends BaseViewHolder, T> {
    private final A adapter;

    public RecyclerViewHolder(A adapter) {
        this.adapter = adapter;
    }

    public A getAdapter() {
        return adapter;
    }

    public abstract void bindData(VH holder, T item, int position);
}
