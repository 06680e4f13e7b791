/*
 * Requests the integral detail through IntegralDetailLogic, keyed "integral_detail_param", and
 * passes the reply on. A success reaches handleIntegralDetail as an IntegralDetailBaseResponse,
 * and a failure reaches handleError with the logic class, the code and the message. start and stop
 * call onStart and onStop.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.IntegralDetailLogic;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.IntegralWrapper;

/**
 * 功能：我的积分
 */
public class IntegralPresenter extends BasePresenter implements IntegralWrapper.Presenter {

    private final IntegralWrapper.View mView;

    public IntegralPresenter(Context context, IntegralWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    public void getIntegralDetail(IntegralDetailParams params) {
        request(params, "integral_detail_param", IntegralDetailLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        // Other logic names are ignored; the cast requires the detail logic to reply with an
        // IntegralDetailBaseResponse.
        if (IntegralDetailLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleIntegralDetail((IntegralDetailBaseResponse) response);
            } else {
                mView.handleError(IntegralDetailLogic.class, response._responseCode, response._response);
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
