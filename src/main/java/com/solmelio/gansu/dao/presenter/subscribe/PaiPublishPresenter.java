/*
 * Sends the request that creates a paipai through CreatALPaipaiLogic and reports the result to the
 * view. A success gives handleCreatePaipai the reply cast to CreatPaipaiResponse, and a failure
 * gives handleError the logic class, the response code and the message. Replies under any other
 * logic name are ignored.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.alrecord.CreatALPaipaiLogic;
import com.solmelio.gansu.dao.model.params.alrecord.CreatALPaipaiParams;
import com.solmelio.gansu.dao.model.response.alrecord.CreatPaipaiResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiPublishWrapper;

public class PaiPublishPresenter extends BasePresenter implements PaiPublishWrapper.Presenter {
    private final PaiPublishWrapper.View mView;

    public PaiPublishPresenter(Context context, PaiPublishWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    public void createPaipai(CreatALPaipaiParams params) {
        request(params, CreatALPaipaiLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Only this one logic is handled, and the cast requires its reply to be a
        // CreatPaipaiResponse.
        if (CreatALPaipaiLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleCreatePaipai((CreatPaipaiResponse) response);
            } else {
                mView.handleError(CreatALPaipaiLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
