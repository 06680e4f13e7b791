package com.solmelio.gansu.core.utils;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

/** Shows a media account's new follow state on every row of a list that belongs to it. */
public class NotifyAdapterUtil {

    public static void notify(String mediaId, boolean isFollow, BaseRecyclerAdapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MediaBean mediaBean = ((NewsItemBean) adapter.getDataList().get(i)).getMediaBean();
            if (mediaBean != null && mediaId.equals(mediaBean.getMediaId())) {
                mediaBean.setIsSubScribe(isFollow ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }
    }
}
