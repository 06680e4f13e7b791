/*
 * Contract for the media-account application. Applying and changing share one ApplyMediaParams
 * type, so the same form data can feed either request. Their results come back through separate
 * callbacks, handleApplyMedia and handleChangeMedia.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.ApplyMediaParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 媒体号申请管理者
 */
public interface RegisterMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleApplyMedia(CommonResponse response);

        void handleChangeMedia(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestApplyMedia(ApplyMediaParams params);

        void requestChangeMedia(ApplyMediaParams params);
    }
}
