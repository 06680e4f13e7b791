/*
 * Fills a comment row from a CommentBean, formats its creation time through DateUtil, and wires
 * the reply button to the adapter's item-view listener.
 */
package com.solmelio.gansu.core.holder;

import android.view.View;

import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsCommentListAdapter;
import com.solmelio.gansu.dao.model.response.news.CommentBean;

/**
 * A comment on a news item: avatar, user, date and text, with "回复X：" before a reply.
 */
public class NewsCommentListHolder extends RecyclerViewHolder<NewsCommentListAdapter, BaseViewHolder, CommentBean> {

    public NewsCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, CommentBean item, int position) {
        holder.setHeadImgCircle(R.id.iv_logo, item.getHeadimg());
        holder.setText(R.id.tv_user, item.getUsername());
        holder.setText(R.id.tv_date, DateUtil.formatTime(item.getCreateTime(), true));
        holder.setExpandableTextViewText(R.id.tv_content, item.getReplyName(), item.getTxt());
        // Shown only when the adapter asks for reply buttons; the link view is hidden on every
        // row.
        holder.setVisibility(R.id.tv_reply, getAdapter().getShowReply() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_link, View.GONE);
        // The listener is read at bind time, so one set later reaches only rows bound after it; a
        // tap reports the position captured at binding.
        if (getAdapter().getOnItemViewClickListener() != null) {
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }
    }
}
