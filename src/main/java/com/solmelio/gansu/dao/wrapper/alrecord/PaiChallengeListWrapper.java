/*
 * The view has four result callbacks and the presenter three requests. The types do not tie any
 * request to a callback, so the implementing presenter decides which reply each request produces.
 * No request here has a name that matches handlePaiList. Failures reach the view through
 * handleError from IBaseView.
 */
package com.solmelio.gansu.dao.wrapper.alrecord;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.alrecord.RegistMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.ChallengeDetailParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.PaiChallengeListResponse;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** Video challenges: a challenge's entries page by page, media registration to take part. */
public interface PaiChallengeListWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePaiList(PaiChallengeListResponse response);

        /**
         * Gets a single ChallengeDetailBean, not a list response like handlePaiList.
         */
        void handlePaiDetailList(ChallengeDetailBean bean);

        void handleRegistapplyMedia(CommonResponse response);

        void handleUserInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {
        void requestChallengeDetailList(ChallengeDetailParams params);

        void requestRegistMedia(RegistMediaParams params);

        void userInfo(UserInfoParams params);
    }
}
