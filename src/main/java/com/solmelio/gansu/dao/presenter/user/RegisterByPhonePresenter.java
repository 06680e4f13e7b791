/*
 * Presenter for phone registration, handling the register request and the registration SMS code.
 * register and sendCode build a Bundle with their params and the logic class name under
 * "request_logic", then call requestData. handleReply sends the results to the view or to
 * handleError. phoneRegister calls the view directly and makes no request. start registers the
 * presenter with the view and then runs the base start hook.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.PhoneRegisterLogic;
import com.solmelio.gansu.dao.logic.user.RegistSmsCodeLogic;
import com.solmelio.gansu.dao.logic.user.RegisterLogic;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.RegisterByPhoneWrapper;

/**
 * 功能：注册
 */
public class RegisterByPhonePresenter extends BasePresenter implements RegisterByPhoneWrapper.Presenter {

    /**
     * The view that gets all registration results and errors.
     */
    private final RegisterByPhoneWrapper.View mView;

    public RegisterByPhonePresenter(Context context, RegisterByPhoneWrapper.View view) {
        super(context);
        this.mView = view;
    }

    // No request is sent; the view is notified directly with an empty result
    @Override
    public void phoneRegister(PhoneRegisterParams phoneRegisterParams) {
        // The view's handlePhoneRegisterResult must therefore accept null. Within this class, only
        // the PhoneRegisterLogic branch of handleReply passes it a real object.
        mView.handlePhoneRegisterResult(null);
    }

    @Override
    public void register(RegisterParams registerParams) {
        // The params go under "register_param". RegisterLogic's name is what handleReply matches
        // to call handleRegister.
        Bundle bundle = new Bundle();
        bundle.putParcelable("register_param", registerParams);
        bundle.putString("request_logic", RegisterLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void sendCode(SendCodeParams sendCodeParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("regist_sms_code_param", sendCodeParams);
        bundle.putString("request_logic", RegistSmsCodeLogic.class.getName());
        requestData(bundle);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // Three class names are checked, and each success is cast to its own result type. Failures
        // pass _responseCode and _response along with the logic class. A name that matches none of
        // them produces no callback.
        if (RegistSmsCodeLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleSendCodeResult((CodeResult) response);
            } else {
                mView.handleError(RegistSmsCodeLogic.class, response._responseCode, response._response);
            }
        } else if (PhoneRegisterLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handlePhoneRegisterResult((PhoneRegisterResult) response);
            } else {
                mView.handleError(PhoneRegisterLogic.class, response._responseCode, response._response);
            }
        } else if (RegisterLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleRegister((RegisterResult) response);
            } else {
                mView.handleError(RegisterLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        // setPresenter runs before the base start hook, as in the login presenter, so the view
        // already has this presenter when start begins.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
