package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsCardItemAdapter;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendBean;

/**
 * One media account of the follow card: logo, name and follow button. A tap on the button goes
 * to the list's recycler-view listener with the account as a media bean.
 */
public class NewsSubRecommendItemHolder extends RecyclerViewHolder<NewsCardItemAdapter, BaseViewHolder, SubscribeRecommendBean> {

    public NewsSubRecommendItemHolder(NewsCardItemAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, SubscribeRecommendBean item, int position) {
        holder.setHeadImgCircle(R.id.iv_subscribe_logo, item.getMediaHeadImg());
        holder.setText(R.id.tv_subscribe_name, item.getMediaName());
        FollowButton followButton = holder.getView(R.id.follow_btn);
        followButton.setFollowed(item.getIsSubscribe() == 1);
        followButton.setOnClickListener(v -> {
            if (getAdapter().getOnItemRecyclerViewClickListener() != null) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setMediaId(item.getId());
                mediaBean.setIsSubScribe(item.getIsSubscribe());
                getAdapter().getOnItemRecyclerViewClickListener().itemViewClick(v, mediaBean);
            }
        });
    }
}
