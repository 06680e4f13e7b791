package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendBean;

import java.util.List;

/**
 * The card of media accounts to follow.
 */
public class NewsSubRecommendHolder extends NewsRecommendHorizontalVideoHolder {

    public NewsSubRecommendHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /** The accounts come with the channel's cards; a card shown before them (from the cache) is empty. */
    @Override
    protected List<?> cardItems(NewsItemBean item) {
        return item.getStyleCardBean().getSubRecommendList() == null ? null : item.getStyleCardBean().getSubRecommendList().getList();
    }

    /** Shows the new follow state of the account with this media id. */
    public void setStauts(String mediaId, int isSubscribe) {
        if (cardAdapter == null) {
            return;
        }
        List<Object> accounts = cardAdapter.getDataList();
        for (int i = 0; i < accounts.size(); i++) {
            SubscribeRecommendBean bean = (SubscribeRecommendBean) accounts.get(i);
            if (bean.getId().equals(mediaId)) {
                bean.setIsSubscribe(isSubscribe);
                cardAdapter.notifyItemChanged(i);
            }
        }
    }
}
