/*
 * Sends the board-leader lookup and the upload request for the create-question view and routes
 * each reply. Both request methods hand their params and a logic class to the inherited request.
 * handleReply compares the logic name it receives with GovBoradLeaderLogic and GovUploadLogic,
 * passes a successful reply on cast to its response type, and otherwise calls handleError with the
 * matching class. Other names are ignored, and start and stop only call onStart and onStop with
 * the context.
 */
package com.solmelio.gansu.dao.presenter.sxpolitics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.sxpolitics.GovBoradLeaderLogic;
import com.solmelio.gansu.dao.logic.sxpolitics.GovUploadLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.CreateQuestionWrapper;

public class CreateQuestionPresenter extends BasePresenter implements CreateQuestionWrapper.Presenter {
    private final CreateQuestionWrapper.View view;

    public CreateQuestionPresenter(Context context, CreateQuestionWrapper.View view) {
        // The view goes to super as well as into this class's own field, which every callback
        // uses.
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
        // The leader lookup takes generic CommonParams; PeoplesPoliticsPresenter sends the same
        // logic with the same params type.
        request(params, GovBoradLeaderLogic.class);
    }

    @Override
    public void requestUpload(BoradUpLoadParams params) {
        request(params, GovUploadLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (GovBoradLeaderLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleBoradLeader((BoradLeaderResponse) response);
            } else {
                view.handleError(GovBoradLeaderLogic.class, response._responseCode, response._response);
            }
        } else if (GovUploadLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleUpload((BoradUpLoadResponse) response);
            } else {
                view.handleError(GovUploadLogic.class, response._responseCode, response._response);
            }
        }
    }
}
