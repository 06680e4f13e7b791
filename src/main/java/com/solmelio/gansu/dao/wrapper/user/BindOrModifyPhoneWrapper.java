/*
 * Defines the contract for binding or changing a phone number. It covers sending a code, binding,
 * modifying and checking whether accounts need merging. Presenter methods return void, and each
 * has a View handler typed to its response.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.ChangePhoneParams;
import com.solmelio.gansu.dao.model.params.user.IsNeedMergeParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.IsNeedMergeResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 绑定、修改手机管理者
 */
public interface BindOrModifyPhoneWrapper {

    /**
     * The View is bound to this contract's Presenter through IBaseView.
     */
    interface View extends IBaseView<Presenter> {

        void handleSendCodeResult(CodeResult result);

        /**
         * Binding returns its own BindPhoneResult, while modifying below reports only a generic
         * CommonResponse.
         */
        void handleBindPhoneResult(BindPhoneResult result);

        void handleModifyPhoneResult(CommonResponse result);

        void handleIsNeedMergeResult(IsNeedMergeResult result);
    }

    interface Presenter extends IBasePresenter {

        void sendCode(SendCodeParams params);

        void bindPhone(BindPhoneParams params);

        void modifyPhone(ChangePhoneParams params);

        /**
         * This takes IsNeedMergeParams, and handleIsNeedMergeResult takes its IsNeedMergeResult
         * response type.
         */
        void isNeedMerge(IsNeedMergeParams params);
    }

}
