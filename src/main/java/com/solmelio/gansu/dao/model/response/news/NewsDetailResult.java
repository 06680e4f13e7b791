/*
 * Wraps one ArticleDetailResult and one TopicDetailResult in a single CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicDetailResult;

public class NewsDetailResult extends CommonResponse {
    /**
     * The two details are independent: either, both or neither may be set, so a reader has to
     * null-check each one before use.
     */
    private ArticleDetailResult articleDetailResult;
    private TopicDetailResult topicDetailResult;

    public ArticleDetailResult getArticleDetailResult() {
        return articleDetailResult;
    }

    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) {
        this.articleDetailResult = articleDetailResult;
    }

    public TopicDetailResult getTopicDetailResult() {
        return topicDetailResult;
    }

    public void setTopicDetailResult(TopicDetailResult topicDetailResult) {
        this.topicDetailResult = topicDetailResult;
    }
}
