/*
 * Five requests and five view callbacks, each callback taking one result type; only the two follow
 * callbacks also get back the params of their request. The detail and list requests take different
 * params types, NewsDetailParams and TopicArticleParams, so a caller builds each separately.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.TopicArticleParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the topic page: its detail, its paged articles with their counts, and following the
 * media accounts of its rows.
 */
public interface TopicListDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTopicDetail(NewsDetailResult result);

        void handleTopicList(NewsContentResult result);

        void handleNewsPropertiesResult(NewsPropertiesResult result);

        /**
         * The FollowMediaParams come back with the response, so the view can find which row's
         * account to update without tracking pending calls.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);
    }

    interface Presenter extends IBasePresenter {
        void requestTopicDetail(NewsDetailParams params);

        void requestTopicList(TopicArticleParams params);

        void requestNewsPropertiesResult(NewsPropertiesParams params);

        void addFollowSubscribe(FollowMediaParams params);

        /**
         * Takes the same FollowMediaParams as addFollowSubscribe; the method, not the params,
         * picks follow or unfollow.
         */
        void cancelFollowSubscribe(FollowMediaParams params);
    }
}
