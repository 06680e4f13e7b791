/*
 * Calls the topic endpoints under contentapi/api/topic/. Each method builds a new ApiRequest from
 * its path and the inherited apiConfig, posts the params map with HTTP POST, and returns the body
 * decoded into the named result class. The class declares no fields of its own, and it puts no
 * order on its calls.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.dao.model.params.news.TopicArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicChannelArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicChildrenArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.topic.TopicChannelArticleListResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicListResult;
import com.solmelio.gansu.dao.service.ApiFacade;

public class TopicRepository extends BaseApi {

    /**
     * Passes the context and a config built from it by ApiConfig.create to BaseApi, which holds
     * the apiConfig field that each request below reads.
     */
    public TopicRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    /**
     * getTopicArticle and getTopicChildrenArticle both decode into NewsContentResult, the same
     * type several subscribe calls return.
     */
    public NewsContentResult getTopicArticle(TopicArticleParams params) {
        return new ApiRequest("contentapi/api/topic/getTopicArticle", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Decodes into TopicChannelArticleListResponse, the only method here that uses that type.
     */
    public TopicChannelArticleListResponse getTopicChannelArticleList(TopicChannelArticleParams params) {
        return new ApiRequest("contentapi/api/topic/getTopicChannelArticleList", apiConfig)
                .execute(TopicChannelArticleListResponse.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getTopicChildrenArticle(TopicChildrenArticleParams params) {
        return new ApiRequest("contentapi/api/topic/getTopicChildrenArticle", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Topic lists come back as TopicListResult, built from the fields TopicListParams puts in its
     * map.
     */
    public TopicListResult getTopicList(TopicListParams params) {
        return new ApiRequest("contentapi/api/topic/getTopicList", apiConfig)
                .execute(TopicListResult.class, HttpMethod.POST, params.getMap());
    }
}
