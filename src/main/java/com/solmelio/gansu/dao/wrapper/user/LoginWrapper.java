/*
 * Defines the login contract. It covers phone, message and third-party login, apply lookup by
 * phone, sending a code, loading user details and loading personal integral. Presenter methods all
 * return void. The View declares a handler for each outcome type, from LoginResult and
 * ThirdLoginResult through to UserInfoBean and PersonalIntegralResponse.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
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
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 登录管理者
 */
public interface LoginWrapper {

    /**
     * The View is bound to this contract's Presenter through IBaseView.
     */
    interface View extends IBaseView<Presenter> {

        void handleLoginResult(LoginResult result);

        void handleThirdLoginResult(ThirdLoginResult result);

        /**
         * The apply query reports only a generic CommonResponse, unlike the typed results of the
         * other handlers.
         */
        void handleApplyResult(CommonResponse result);

        void handleSendCodeResult(CodeResult result);

        void handleUserInfo(UserInfoBean result);

        void handlePersonalIntegral(PersonalIntegralResponse integralResponse);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Phone and message login take the same LoginParams type, and the View has only one
         * handleLoginResult for a LoginResult.
         */
        void loginByPhone(LoginParams params);

        void loginByMessage(LoginParams params);

        /**
         * Third-party login uses its own ThirdLoginParams and reports through the separate
         * handleThirdLoginResult.
         */
        void loginByThirdParty(ThirdLoginParams params);

        void queryApplyByPhone(QueryApplyByPhoneParams params);

        void sendCode(SendCodeParams params);

        void getUserInfoDetail(UserInfoParams params);

        void getPersonalIntegral(PersonalIntegralParams params);

    }

}
