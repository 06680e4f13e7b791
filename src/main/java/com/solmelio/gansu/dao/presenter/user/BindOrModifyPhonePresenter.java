/*
 * Presenter for a phone binding and phone change screen, with four calls to the server: bind,
 * change, send a verification code, and check whether a merge is needed. Each public method puts
 * its params into a Bundle, tags it with a logic class name under "request_logic", and passes it
 * to the base requestData. When a reply comes back, handleReply compares the class name it
 * receives against those same four names. On success it passes the typed result to the matching
 * view callback, and on failure it calls handleError. The view is supplied once in the constructor
 * and is shared by every reply.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.BindPhoneCodeLogic;
import com.solmelio.gansu.dao.logic.user.BindPhoneLogic;
import com.solmelio.gansu.dao.logic.user.ChangePhoneLogic;
import com.solmelio.gansu.dao.logic.user.RequestIsNeedMergeLogic;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.ChangePhoneParams;
import com.solmelio.gansu.dao.model.params.user.IsNeedMergeParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.IsNeedMergeResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.BindOrModifyPhoneWrapper;

/**
 * 功能：绑定和修改手机号
 */
public class BindOrModifyPhonePresenter extends BasePresenter implements BindOrModifyPhoneWrapper.Presenter {

    /**
     * The screen that receives every result and error. It is set once in the constructor and never
     * replaced.
     */
    private final BindOrModifyPhoneWrapper.View mView;

    public BindOrModifyPhonePresenter(Context context, BindOrModifyPhoneWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    public void bindPhone(BindPhoneParams bindPhoneParams) {
        // The parameter key is different for each call ("bind_phone_param" here). "request_logic"
        // holds the fully qualified class name that handleReply later tests for, so the two must
        // name the same class.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bind_phone_param", bindPhoneParams);
        bundle.putString("request_logic", BindPhoneLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void modifyPhone(ChangePhoneParams changePhoneParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("change_phone_param", changePhoneParams);
        bundle.putString("request_logic", ChangePhoneLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void sendCode(SendCodeParams sendCodeParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bind_phone_code_param", sendCodeParams);
        bundle.putString("request_logic", BindPhoneCodeLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void isNeedMerge(IsNeedMergeParams isNeedMergeParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("is_need_merge", isNeedMergeParams);
        bundle.putString("request_logic", RequestIsNeedMergeLogic.class.getName());
        requestData(bundle);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // Each branch matches one logic class name. On success, the response is cast to the
        // concrete type that the view callback expects, and a response of any other type would
        // throw ClassCastException. On failure, the view gets the logic class so it can tell which
        // call failed, plus _responseCode and the raw _response. An aClass that matches no branch
        // is ignored without any call to the view.
        if (BindPhoneLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleBindPhoneResult((BindPhoneResult) response);
            } else {
                mView.handleError(BindPhoneLogic.class, response._responseCode, response._response);
            }
        } else if (ChangePhoneLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleModifyPhoneResult((CommonResponse) response);
            } else {
                mView.handleError(ChangePhoneLogic.class, response._responseCode, response._response);
            }
        } else if (BindPhoneCodeLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleSendCodeResult((CodeResult) response);
            } else {
                mView.handleError(BindPhoneCodeLogic.class, response._responseCode, response._response);
            }
        } else if (RequestIsNeedMergeLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleIsNeedMergeResult((IsNeedMergeResult) response);
            } else {
                mView.handleError(RequestIsNeedMergeLogic.class, response._responseCode, response._response);
            }
        }
    }

    /**
     * Hands the stored context to the base lifecycle hook.
     */
    @Override
    public void start() {
        onStart(context);
    }

    /**
     * Mirrors start, passing the same context to the base stop hook.
     */
    @Override
    public void stop() {
        onStop(context);
    }
}
