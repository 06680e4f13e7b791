/*
 * Picks a cover from the article or media bean, sets the title, source and formatted publish time,
 * and shows or hides the image view to match.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * A plain news row: title, source, time and, when the item has one, its cover.
 */
public class NewsNormalHolder extends RecyclerViewHolder<MultiItemRecyclerAdapter, BaseViewHolder, NewsItemBean> {

    public NewsNormalHolder(MultiItemRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, NewsItemBean data, int position) {
        // The article cover wins when both beans exist; with neither bean, cover is null.
        String cover = data.getArticleBean() != null ? data.getArticleBean().getMCoverImg_s()
                : data.getMediaBean() != null ? data.getMediaBean().getCoverImg() : null;
        holder.setText(R.id.tv_news_title, data.getTitle());
        holder.setText(R.id.tv_news_source, data.getSourceName());
        holder.setText(R.id.tv_news_time, DateUtil.formatTime(data.getPublishTime(), false));
        if (TextUtils.isEmpty(cover)) {
            holder.setVisibility(R.id.iv_news_img, View.GONE);
        } else {
            // Set back to visible because a reused row may have been hidden for an earlier item
            // without a cover.
            holder.setVisibility(R.id.iv_news_img, View.VISIBLE);
            holder.setImgView(R.id.iv_news_img, cover);
        }
    }
}
