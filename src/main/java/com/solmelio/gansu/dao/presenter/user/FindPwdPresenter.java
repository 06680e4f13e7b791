/*
 * Presenter for password reset, with two server calls: one sends a reset verification code, and
 * one submits the new password. Each call builds a Bundle holding its params and the logic class
 * name under "request_logic", then passes it to requestData. handleReply sends each reply to a
 * success callback or to handleError, depending on which of the two class names it matches.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.ResetPswCodeLogic;
import com.solmelio.gansu.dao.logic.user.RetrievePwdLogic;
import com.solmelio.gansu.dao.model.params.user.RetrievePwdParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.FindPwdWrapper;

/**
 * 功能：重置密码
 */
public class FindPwdPresenter extends BasePresenter implements FindPwdWrapper.Presenter {

    /**
     * The view that receives both results and errors.
     */
    private final FindPwdWrapper.View mView;

    public FindPwdPresenter(Context context, FindPwdWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    public void retrievePwd(RetrievePwdParams retrievePwdParams) {
        // The key "retrieve_pwd_param" carries the params. The class name under "request_logic" is
        // the one handleReply later matches.
        Bundle bundle = new Bundle();
        bundle.putParcelable("retrieve_pwd_param", retrievePwdParams);
        bundle.putString("request_logic", RetrievePwdLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void sendCode(SendCodeParams sendCodeParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("reset_psw_code_param", sendCodeParams);
        bundle.putString("request_logic", ResetPswCodeLogic.class.getName());
        requestData(bundle);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // A successful password reset is passed on as a plain CommonResponse, while a successful
        // code request is cast to CodeResult. A failure in either case forwards _responseCode and
        // _response with the logic class. Any other class name is dropped.
        if (RetrievePwdLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleRetrieveResult((CommonResponse) response);
            } else {
                mView.handleError(RetrievePwdLogic.class, response._responseCode, response._response);
            }
        } else if (ResetPswCodeLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleSendCodeResult((CodeResult) response);
            } else {
                mView.handleError(ResetPswCodeLogic.class, response._responseCode, response._response);
            }
        }
    }

    /**
     * Start and stop only forward the context to the base lifecycle hooks.
     */
    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
