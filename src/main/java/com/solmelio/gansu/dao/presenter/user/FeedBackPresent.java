/*
 * Submits feedback through FeedBackLogic, keyed "feed_back_param" in the three-argument request,
 * and reports the result. A success reaches handleFeedback as a CommonResponse, and a failure
 * reaches handleError with the logic class, the code and the message.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.FeedBackLogic;
import com.solmelio.gansu.dao.model.params.user.FeedBackParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.FeedBackWrapper;

/**
 * 功能：意见反馈
 */
public class FeedBackPresent extends BasePresenter implements FeedBackWrapper.Presenter {

    private final FeedBackWrapper.View mView;

    public FeedBackPresent(Context context, FeedBackWrapper.View view) {
        // The view goes to super too and is kept in mView for callbacks.
        super(context, view);
        this.mView = view;
    }

    @Override
    public void submitFeedback(FeedBackParams params) {
        request(params, "feed_back_param", FeedBackLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // Only FeedBackLogic replies are handled; any other name is ignored.
        if (FeedBackLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleFeedback((CommonResponse) response);
            } else {
                mView.handleError(FeedBackLogic.class, response._responseCode, response._response);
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
