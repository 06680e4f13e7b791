/*
 * Runs a board search through GovSearchBoardLogic. A successful reply reaches handleBoradSearch
 * cast to BoradSerchResponse, and a failed one reaches handleError with the logic class, the
 * response code and the message. start and stop call onStart and onStop.
 */
package com.solmelio.gansu.dao.presenter.sxpolitics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.sxpolitics.GovSearchBoardLogic;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.SearchLeaveWrapper;

public class SearchLeavePresenter extends BasePresenter implements SearchLeaveWrapper.Presenter {
    private final SearchLeaveWrapper.View view;

    public SearchLeavePresenter(Context context, SearchLeaveWrapper.View view) {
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
    public void requestBoradSearch(BoradSerchParams params) {
        request(params, GovSearchBoardLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Any other logic name is ignored, so only search replies reach the view; the cast throws
        // ClassCastException if the search logic replies with another type.
        if (GovSearchBoardLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleBoradSearch((BoradSerchResponse) response);
            } else {
                view.handleError(GovSearchBoardLogic.class, response._responseCode, response._response);
            }
        }
    }
}
