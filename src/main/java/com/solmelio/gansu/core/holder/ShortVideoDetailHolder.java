/*
 * bindData pulls the article bean's fields and hands them to bindPage, which subclasses reuse with
 * other beans. bindPage remembers the holder and video id, sets up the player lazily, and wires
 * the play, praise and more buttons. A praise tap only posts an event; the display changes when
 * setPraiseStatus later arrives with the same id.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.ShortVideoPraiseEvent;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of the short-video pager for an article's video: the player (tagged with the video's
 * id), title, praise and the "more" button, which the adapter's view-click listener handles.
 */
public class ShortVideoDetailHolder extends RecyclerViewHolder<ShortVideoDetailAdapter, BaseViewHolder, NewsItemBean> {
    /**
     * The last bound page and its id; setPraiseStatus uses them to ignore updates for a video this
     * reused page no longer shows.
     */
    protected BaseViewHolder holder;
    protected String id;

    public ShortVideoDetailHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean article = item.getArticleBean();
        bindPage(holder, item, position, article.getId(), article.getTitle(), article.getSourceName(),
                article.getMoVideoPath(), article.getIsPraise() == 1, article.getPraiseCount());
    }

    protected void bindPage(BaseViewHolder holder, NewsItemBean item, int position, String id, String title,
                            String name, String video, boolean praised, int praiseCount) {
        this.holder = holder;
        this.id = id;
        PdmiVerticalVideoPlayer player = holder.getView(R.id.video_view);
        player.setUpLazy(video, true, null, null, title);
        player.setPlayTag(id);
        // The custom play button just clicks the player's own start button.
        holder.setClickListener(R.id.item_videoBtn, v -> player.getStartButton().performClick());
        holder.setText(R.id.tv_title, title).setText(R.id.tv_name, name);
        setPraiseStatus(id, praised, praiseCount);
        holder.setClickListener(R.id.iv_praise, v -> {
            if (!UserManager.getInstance().isLogin()) {
                ARouterUtils.startLoginActivity();
                return;
            }
            // Carries the icon's current selection, which is the state before the tap; the icon is
            // not changed here.
            EventBus.getDefault().post(new ShortVideoPraiseEvent(id, position, item.getContentType(), v.isSelected()));
        });
        holder.setClickListener(R.id.right_btn, v -> {
            // The listener is looked up at tap time, so one set after binding still works.
            if (getAdapter().getOnItemViewClickListener() != null) {
                getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), v, position);
            }
        });
    }

    /** Shows the praise state and count, if this page still shows that video. */
    public void setPraiseStatus(String id, boolean praised, int count) {
        // TextUtils.equals handles a null id, and holder stays null until the first bind.
        if (holder != null && TextUtils.equals(this.id, id)) {
            holder.getView(R.id.iv_praise).setSelected(praised);
            holder.getTextView(R.id.tv_praise_num).setText(String.valueOf(count));
        }
    }
}
