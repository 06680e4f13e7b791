/*
 * Backs the news recommendation fragment by turning each request into a logic call and routing the
 * reply back to a typed view callback. Most request methods put their params under a per-request
 * key and the logic class name under "request_logic" in a Bundle for requestData; the others pass
 * the params and class to request. handleReplyData later reads "request_logic" and "ret" from the
 * reply Bundle and picks the view method by comparing that name. The recommended list is the
 * exception: it is fetched on its own thread and reported straight to the view.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.util.NewsJsonParser;
import com.solmelio.gansu.dao.logic.main.RequestChannelInfoLogic;
import com.solmelio.gansu.dao.logic.main.RequestChannelListByCodeLogic;
import com.solmelio.gansu.dao.logic.news.GetChannelAllContentsLogic;
import com.solmelio.gansu.dao.logic.news.GetNewsBySiteCodeLogic;
import com.solmelio.gansu.dao.logic.news.RequestBannerNewResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestBannerResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsStyleCardLogic;
import com.solmelio.gansu.dao.logic.practice.RequestMyPermissionLogic;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListNewParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.GetChannelAllContentsParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsBySiteCodeParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.practice.MyPermissionParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsRecFragmentWrapper;
import com.solmelio.module_uar.http.HttpClient;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsRecFragmentPresenter extends BasePresenter implements NewsRecFragmentWrapper.Presenter {

    private NewsRecFragmentWrapper.View mView;

    public NewsRecFragmentPresenter(Context context, NewsRecFragmentWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    /**
     * Left empty; replies for this presenter are dispatched in handleReplyData instead.
     */
    @Override
    protected <T extends BaseResponse> void handleReply (String logic, T response) {
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {
        // The Parcelable key ("banner_result" here) differs per request, while "request_logic"
        // holds the class name that handleReplyData matches to call handleBannerResult.
        Bundle bundle = new Bundle();
        bundle.putParcelable("banner_result", params);
        bundle.putString("request_logic", RequestBannerResultLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        // On success the reply reaches handleNewsListResult, the same view callback used for the
        // channel-contents and site-code requests.
        Bundle bundle = new Bundle();
        bundle.putParcelable("news_list", params);
        bundle.putString("request_logic", RequestNewsListResultLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestBannerNewResult(CarouseListNewParams params) {
        // The banner, style-card, properties and channel-info requests all follow the same Bundle
        // pattern, each with its own key and logic class.
        Bundle bundle = new Bundle();
        bundle.putParcelable("banner_new_result", params);
        bundle.putString("request_logic", RequestBannerNewResultLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestStyleCardResult(NewsStyleCardParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news_style_card", params);
        bundle.putString("request_logic", RequestNewsStyleCardLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("proper_list", params);
        bundle.putString("request_logic", RequestNewsPropertiesLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel_info", params);
        bundle.putString("request_logic", RequestChannelInfoLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams params) {
        // This form takes the logic class directly instead of a hand-built Bundle; handleReplyData
        // still identifies the reply by that class's name.
        request(params,GetChannelAllContentsLogic.class);
    }

    @Override
    public void requestMyInstituteList(MyPermissionParams params) {
        request(params, RequestMyPermissionLogic.class);
    }

    @Override
    public void requestNewsBySiteCode (GetNewsBySiteCodeParams params) {
        request(params, GetNewsBySiteCodeLogic.class);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        // Follow and unfollow share FollowMediaParams. handleReplyData reads the params back from
        // "logic_param_key" and passes them to the view together with the response.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestNewsRecListResult(NewsRecommendParams params) {
        // Uses the same flow as NewsCenterPlatPresenter.requestNewsListResult, but on status 200
        // the list goes to handleNewsRecListResult rather than handleNewsListResult. The view
        // callbacks run on the new thread.
        new Thread(()->{
            String paramsJson = new Gson().toJson(params);
            HttpClient.Builder builder = new HttpClient.Builder();
            builder.setBaseUrl("http://recommend.example/").setTag("rec");
            String execute = HttpClient.getInstance().execute(paramsJson, builder.build(), "JSON");
            NewsContentResult newsCenterContentSaverResult=new NewsContentResult();
            try {
                JSONObject recResult = new JSONObject(execute);
                String rawResult = recResult.getString("result");
                // the list parser expects lower-case "title" keys
                String result = rawResult.replace("\"Title\"", "\"title\"");
                JSONObject jsonObject = new JSONObject(result);
                // A payload without "status" yields no callback. A non-200 status is reported with
                // the payload's "msg", and getString throws into the catch below if "msg" is
                // missing.
                if (jsonObject.has("status")) {
                    int status = jsonObject.getInt("status");
                    if (status == 200) {
                        newsCenterContentSaverResult.setList(NewsJsonParser.parseList(result, "rec_list"));
                        mView.handleNewsRecListResult(newsCenterContentSaverResult);
                    } else {
                        mView.handleError(status,jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                // Bad JSON, or a missing "result" or "msg", is logged and reported to the view
                // through handleError.
                e.printStackTrace();
                // The code -1 stands in for a server status, and no report is made once stopped is
                // set.
                if (!stopped) mView.handleError(-1, e.getMessage());
            }
        }).start();
    }

    @Override
    public void requestChannelListByCode(GetChannelListByCodeParams params) {
        request(params, RequestChannelListByCodeLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        // A null Bundle is ignored. Otherwise "request_logic" names the logic that produced the
        // reply, and "ret" holds its BaseResponse.
        if (data != null) {
            String logic = data.getString("request_logic");
            BaseResponse result = data.getParcelable("ret");
            // Failures are reported and the method returns before any cast below, so a failed
            // reply never reaches a typed handler.
            if (!result._success) {
                try {
                    // Class.forName turns the stored name back into the logic class so the view
                    // can tell which request failed. If the class cannot be loaded, the error is
                    // still reported, with a null class.
                    Class<?> aClass = Class.forName(logic);
                    iBaseView.handleError(aClass, result._responseCode, result._response);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    iBaseView.handleError(null, result._responseCode, result._response);
                }
                return;
            }
            // Each branch casts result to the response type its logic yields, so a reply whose
            // logic name matches no branch is dropped without any callback. For example, a
            // FollowMediaLogic reply is cast to CommonResponse and passed along with the params it
            // carried.
            if (FollowMediaLogic.class.getName().equals(logic)) {
                final FollowMediaParams subscribeBean = data.getParcelable("logic_param_key");
                mView.handleAddFollowSubscribe((CommonResponse) result, subscribeBean);
            } else if (DelFollowMediaLogic.class.getName().equals(logic)) {
                final FollowMediaParams subscribeBean = data.getParcelable("logic_param_key");
                mView.handleCancelFollowSubscribe((CommonResponse) result, subscribeBean);
            }  else if (RequestBannerResultLogic.class.getName().equals(logic)) {
                mView.handleBannerResult((NewsContentResult) result);
            } else if (RequestNewsListResultLogic.class.getName().equals(logic)) {
                mView.handleNewsListResult((NewsContentResult) result);
            } else if (RequestBannerNewResultLogic.class.getName().equals(logic)) {
                mView.handleBannerNewResult((NewsContentResult) result);
            }  else if (RequestNewsStyleCardLogic.class.getName().equals(logic)) {
                mView.handleStyleCardResult((NewsContentResult) result);
            }  else if (RequestNewsPropertiesLogic.class.getName().equals(logic)) {
                mView.handleNewsPropertiesResult((NewsPropertiesResult) result);
            }  else if (RequestChannelInfoLogic.class.getName().equals(logic)) {
                mView.handleChannelInfo((ChannelInfoResponse) result);
            }  else if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(logic)) {
                mView.handleNewsListResult((NewsContentResult) result);
            } else if (GetNewsBySiteCodeLogic.class.getName().equalsIgnoreCase(logic)) {
                mView.handleNewsListResult((NewsContentResult) result);
            } else if (RequestChannelListByCodeLogic.class.getName().equals(logic)) {
                mView.handleChannelListByCode((GetChannelListResponse) result);
            } else if (RequestMyPermissionLogic.class.getName().equals(logic)) {
                mView.handleInstituteList((MyInstituteResponse) result);
            }
        }
    }

    @Override
    public void start() {
        // Registers itself with the view before calling the base onStart; stop only calls onStop.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

}
