/*
 * Fetches a board list through GovBoardListLogic and passes the reply to the view. A success
 * reaches handleBoradList cast to BoradListResponse, and a failure reaches handleError with the
 * logic class, the response code and the message.
 */
package com.solmelio.gansu.dao.presenter.sxpolitics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.sxpolitics.GovBoardListLogic;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.MyQuestionWrapper;

public class MyQuestionPresenter extends BasePresenter implements MyQuestionWrapper.Presenter {
    private final MyQuestionWrapper.View view;

    public MyQuestionPresenter(Context context, MyQuestionWrapper.View view) {
        // The view is passed to super as well as kept in the field used for callbacks.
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
    public void requestBoradList(BoradListParams params) {
        request(params, GovBoardListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies under any other logic name fall through with no callback.
        if (GovBoardListLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleBoradList((BoradListResponse) response);
            } else {
                view.handleError(GovBoardListLogic.class, response._responseCode, response._response);
            }
        }
    }
}
