/*
 * Serves a topic page: the topic's detail, its article list, counts, and following or unfollowing
 * its media. Each request method sends its params through one logic class, except the counts
 * request, which builds its bundle by hand for requestData. handleReplyData reads the response
 * under "ret" and the logic class name under "request_logic", reports failures with the matching
 * class from LOGICS, and sends each success to its view handler. start registers this presenter on
 * the view before onStart.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.news.RequestTopicListLogic;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.TopicArticleParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.TopicListDetailWrapper;

import java.util.Arrays;
import java.util.List;

/**
 * Requests of the topic page. A follow reply comes with the params of its request.
 */
public class TopicListDetailPresenter extends BasePresenter implements TopicListDetailWrapper.Presenter {
    /**
     * The five logics this presenter requests; a failed reply whose name is in none of them gets
     * no callback.
     */
    private static final List<Class<? extends BaseHttpLogic>> LOGICS = Arrays.asList(RequestNewsDetailLogic.class,
            RequestTopicListLogic.class, RequestNewsPropertiesLogic.class, FollowMediaLogic.class, DelFollowMediaLogic.class);
    private final TopicListDetailWrapper.View mView;

    public TopicListDetailPresenter(Context context, TopicListDetailWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void start() {
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void requestTopicDetail(NewsDetailParams params) {
        // The topic detail reuses the news detail logic and NewsDetailParams, so its reply comes
        // back as NewsDetailResult.
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestTopicList(TopicArticleParams params) {
        request(params, RequestTopicListLogic.class);
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        // The params go under "proper_list" and the logic class name under "request_logic", the
        // name handleReplyData compares against.
        Bundle bundle = new Bundle();
        bundle.putParcelable("proper_list", params);
        bundle.putString("request_logic", RequestNewsPropertiesLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    /**
     * Unfollowing uses the same FollowMediaParams type as following; only the logic class differs.
     */
    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        BaseResponse response = data.getParcelable("ret");
        String logic = data.getString("request_logic");
        // Checked first, so failures never reach the casts below; a failed FollowMediaLogic reply,
        // for example, matches the fourth list entry and is reported with that class.
        if (!response._success) {
            for (Class<? extends BaseHttpLogic> type : LOGICS) {
                if (type.getName().equals(logic)) mView.handleError(type, response._responseCode, response._response);
            }
        } else if (RequestNewsDetailLogic.class.getName().equals(logic)) {
            mView.handleTopicDetail((NewsDetailResult) response);
        } else if (RequestTopicListLogic.class.getName().equals(logic)) {
            mView.handleTopicList((NewsContentResult) response);
        } else if (RequestNewsPropertiesLogic.class.getName().equals(logic)) {
            mView.handleNewsPropertiesResult((NewsPropertiesResult) response);
        } else if (FollowMediaLogic.class.getName().equals(logic)) {
            // The second argument is read from the reply bundle under "logic_param_key", while the
            // other success branches use only "ret".
            mView.handleAddFollowSubscribe((CommonResponse) response, data.getParcelable("logic_param_key"));
        } else if (DelFollowMediaLogic.class.getName().equals(logic)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, data.getParcelable("logic_param_key"));
        }
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClassName, T response) {
    }
}
