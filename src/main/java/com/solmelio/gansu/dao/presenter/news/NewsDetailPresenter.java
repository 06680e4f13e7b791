/*
 * Drives a news detail page: each request method sends its params through one logic class, and
 * handleReplyData routes the reply back by the response under "ret" and the logic class name under
 * "request_logic". Failures go to handleError and successes to one view handler per logic. The
 * counts request builds its bundle by hand and goes through requestData. Related items from the
 * recommendation service take a separate path: a background thread calls HttpClient directly,
 * parses the JSON itself and posts the list to the main thread, checking stopped first. start
 * registers this presenter on the view before onStart.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.AddCommentLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestCommentListLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.news.RelatedRecomListLogic;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.util.NewsJsonParser;
import com.solmelio.gansu.dao.wrapper.news.DetailWrapper;
import com.solmelio.module_uar.http.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Requests of a news detail page: the detail, its comments, praise, collect, counts and related
 * items (from the behaviour service, or from the recommendation service for related_rec).
 */
public class NewsDetailPresenter extends BasePresenter implements DetailWrapper.Presenter {
    /**
     * Logics whose failures reach the view; it lists all nine logics this presenter requests, and
     * a failed reply whose name matches none is dropped.
     */
    private static final List<Class<? extends BaseHttpLogic>> LOGICS = Arrays.asList(RequestNewsDetailLogic.class,
            RequestCommentListLogic.class, AddCommentLogic.class, NewsAddPraiseLogic.class, NewsCancelPraiseLogic.class,
            AddCollectLogic.class, CancelCollectLogic.class, RequestNewsPropertiesLogic.class, RelatedRecomListLogic.class);
    private final DetailWrapper.View mView;
    private int contentType;

    public NewsDetailPresenter(Context context, DetailWrapper.View view) {
        super(context, view);
        this.mView = view;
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

    /** The page loads its body itself; the view has no answer for this. */
    @Override
    public void requestHtml(String url) {
    }

    @Override
    public void setContentType(int type) {
        contentType = type;
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestRelatedContent(GetRelatedRecomListParams params) {
        request(params, RelatedRecomListLogic.class);
    }

    /** The recommendation service's related items, answered on the main thread unless stopped. */
    @Override
    public void requestRelatedContent(NewsRecommendParams params) {
        // The Handler is tied to the main looper, so the result is delivered on the UI thread even
        // though the request runs on the worker thread below.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpClient.Builder builder = new HttpClient.Builder();
            builder.setBaseUrl("http://recommend.example/").setTag("rec");
            // execute returns the reply string directly, so the call waits for the network; this
            // is why it runs on its own thread. The params are sent as their Gson JSON form.
            String reply = HttpClient.getInstance().execute(new Gson().toJson(params), builder.build(), "JSON");
            try {
                // The reply carries its payload as a string under "result". The quoted key "Title"
                // is renamed to "title" by plain text replacement before the text is parsed again,
                // so {"Title":"x"} becomes {"title":"x"}. The replacement applies wherever that
                // quoted word appears.
                String result = new JSONObject(reply).getString("result").replace("\"Title\"", "\"title\"");
                JSONObject json = new JSONObject(result);
                // A status other than 200, including a missing one (optInt gives 0), ends the
                // thread with no view call.
                if (json.optInt("status") == 200) {
                    NewsContentResult related = new NewsContentResult();
                    // The list is parsed from the same renamed text, reading its "rec_list" entry.
                    related.setList(NewsJsonParser.parseList(result, "rec_list"));
                    main.post(() -> {
                        // stopped is read on the main thread when the post runs, so a page stopped
                        // while the request was in flight gets no callback.
                        if (!stopped) mView.handleRelatedContent(related);
                    });
                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addComment(AddCommentParams params) {
        request(params, AddCommentLogic.class);
    }

    @Override
    public void requestCommentListLogic(CommentListParams params) {
        request(params, RequestCommentListLogic.class);
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        // Unlike the other requests, this builds the request bundle directly: the params go under
        // "proper_list" and the logic's class name under "request_logic", the key handleReplyData
        // reads back from the reply.
        Bundle bundle = new Bundle();
        bundle.putParcelable("proper_list", params);
        bundle.putString("request_logic", RequestNewsPropertiesLogic.class.getName());
        requestData(bundle);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        BaseResponse response = data.getParcelable("ret");
        String logic = data.getString("request_logic");
        // Failures are checked before the logic name, so a failed reply never reaches a success
        // handler and its cast.
        if (!response._success) {
            for (Class<? extends BaseHttpLogic> type : LOGICS) {
                if (type.getName().equals(logic)) mView.handleError(type, response._responseCode, response._response);
            }
        } else if (RequestNewsDetailLogic.class.getName().equals(logic)) {
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (RequestCommentListLogic.class.getName().equals(logic)) {
            mView.handleCommentListParams((CommentListResult) response);
        } else if (AddCommentLogic.class.getName().equals(logic)) {
            mView.handleAddComment((CommonResponse) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(logic)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logic)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (AddCollectLogic.class.getName().equals(logic)) {
            mView.handleAddCollect((CommonResponse) response);
        } else if (CancelCollectLogic.class.getName().equals(logic)) {
            mView.handleCancelCollect((CommonResponse) response);
        } else if (RequestNewsPropertiesLogic.class.getName().equals(logic)) {
            mView.handleNewsPropertiesResult((NewsPropertiesResult) response);
        } else if (RelatedRecomListLogic.class.getName().equals(logic)) {
            // These replies share handleRelatedContent with the recommendation-service thread, so
            // the view gets a NewsContentResult from both paths.
            mView.handleRelatedContent((NewsContentResult) response);
        }
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClassName, T response) {
    }
}
