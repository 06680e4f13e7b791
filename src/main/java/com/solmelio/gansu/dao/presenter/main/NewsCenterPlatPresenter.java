/*
 * Fetches a recommended news list on a background thread and hands either the parsed list or an
 * error to its view. The request method serializes the params with Gson, sends them through the
 * shared HttpClient, and unwraps the JSON string nested under "result". Only when that payload's
 * status is 200 does it parse the "rec_list" entries into a NewsContentResult. The start method
 * registers this presenter with the view and calls the base onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.util.NewsJsonParser;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsCenterPlatWrapper;
import com.solmelio.module_uar.http.HttpClient;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsCenterPlatPresenter extends BasePresenter implements NewsCenterPlatWrapper.Presenter {

    private final NewsCenterPlatWrapper.View mView;

    public NewsCenterPlatPresenter(Context context, NewsCenterPlatWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply (String logic, T response) {

    }

    @Override
    public void requestNewsListResult(NewsRecommendParams params){
        // Each call starts a new thread for the request, both parses and the view callback, so the
        // caller returns at once and the view methods are invoked from that worker thread.
        new Thread(()->{
            String paramsJson = new Gson().toJson(params);
            HttpClient.Builder builder = new HttpClient.Builder();
            builder.setBaseUrl("http://recommend.example/").setTag("rec");
            String execute = HttpClient.getInstance().execute(paramsJson, builder.build(), "JSON");
            NewsContentResult newsCenterContentSaverResult=new NewsContentResult();
            try {
                JSONObject recResult = new JSONObject(execute);
                // The reply carries the real payload as a string, so it is parsed a second time
                // below; getString throws JSONException when "result" is absent.
                String rawResult = recResult.getString("result");
                // the list parser expects lower-case "title" keys
                String result = rawResult.replace("\"Title\"", "\"title\"");
                JSONObject jsonObject = new JSONObject(result);
                // A payload with no "status" key produces no callback at all. Any status other
                // than 200, for example 500, is passed to handleError with the payload's "msg".
                if (jsonObject.has("status")) {
                    int status = jsonObject.getInt("status");
                    if (status == 200) {
                        newsCenterContentSaverResult.setList(NewsJsonParser.parseList(result, "rec_list"));
                        mView.handleNewsListResult(newsCenterContentSaverResult);
                    } else {
                        mView.handleError(status,jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON, or a missing "result" or "msg", is logged and reported to the
                // view through handleError.
                e.printStackTrace();
                // The error code here is -1 because there is no server status to pass, and the
                // report is skipped once stopped is set.
                if (!stopped) mView.handleError(-1, e.getMessage());
            }
        }).start();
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

}
