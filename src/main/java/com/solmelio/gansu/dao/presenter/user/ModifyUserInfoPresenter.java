/*
 * Presenter for the profile screen, which edits user info, uploads a head image and logs out. Each
 * call wraps its params in a Bundle with the logic class name under "request_logic" and hands it
 * to requestData. handleReply matches the returned class name. It gives CommonResponse results for
 * the edit and logout, an UploadHeadImgResult for the upload, and handleError for any failure.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.LogoutLogic;
import com.solmelio.gansu.dao.logic.user.ModifyUserInfoLogic;
import com.solmelio.gansu.dao.logic.user.UploadHeadImgLogic;
import com.solmelio.gansu.dao.model.params.user.LogoutParams;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyUserInfoWrapper;

/**
 * 功能：修改个人信息
 */
public class ModifyUserInfoPresenter extends BasePresenter implements ModifyUserInfoWrapper.Presenter {

    /**
     * The single view that receives every callback from handleReply.
     */
    private final ModifyUserInfoWrapper.View mView;

    public ModifyUserInfoPresenter(Context context, ModifyUserInfoWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    public void modifyUserInfo(ModifyUserInfoParams modifyUserInfoParams) {
        // The params go under "modify_userInfo_param". The logic class name tags the reply so
        // handleReply can route it.
        Bundle bundle = new Bundle();
        bundle.putParcelable("modify_userInfo_param", modifyUserInfoParams);
        bundle.putString("request_logic", ModifyUserInfoLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void uploadHeadImg(UploadHeadImgParams uploadHeadImgParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("upload_head_img", uploadHeadImgParams);
        bundle.putString("request_logic", UploadHeadImgLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void logout(LogoutParams logoutParams) {
        // Logout uses the plain key "logout". Its reply is delivered through handleLogoutResult,
        // and no session state is changed here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("logout", logoutParams);
        bundle.putString("request_logic", LogoutLogic.class.getName());
        requestData(bundle);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // Only the upload branch casts to a specific result type; the other two pass the response
        // on as CommonResponse. Failures forward _responseCode and _response with the matching
        // logic class. A class name that matches nothing is ignored.
        if (ModifyUserInfoLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleModifyUserInfoResult((CommonResponse) response);
            } else {
                mView.handleError(ModifyUserInfoLogic.class, response._responseCode, response._response);
            }
        } else if (UploadHeadImgLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleUploadHeadImgResult((UploadHeadImgResult) response);
            } else {
                mView.handleError(UploadHeadImgLogic.class, response._responseCode, response._response);
            }
        } else if (LogoutLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleLogoutResult((CommonResponse) response);
            } else {
                mView.handleError(LogoutLogic.class, response._responseCode, response._response);
            }
        }
    }


    /**
     * Start and stop forward the context to the base lifecycle hooks, and neither touches the
     * view.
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
