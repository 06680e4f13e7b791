/*
 * Splash-screen presenter on top of BasePresenter. Each of its three request methods names one
 * logic class, and handleReply compares the returned class name against two of them. A reply for
 * RequestServerSubscribeLogic matches neither branch and reaches no view method. start and stop
 * only toggle the base stopped flag, so replies arriving after stop are dropped.
 */
package com.solmelio.gansu.dao.presenter;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestServerSubscribeLogic;
import com.solmelio.gansu.dao.logic.main.RequestSiteInfoLogic;
import com.solmelio.gansu.dao.logic.main.RequestSplashADLogic;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.wrapper.main.SplashWrapper;

/**
 * The site configuration that arrives is kept for the screens that follow; the splash ads go to
 * the view, and a failed ad request to its handleError.
 */
public class SplashPresenter extends BasePresenter implements SplashWrapper.Presenter {
    /**
     * Same object as the base iBaseView, kept with its SplashWrapper.View type so its methods can
     * be called without a cast.
     */
    private final SplashWrapper.View mView;

    public SplashPresenter(Context context, SplashWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (RequestSiteInfoLogic.class.getName().equals(logic)) {
            // The cast relies on RequestSiteInfoLogic replying with a RequestSiteInfoResult; any
            // other type throws ClassCastException here.
            RequestSiteInfoResult result = (RequestSiteInfoResult) response;
            // The config is replaced only on success with non-null data. A failure leaves the
            // previous config in place, and nothing is shown to the view.
            if (result._success && result.getData() != null) {
                AppConfigManager.getInstance().setConfig(result.getData());
            }
        } else if (RequestSplashADLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleAppAd((SplashADResult) response);
            } else {
                // Passes the logic class along with the response's code and text, so the view can
                // tell which request failed.
                mView.handleError(RequestSplashADLogic.class, response._responseCode, response._response);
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

    @Override
    public void requestSiteInfo() {
        // Only request_logic is set and no parameter goes into the Bundle, unlike the request
        // helper, which always adds a Parcelable.
        Bundle bundle = new Bundle();
        bundle.putString("request_logic", RequestSiteInfoLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestAppAd() {
        request(new RequestSplashADParam(), RequestSplashADLogic.class);
    }

    @Override
    public void requestServerSubscribe(CommonParams params) {
        request(params, RequestServerSubscribeLogic.class);
    }
}
