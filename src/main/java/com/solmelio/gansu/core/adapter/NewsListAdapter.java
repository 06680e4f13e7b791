/*
 * Chooses a row's view type from the item's content and the list's own type, then hands each type
 * to its binder through MultiItemRecyclerAdapter. Only style cards carry a key, so their binders
 * persist and getHolder can fetch one later. Plain and video rows keep their binders on the row
 * view.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.NewsNormalHolder;
import com.solmelio.gansu.core.holder.NewsRecommendHorizontalVideoHolder;
import com.solmelio.gansu.core.holder.NewsRecommendVerticalVideoHolder;
import com.solmelio.gansu.core.holder.NewsSubRecommendHolder;
import com.solmelio.gansu.core.holder.NewsVideoHolder;
import com.solmelio.gansu.core.holder.NewsVideoListHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * The rows of a news list: plain items, inline videos (the video-list form for list type 106) and
 * the style cards (content type 20): card types 1 and 2 a horizontal strip (202), 3 a vertical-cover
 * strip (203), 4 the media accounts to follow (204).
 */
public class NewsListAdapter extends MultiItemRecyclerAdapter<NewsItemBean, BaseViewHolder> {
    private static final int TYPE_NEWS = 1;
    private static final int TYPE_VIDEO = 4;
    private static final int TYPE_VIDEO_LIST = 106;
    private static final int TYPE_CARD_HORIZONTAL = 202;
    private static final int TYPE_CARD_VERTICAL = 203;
    private static final int TYPE_CARD_SUBSCRIBE = 204;

    /**
     * Set through setType; only 106 changes the outcome, turning article videos into video-list
     * rows.
     */
    public int type;
    private boolean mediaHead;
    private int mediaDetail;

    public NewsListAdapter(Context context) {
        super(context);
        addItemType(TYPE_NEWS, R.layout.item_news_normal, NewsNormalHolder.class);
        addItemType(TYPE_VIDEO, R.layout.item_news_video, NewsVideoHolder.class);
        addItemType(TYPE_VIDEO_LIST, R.layout.item_news_video_list, NewsVideoListHolder.class);
        addItemType(TYPE_CARD_HORIZONTAL, R.layout.item_news_card, NewsRecommendHorizontalVideoHolder.class);
        addItemType(TYPE_CARD_VERTICAL, R.layout.item_news_card, NewsRecommendVerticalVideoHolder.class);
        addItemType(TYPE_CARD_SUBSCRIBE, R.layout.item_news_card, NewsSubRecommendHolder.class);
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMediaHead() {
        return mediaHead;
    }

    public int getMediaDetail() {
        return mediaDetail;
    }

    @Override
    protected int getViewType(NewsItemBean item) {
        // A content type 20 item without a card object falls through to the video and plain
        // checks.
        if (item.getContentType() == 20 && item.getStyleCardBean() != null) {
            int cardType = item.getStyleCardBean().getCardType();
            // Card type 3 gives 203, 4 gives 204, and every other value, 1 and 2 among them, gives
            // 202.
            return cardType == 3 ? TYPE_CARD_VERTICAL : cardType == 4 ? TYPE_CARD_SUBSCRIBE : TYPE_CARD_HORIZONTAL;
        }
        // Article video is checked before media video, so an item with both follows the article
        // rule.
        if (item.getArticleBean() != null && !TextUtils.isEmpty(item.getArticleBean().getMoVideoPath())) {
            return type == TYPE_VIDEO_LIST ? TYPE_VIDEO_LIST : TYPE_VIDEO;
        }
        if (item.getMediaBean() != null && !TextUtils.isEmpty(item.getMediaBean().getMoVideoPath())) {
            // Media videos always use the inline video row, even in a 106 list.
            return TYPE_VIDEO;
        }
        return TYPE_NEWS;
    }

    /** Cards are kept by position and id, the key the list page uses to reach them while it scrolls. */
    @Override
    protected String getItemKey(NewsItemBean item) {
        return item.getContentType() == 20 ? item.getPosition() + item.getId() : null;
    }

    /**
     * Casts the kept binder, so the view type passed must be one whose binder is a
     * NewsSubRecommendHolder.
     */
    public NewsSubRecommendHolder getHolder(int viewType, String key) {
        return (NewsSubRecommendHolder) getBaseHolder(viewType, key);
    }
}
