/*
 * Presenter for the login screen, covering six logins and lookups, from phone and password login
 * through an apply-status query, plus a login SMS code. Some calls build a Bundle by hand with a
 * parameter key and the logic class name under "request_logic" before calling requestData. Others
 * use the base request helper. handleReply matches the returned class name and sends the typed
 * result to the view, or reports it through handleError. start registers this presenter with the
 * view before running the base start hook.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.LoginLogic;
import com.solmelio.gansu.dao.logic.user.LoginSmsCodeLogic;
import com.solmelio.gansu.dao.logic.user.PersonalIntegralLogic;
import com.solmelio.gansu.dao.logic.user.ThirdLoginLogic;
import com.solmelio.gansu.dao.logic.user.UserInfoLogic;
import com.solmelio.gansu.dao.logic.user.loginByMessageLogic;
import com.solmelio.gansu.dao.logic.user.queryApplyByPhoneLogic;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.params.user.QueryApplyByPhoneParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.LoginWrapper;

/**
 * 功能：登录
 */
public class LoginPresenter extends BasePresenter implements LoginWrapper.Presenter {

    /**
     * Unlike the other presenters, this field is not final, but nothing here reassigns it after
     * the constructor.
     */
    private LoginWrapper.View mView;

    public LoginPresenter(Context context, LoginWrapper.View view) {
        super(context);
        this.mView = view;
    }


    @Override
    public void loginByPhone(LoginParams loginParams) {
        // The login params go under "login_param", and LoginLogic's name is the key that
        // handleReply matches for this request.
        Bundle bundle = new Bundle();
        bundle.putParcelable("login_param", loginParams);
        bundle.putString("request_logic", LoginLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void loginByMessage(LoginParams loginParams) {
        // This call uses the two-argument base request helper and does not build a Bundle here.
        // Its reply comes back under loginByMessageLogic's name.
        request(loginParams, loginByMessageLogic.class);
    }

    @Override
    public void loginByThirdParty(ThirdLoginParams thirdLoginParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("third_login_param", thirdLoginParams);
        bundle.putString("request_logic", ThirdLoginLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void sendCode(SendCodeParams sendCodeParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("login_sms_code_param", sendCodeParams);
        bundle.putString("request_logic", LoginSmsCodeLogic.class.getName());
        requestData(bundle);
    }

    //获取个人信息
    @Override
    public void getUserInfoDetail(UserInfoParams userInfoParams) {
        request(userInfoParams, UserInfoLogic.class);
    }

    //获取个人积分
    @Override
    public void getPersonalIntegral(PersonalIntegralParams personalIntegralParams) {
        // Unlike the other request calls, this one passes an explicit key string,
        // "personal_integral", along with the params and logic class.
        request(personalIntegralParams, "personal_integral", PersonalIntegralLogic.class);
    }

    @Override
    public void queryApplyByPhone(QueryApplyByPhoneParams queryApplyByPhoneParams) {
        // The reply is matched in the last branch of handleReply and delivered as a plain
        // CommonResponse.
        request(queryApplyByPhoneParams, queryApplyByPhoneLogic.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // Each branch compares aClass with one logic class name. Success casts to the view's
        // expected result type, and failure reports through handleError. An unmatched name is
        // silently ignored.
        if (LoginLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleLoginResult((LoginResult) response);
            } else {
                // In this branch, the code given to the view is response.status, whereas every
                // other branch passes _responseCode.
                mView.handleError(LoginLogic.class, response.status, response._response);
            }
        } else if (LoginSmsCodeLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleSendCodeResult((CodeResult) response);
            } else {
                mView.handleError(LoginSmsCodeLogic.class, response._responseCode, response._response);
            }
        } else if (loginByMessageLogic.class.getName().equals(aClass)) {
            if (response._success) {
                // Message login reuses handleLoginResult and reports its errors under
                // LoginLogic.class. The view therefore sees both phone login and message login as
                // the same source.
                mView.handleLoginResult((LoginResult) response);
            } else {
                mView.handleError(LoginLogic.class, response._responseCode, response._response);
            }
        } else if (ThirdLoginLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleThirdLoginResult((ThirdLoginResult) response);
            } else {
                mView.handleError(ThirdLoginLogic.class, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(UserInfoLogic.class.getName(), aClass)) {
            if (response._success) {
                mView.handleUserInfo((UserInfoBean) response);
            } else {
                mView.handleError(UserInfoLogic.class, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(aClass, PersonalIntegralLogic.class.getName())) {
            if (response._success) {
                mView.handlePersonalIntegral((PersonalIntegralResponse) response);
            } else {
                mView.handleError(PersonalIntegralLogic.class, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(aClass, queryApplyByPhoneLogic.class.getName())) {
            if (response._success) {
                mView.handleApplyResult((CommonResponse) response);
            } else {
                mView.handleError(queryApplyByPhoneLogic.class, response._responseCode, response._response);
            }
        }

    }

    @Override
    public void start() {
        // The presenter is handed to the view before the base start hook runs, so the view holds a
        // reference to it from the start.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        // Stop only forwards the context to the base hook and does not clear the view.
        onStop(context);
    }
}
