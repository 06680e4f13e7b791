/*
 * Defines the password-recovery contract. The Presenter sends a code with SendCodeParams and
 * retrieves the password with RetrievePwdParams, both returning void. The View receives a
 * CodeResult and a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.RetrievePwdParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 找回密码管理者
 */
public interface FindPwdWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSendCodeResult(CodeResult result);

        void handleRetrieveResult(CommonResponse result);
    }

    /**
     * The sendCode signature here matches the one in the login, register and phone-binding
     * contracts, all taking SendCodeParams.
     */
    interface Presenter extends IBasePresenter {

        void sendCode(SendCodeParams params);

        void retrievePwd(RetrievePwdParams params);
    }

}
