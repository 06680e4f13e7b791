/*
 * Requests the live home page, lives filtered by state and a live cancel, then routes each reply
 * by the response under "ret" and the logic class name under "request_logic" in the reply bundle.
 * Failures are reported with the matching logic class, and successes go to one view handler per
 * logic. start registers this presenter with the view before onStart, and the empty handleReply
 * leaves all routing to handleReplyData.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveACLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveHomeLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveListLogic;
import com.solmelio.gansu.dao.model.params.news.LiveCancelParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveListParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.live.LiveStateResult;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.LiveListWrapper;

import java.util.Arrays;
import java.util.List;

/** Requests of the live lists. */
public class LiveListPresenter extends BasePresenter implements LiveListWrapper.Presenter {
    /**
     * The logics whose failures reach the view; a failed reply named by none of them is dropped.
     * Each request method here uses one of these three.
     */
    private static final List<Class<? extends BaseHttpLogic>> LOGICS = Arrays.asList(RequestNewsLiveHomeLogic.class,
            RequestNewsLiveListLogic.class, RequestNewsLiveACLogic.class);
    private final LiveListWrapper.View mView;

    public LiveListPresenter(Context context, LiveListWrapper.View view) {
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
    public void requestLiveHome() {
        // The home request needs no fields, so an empty CommonParams is sent.
        request(new CommonParams(), RequestNewsLiveHomeLogic.class);
    }

    @Override
    public void requestLiveByState(NewsLiveListParams params) {
        request(params, RequestNewsLiveListLogic.class);
    }

    @Override
    public void requestLiveCancel(LiveCancelParams params) {
        request(params, RequestNewsLiveACLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        BaseResponse response = data.getParcelable("ret");
        String logic = data.getString("request_logic");
        if (!response._success) {
            for (Class<? extends BaseHttpLogic> type : LOGICS) {
                // A class name matches at most one list entry, so handleError runs once per failed
                // reply.
                if (type.getName().equals(logic)) mView.handleError(type, response._responseCode, response._response);
            }
        } else if (RequestNewsLiveHomeLogic.class.getName().equals(logic)) {
            mView.handleLiveHome((MultLiveResult) response);
        } else if (RequestNewsLiveListLogic.class.getName().equals(logic)) {
            mView.handleLiveByState((LiveStateResult) response);
        } else if (RequestNewsLiveACLogic.class.getName().equals(logic)) {
            // A cancel success hands the view no data; only the fact that it worked is passed on.
            mView.handleLiveCancel();
        }
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClassName, T response) {
    }
}
