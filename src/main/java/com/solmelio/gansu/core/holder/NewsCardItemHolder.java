/*
 * Binds one entry of a card's strip with its title and the small cover of its article.
 */
package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsCardItemAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * One news entry of a style card: its cover and title.
 */
public class NewsCardItemHolder extends RecyclerViewHolder<NewsCardItemAdapter, BaseViewHolder, NewsItemBean> {

    public NewsCardItemHolder(NewsCardItemAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, NewsItemBean item, int position) {
        holder.setText(R.id.tv_news_title, item.getTitle());
        // Items without an article bean pass a null image path.
        holder.setImgView(R.id.iv_news_img, item.getArticleBean() != null ? item.getArticleBean().getMCoverImg_s() : null);
    }
}
