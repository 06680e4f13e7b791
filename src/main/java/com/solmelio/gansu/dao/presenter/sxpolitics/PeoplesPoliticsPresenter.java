/*
 * Drives the politics view with two reads, the board leaders and a board list. Each request method
 * passes its params and a logic class to the inherited request. handleReply matches the logic name
 * against the same two classes: success hands the reply, cast to BoradLeaderResponse or
 * BoradListResponse, to its callback, and failure goes to handleError with that class. Names
 * matching neither are ignored, and start and stop call onStart and onStop.
 */
package com.solmelio.gansu.dao.presenter.sxpolitics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.sxpolitics.GovBoardListLogic;
import com.solmelio.gansu.dao.logic.sxpolitics.GovBoradLeaderLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.PeoplePoliticsWrapper;

public class PeoplesPoliticsPresenter extends BasePresenter implements PeoplePoliticsWrapper.Presenter {
    private final PeoplePoliticsWrapper.View view;

    public PeoplesPoliticsPresenter(Context context, PeoplePoliticsWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void requestBoradLeader(CommonParams params) {
        // Uses the same logic and params type as CreateQuestionPresenter.requestBoradLeader; each
        // presenter routes the reply to its own view.
        request(params, GovBoradLeaderLogic.class);
    }

    @Override
    public void requestBoradList(BoradListParams params) {
        // GovBoardListLogic is also what MyQuestionPresenter requests, and both presenters cast
        // its reply to BoradListResponse.
        request(params, GovBoardListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (GovBoradLeaderLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleBoradLeader((BoradLeaderResponse) response);
            } else {
                view.handleError(GovBoradLeaderLogic.class, response._responseCode, response._response);
            }
        } else if (GovBoardListLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleBoradList((BoradListResponse) response);
            } else {
                view.handleError(GovBoardListLogic.class, response._responseCode, response._response);
            }
        }
    }
}
