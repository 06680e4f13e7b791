/*
 * Each bind builds a fresh horizontal layout manager and card adapter, fills the adapter from
 * cardItems, and keeps both in fields so that setScrollHor and subclasses act on the last bound
 * card. Subclasses change the card style through isVertical and the contents through cardItems.
 */
package com.solmelio.gansu.core.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsCardItemAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * A style card shown as a sideways strip of its contents; the strip follows the list's scrolling.
 */
public class NewsRecommendHorizontalVideoHolder extends RecyclerViewHolder<NewsListAdapter, BaseViewHolder, NewsItemBean> {
    protected RecyclerView strip;
    protected NewsCardItemAdapter cardAdapter;

    public NewsRecommendHorizontalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    protected boolean isVertical() {
        return false;
    }

    @Override
    public void bindData(BaseViewHolder holder, NewsItemBean item, int position) {
        holder.setText(R.id.tv_card_title, item.getTitle());
        strip = holder.getView(R.id.rv_card);
        strip.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
        cardAdapter = new NewsCardItemAdapter(holder.getContext(), isVertical());
        cardAdapter.setOnItemClickListener((pos, card) -> ARouterUtils.startDetailActivity((NewsItemBean) card));
        // The list's recycler-view listener is passed down so that taps inside card rows reach the
        // same handler.
        cardAdapter.setOnItemRecyclerViewClickListener(getAdapter().getOnItemRecyclerViewClickListener());
        strip.setAdapter(cardAdapter);
        // The unchecked cast lets any element type through; cardItems decides what the rows hold.
        cardAdapter.addList(true, (List<Object>) cardItems(item));
    }

    protected List<?> cardItems(NewsItemBean item) {
        return item.getStyleCardBean().getContentList();
    }

    /**
     * Scrolls the strip sideways by the same pixel amount; does nothing before the first bind.
     */
    public void setScrollHor(int dy) {
        if (strip != null) {
            strip.scrollBy(dy, 0);
        }
    }
}
