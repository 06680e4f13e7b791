/*
 * Defines the phone-registration contract. The Presenter sends a code, runs a phone registration
 * and runs a general registration, all returning void. The View has a separately typed handler for
 * each: CodeResult, PhoneRegisterResult and RegisterResult.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 手机号注册管理者
 */
public interface RegisterByPhoneWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSendCodeResult(CodeResult result);

        void handlePhoneRegisterResult(PhoneRegisterResult result);

        void handleRegister(RegisterResult result);
    }

    interface Presenter extends IBasePresenter {

        void sendCode(SendCodeParams params);

        /**
         * There are two registration requests here. phoneRegister takes PhoneRegisterParams and
         * handlePhoneRegisterResult takes a PhoneRegisterResult, while register takes
         * RegisterParams and handleRegister takes a RegisterResult.
         */
        void phoneRegister(PhoneRegisterParams params);

        void register(RegisterParams params);
    }

}
