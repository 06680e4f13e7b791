/*
 * Binds a short-video page from the item's media bean instead of its article bean. It reuses the
 * parent's player, title and praise binding, then adds the account's avatar, follow label, comment
 * count and a collect toggle. The item must carry a media bean.
 */
package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.ShortVideoCollectionEvent;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of the short-video pager for a media account's video: besides the common page, the
 * account's picture, name and follow state, the comment count and collecting.
 */
public class MediaShortVideoDetailHolder extends ShortVideoDetailHolder {

    public MediaShortVideoDetailHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, NewsItemBean item, int position) {
        MediaBean media = item.getMediaBean();
        bindPage(holder, item, position, media.getId(), media.getTitle(), media.getMediaName(),
                media.getMoVideoPath(), media.getIsPraise() == 1, media.getPraiseCount());
        holder.setHeadImgCircle(R.id.iv_head, media.getMediaHeadImg());
        holder.getTextView(R.id.tv_follow).setText(media.getIsSubScribe() == 1 ? "已关注" : "关注");
        // A comment count of 12 shows as "12条评论".
        holder.getTextView(R.id.tv_comment_num).setText(media.getCommentCount() + "条评论");
        holder.getTextView(R.id.tv_collect).setText(media.getIsCollect() == 1 ? "已收藏" : "收藏");
        holder.setClickListener(R.id.tv_collect, v -> {
            // Logged-out users go to the login page and nothing is posted.
            if (!UserManager.getInstance().isLogin()) {
                ARouterUtils.startLoginActivity();
                return;
            }
            // The event carries the state before the tap, and then the bean and label flip at once
            // without waiting for a reply: a collect value of 1 posts true, sets 0 and shows "收藏".
            boolean collected = media.getIsCollect() == 1;
            EventBus.getDefault().post(new ShortVideoCollectionEvent(media.getId(), media.getMediaId(), position,
                    media.getContentType(), collected));
            media.setIsCollect(collected ? 0 : 1);
            holder.getTextView(R.id.tv_collect).setText(collected ? "收藏" : "已收藏");
        });
    }
}
