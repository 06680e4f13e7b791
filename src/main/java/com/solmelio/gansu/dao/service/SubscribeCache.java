package com.solmelio.gansu.dao.service;

import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The ids of the media accounts the user follows, as last reported by the server. */
public class SubscribeCache {
    private static final SubscribeCache INSTANCE = new SubscribeCache();
    private final Set<String> mediaIds = Collections.synchronizedSet(new HashSet<>());

    public static SubscribeCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        mediaIds.clear();
    }

    public void addAll(List<SubscribeRecommendBean> followed) {
        if (followed == null) return;
        for (SubscribeRecommendBean bean : followed) {
            if (bean != null) mediaIds.add(bean.getId());
        }
    }

    public void addSubscribe(String mediaId) {
        mediaIds.add(mediaId);
    }

    public void removeSubscribe(String mediaId) {
        mediaIds.remove(mediaId);
    }

    /** 1 when followed, else 0, as the beans' isSubscribe flag. */
    public int isSubscribed(String mediaId) {
        return mediaIds.contains(mediaId) ? 1 : 0;
    }
}
