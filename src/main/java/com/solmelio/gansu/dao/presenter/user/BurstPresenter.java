/*
 * Loads a burst list and one burst's detail, and passes each reply to the view. Both requests use
 * the three-argument request, which takes a key string beside the params and the logic class, and
 * each method passes its own key. handleReply matches the logic name against MyBurstLogic and
 * BurstDetailLogic. It sends a successful reply, cast to MyBurstResult or BurstDetailResult, to
 * its callback, and a failure to handleError with that class; other names are ignored.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.BurstDetailLogic;
import com.solmelio.gansu.dao.logic.user.MyBurstLogic;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.BurstWrapper;

/**
 * 功能：我的爆料
 */
public class BurstPresenter extends BasePresenter implements BurstWrapper.Presenter {

    private final BurstWrapper.View mView;

    public BurstPresenter(Context context, BurstWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    public void getMyBurst(MyBurstParams params) {
        // The key string is the second argument of the inherited three-argument request, and each
        // method here passes a different one.
        request(params, "my_burst_param", MyBurstLogic.class);
    }

    @Override
    public void getBurstDetail(BurstDetailParams params) {
        request(params, "burst_detail_param", BurstDetailLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        if (MyBurstLogic.class.getName().equals(aClass)) {
            if (response._success) {
                mView.handleMyBurst((MyBurstResult) response);
            } else {
                mView.handleError(MyBurstLogic.class, response._responseCode, response._response);
            }
        } else if (BurstDetailLogic.class.getName().equals(aClass)) {
            // A detail reply must be a BurstDetailResult, or the cast throws ClassCastException.
            if (response._success) {
                mView.handleBurstDetail((BurstDetailResult) response);
            } else {
                mView.handleError(BurstDetailLogic.class, response._responseCode, response._response);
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
