package com.solmelio.gansu.core.utils;

import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/** The pictures and titles of a banner, in the order of its items. */
public class BannerResultUtils {

    /** An item's picture: its article's cover, else its media cover, else its live share picture. */
    public static List<String> getImages(NewsContentResult result) {
        List<String> images = new ArrayList<>();
        for (NewsItemBean item : result.getList()) {
            images.add(item.getArticleBean() != null ? item.getArticleBean().getMCoverImg_s()
                    : item.getMediaBean() != null ? item.getMediaBean().getCoverImg()
                    : item.getLiveBean() != null ? item.getLiveBean().getMSharePic_s() : null);
        }
        return images;
    }

    /** A topic's carousel: the same pictures as a channel banner. */
    public static List<String> getTopicImages(NewsContentResult result) {
        return getImages(result);
    }

    public static List<String> getTitls(NewsContentResult result) {
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : result.getList()) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
