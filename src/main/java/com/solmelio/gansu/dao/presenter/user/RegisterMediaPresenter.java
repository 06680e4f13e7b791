/*
 * Sends a media-account application, or a change to one, through the base class's request. It then
 * routes each reply to the view by the name of the logic class that produced it. start registers
 * this presenter with the view before the base start hook runs.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.ApplyMediaLogic;
import com.solmelio.gansu.dao.logic.user.ModifyApplyMediaLogic;
import com.solmelio.gansu.dao.model.params.user.ApplyMediaParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.RegisterMediaWrapper;

/**
 * 功能：媒体号申请与修改
 */
public class RegisterMediaPresenter extends BasePresenter implements RegisterMediaWrapper.Presenter {

    /**
     * Typed as the contract's View so replies can reach its apply and change callbacks.
     */
    private final RegisterMediaWrapper.View mView;

    public RegisterMediaPresenter(Context context, RegisterMediaWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    public void requestApplyMedia(ApplyMediaParams params) {
        // Shares its params key with requestChangeMedia; the logic class is the only difference,
        // and it is what handleReply matches.
        request(params, "apply_media_param", ApplyMediaLogic.class);
    }

    @Override
    public void requestChangeMedia(ApplyMediaParams params) {
        request(params, "apply_media_param", ModifyApplyMediaLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // A class name that matches neither logic falls through with no callback.
        if (ApplyMediaLogic.class.getName().equals(aClass)) {
            if (response._success) {
                // The cast requires the reply to be a CommonResponse; any other subtype throws
                // ClassCastException.
                mView.handleApplyMedia((CommonResponse) response);
            } else {
                mView.handleError(ApplyMediaLogic.class, response._responseCode, response._response);
            }
        } else if (ModifyApplyMediaLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleChangeMedia((CommonResponse) response);
            } else {
                mView.handleError(ModifyApplyMediaLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
