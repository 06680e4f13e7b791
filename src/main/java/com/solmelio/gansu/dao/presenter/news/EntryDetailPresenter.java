/*
 * Fetches an entry's detail and a vote timestamp for an entry page, then routes each reply by the
 * response under "ret" and the logic class name under "request_logic" in the reply bundle.
 * Failures go to handleError, successes to the matching view handler. start registers this
 * presenter on the view before onStart.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.news.RequestEntryDetailLogic;
import com.solmelio.gansu.dao.logic.news.RequestTimeStampLogic;
import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.EntryDetailWrapper;

/** Requests of an entry page. */
public class EntryDetailPresenter extends BasePresenter implements EntryDetailWrapper.Presenter {
    private final EntryDetailWrapper.View mView;

    public EntryDetailPresenter(Context context, EntryDetailWrapper.View view) {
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
    public void requestEntryDetailResult(EntryDetailParams params) {
        request(params, RequestEntryDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        // The timestamp request carries no fields of its own, only a fresh CommonParams.
        request(new CommonParams(), RequestTimeStampLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        BaseResponse response = data.getParcelable("ret");
        String logic = data.getString("request_logic");
        if (!response._success) {
            // Two-way choice: any logic name other than RequestEntryDetailLogic is reported as
            // RequestTimeStampLogic, so a failed vote timestamp request reaches the view with that
            // class.
            Class<? extends BaseHttpLogic> type = RequestEntryDetailLogic.class.getName().equals(logic)
                    ? RequestEntryDetailLogic.class : RequestTimeStampLogic.class;
            mView.handleError(type, response._responseCode, response._response);
        } else if (RequestEntryDetailLogic.class.getName().equals(logic)) {
            mView.handleEntryDetailResult((EntryDetailResult) response);
        } else {
            // Every other successful reply is cast to TimeStampResult, which holds because this
            // presenter issues only these two logics.
            mView.handleEntryTimeStamp((TimeStampResult) response);
        }
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClassName, T response) {
    }
}
