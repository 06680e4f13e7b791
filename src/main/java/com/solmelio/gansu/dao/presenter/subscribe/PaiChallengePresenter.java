/*
 * Requests a challenge detail list, a media registration and user info, and turns each reply into
 * the matching view callback. Each public method passes its params and a logic class to the
 * inherited request. handleReply matches the logic name it receives against the same three
 * classes, calls the success callback with the response cast to the expected type, and otherwise
 * calls handleError with that class, the response code and the message. A name that matches none
 * of the three is ignored, and start and stop only call onStart and onStop with the context.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.alrecord.RegistMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.ChallengeDetailLogic;
import com.solmelio.gansu.dao.logic.user.UserInfoLogic;
import com.solmelio.gansu.dao.model.params.alrecord.RegistMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.ChallengeDetailParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeDetailBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiChallengeListWrapper;

public class PaiChallengePresenter extends BasePresenter implements PaiChallengeListWrapper.Presenter {
    private final PaiChallengeListWrapper.View mView;

    public PaiChallengePresenter(Context context, PaiChallengeListWrapper.View view) {
        // Only the context goes to super; the view is kept in mView for every callback.
        super(context);
        this.mView = view;
    }

    @Override
    public void requestChallengeDetailList(ChallengeDetailParams params) {
        request(params, ChallengeDetailLogic.class);
    }

    @Override
    public void requestRegistMedia(RegistMediaParams params) {
        request(params, RegistMediaLogic.class);
    }

    @Override
    public void userInfo(UserInfoParams params) {
        request(params, UserInfoLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // A ChallengeDetailLogic reply must be a ChallengeDetailBean, or the cast throws
        // ClassCastException.
        if (ChallengeDetailLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handlePaiDetailList((ChallengeDetailBean) response);
            } else {
                mView.handleError(ChallengeDetailLogic.class, response._responseCode, response._response);
            }
        } else if (RegistMediaLogic.class.getName().equals(aClass)) {
            if (response._success) {
                // A registration success is passed on as a plain CommonResponse.
                mView.handleRegistapplyMedia((CommonResponse) response);
            } else {
                mView.handleError(RegistMediaLogic.class, response._responseCode, response._response);
            }
        } else if (UserInfoLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleUserInfo((UserInfoBean) response);
            } else {
                mView.handleError(UserInfoLogic.class, response._responseCode, response._response);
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
