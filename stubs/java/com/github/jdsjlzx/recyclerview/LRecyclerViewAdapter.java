package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for LRecyclerView's adapter wrapper: refresh header, header views, the inner adapter's items, load-more footer.
@SuppressWarnings({"unchecked", "rawtypes"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_LOAD_MORE = 10001;
    private static final int TYPE_HEADER = 10002;
    private final RecyclerView.Adapter inner;
    private final ArrayList<View> headerViews = new ArrayList<>();
    private View refreshHeader;
    private View loadMoreFooter;
    private boolean footerRemoved;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + offset(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + offset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + offset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    void setRefreshHeader(View view) {
        refreshHeader = view;
        notifyDataSetChanged();
    }

    void setLoadMoreFooter(View view) {
        loadMoreFooter = footerRemoved ? null : view;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /** Drops the load-more footer, for a list that never pages. */
    public void removeFooterView() {
        footerRemoved = true;
        loadMoreFooter = null;
        notifyDataSetChanged();
    }

    private int offset() {
        return (refreshHeader == null ? 0 : 1) + headerViews.size();
    }

    public boolean isHeader(int position) {
        return position < offset();
    }

    public boolean isFooter(int position) {
        return loadMoreFooter != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return offset() + inner.getItemCount() + (loadMoreFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) return TYPE_REFRESH_HEADER;
        if (isHeader(position)) return TYPE_HEADER + position - (refreshHeader == null ? 0 : 1);
        if (isFooter(position)) return TYPE_LOAD_MORE;
        return inner.getItemViewType(position - offset());
    }

    @Override
    public long getItemId(int position) {
        return isHeader(position) || isFooter(position) ? RecyclerView.NO_ID : inner.getItemId(position - offset());
    }

    private boolean own(int viewType) {
        return viewType >= TYPE_REFRESH_HEADER && viewType < TYPE_HEADER + headerViews.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (!own(viewType)) return inner.onCreateViewHolder(parent, viewType);
        View view = viewType == TYPE_REFRESH_HEADER ? refreshHeader
                : viewType == TYPE_LOAD_MORE ? loadMoreFooter : headerViews.get(viewType - TYPE_HEADER);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!own(holder.getItemViewType())) inner.onBindViewHolder(holder, position - offset(), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!own(holder.getItemViewType())) inner.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!own(holder.getItemViewType())) inner.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!own(holder.getItemViewType())) inner.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup itemSpans = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeader(position) || isFooter(position) ? grid.getSpanCount() : itemSpans.getSpanSize(position - offset());
                }
            });
        }
    }
}
