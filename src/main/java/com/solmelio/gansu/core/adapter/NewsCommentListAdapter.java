/*
 * Comment list adapter whose three types share one layout and differ only in binder class.
 * setType(4) makes every row a government comment whatever its class; otherwise MediaCommentResult
 * rows get the media binder and everything else the news one.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.GovNewsCommentListHolder;
import com.solmelio.gansu.core.holder.MediaCommentListHolder;
import com.solmelio.gansu.core.holder.NewsCommentListHolder;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;

/**
 * Comment rows: news comments, media-account comments, or (type 4) the comments on a question to
 * the government. A tap on a row's reply goes to the item-view listener.
 */
public class NewsCommentListAdapter<T> extends MultiItemRecyclerAdapter<T, BaseViewHolder> {
    private static final int TYPE_NEWS = 0;
    private static final int TYPE_MEDIA = 1;
    private static final int TYPE_GOV = 4;

    public boolean isShowOrigin;
    /**
     * Starts true, and nothing in this class changes it.
     */
    private boolean showReply = true;
    private int type;

    public NewsCommentListAdapter(Context context) {
        super(context);
        addItemType(TYPE_NEWS, R.layout.item_news_comment, NewsCommentListHolder.class);
        addItemType(TYPE_MEDIA, R.layout.item_news_comment, MediaCommentListHolder.class);
        addItemType(TYPE_GOV, R.layout.item_news_comment, GovNewsCommentListHolder.class);
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getShowReply() {
        return showReply;
    }

    @Override
    protected int getViewType(T item) {
        // setType must come before rows are bound, since the type is read each time a row's view
        // type is asked.
        return type == TYPE_GOV ? TYPE_GOV : item instanceof MediaCommentResult ? TYPE_MEDIA : TYPE_NEWS;
    }

    @Override
    protected String getItemKey(T item) {
        // No keys, so each binder stays with its row view.
        return null;
    }
}
