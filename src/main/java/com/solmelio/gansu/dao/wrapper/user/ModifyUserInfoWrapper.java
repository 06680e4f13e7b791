/*
 * Defines the contract for editing a user's account. It covers uploading a head image, modifying
 * user info and logging out, all as void Presenter calls. Only the upload has a typed result; the
 * other two report a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.LogoutParams;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 修改用户信息管理者
 */
public interface ModifyUserInfoWrapper {
    interface View extends IBaseView<Presenter> {

        void handleUploadHeadImgResult(UploadHeadImgResult result);

        void handleModifyUserInfoResult(CommonResponse result);

        /**
         * Logout shares the CommonResponse shape with modifyUserInfo, so the two are told apart
         * only by which handler is called.
         */
        void handleLogoutResult(CommonResponse result) ;
    }

    interface Presenter extends IBasePresenter {

        void uploadHeadImg(UploadHeadImgParams params);

        void modifyUserInfo(ModifyUserInfoParams params);

        /**
         * This takes LogoutParams, and handleLogoutResult takes its CommonResponse type.
         */
        void logout(LogoutParams params);
    }
}
