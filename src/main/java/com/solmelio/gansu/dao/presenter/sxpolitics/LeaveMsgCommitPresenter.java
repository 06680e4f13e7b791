/*
 * Submits a new entry or an edit and reports both outcomes through one success callback. Each
 * request goes through the inherited request with its own logic class. handleReply checks success
 * before the logic name, so any successful reply goes to handleCommit as a CommonResponse,
 * whatever its logic.
 */
package com.solmelio.gansu.dao.presenter.sxpolitics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.sxpolitics.BoardEditLogic;
import com.solmelio.gansu.dao.logic.sxpolitics.CreateInfoLogic;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.CreateInfoParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.LeaveMsgCommitWrapper;

public class LeaveMsgCommitPresenter extends BasePresenter implements LeaveMsgCommitWrapper.Presenter {
    private final LeaveMsgCommitWrapper.View view;

    public LeaveMsgCommitPresenter(Context context, LeaveMsgCommitWrapper.View view) {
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
    public void requestCreateInfo(CreateInfoParams params) {
        request(params, CreateInfoLogic.class);
    }

    @Override
    public void requestEdit(BoradEditParams params) {
        request(params, BoardEditLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The cast to CommonResponse holds for both logics, so create and edit share one callback
        // and the view cannot tell them apart from it.
        if (response._success) {
            view.handleCommit((CommonResponse) response);
        } else if (CreateInfoLogic.class.getName().equals(logic)) {
            view.handleError(CreateInfoLogic.class, response._responseCode, response._response);
        } else {
            view.handleError(BoardEditLogic.class, response._responseCode, response._response);
        }
    }
}
