/*
 * Sends a password change or a password set request and reports each outcome. modifyPwd and setPwd
 * each pass their params, their own key string and their logic class to the three-argument
 * request. handleReply matches the logic name and gives a success, as a CommonResponse, to
 * handleModifyPwdResult or handleSetPwd. A failure goes to handleError with the class that was
 * requested, and unmatched names are ignored.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.ModifyPwdLogic;
import com.solmelio.gansu.dao.logic.user.SetPwdLogic;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyPwdWrappper;

/**
 * 功能：修改密码
 */
public class ModifyPwdPresenter extends BasePresenter implements ModifyPwdWrappper.Presenter {

    private final ModifyPwdWrappper.View mView;

    public ModifyPwdPresenter(Context context, ModifyPwdWrappper.View view) {
        // Only the context goes to super here; the view is kept in mView for callbacks.
        super(context);
        this.mView = view;
    }

    @Override
    public void modifyPwd(ModifyPwdParams params) {
        request(params, "modify_pwd_param", ModifyPwdLogic.class);
    }

    @Override
    public void setPwd(SetPwdParams params) {
        request(params, "set_pwd_param", SetPwdLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        if (ModifyPwdLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleModifyPwdResult((CommonResponse) response);
            } else {
                mView.handleError(ModifyPwdLogic.class, response._responseCode, response._response);
            }
        } else if (SetPwdLogic.class.getName().equals(aClass)) {
            // Both outcomes arrive as CommonResponse, so only the logic name tells a set from a
            // change.
            if (response._success) {
                mView.handleSetPwd((CommonResponse) response);
            } else {
                mView.handleError(SetPwdLogic.class, response._responseCode, response._response);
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
