package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** The launch screen and its requests: site configuration, splash ads, the user's follows. */
public interface SplashWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAppAd(SplashADResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestSiteInfo();

        void requestAppAd();

        void requestServerSubscribe(CommonParams params);
    }
}
