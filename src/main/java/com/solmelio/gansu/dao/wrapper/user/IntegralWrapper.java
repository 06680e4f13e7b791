/*
 * Contract for the points page. getIntegralDetail returns void, so the detail reaches the screen
 * only as an IntegralDetailBaseResponse passed to the View's handleIntegralDetail.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 我的积分管理者
 */
public interface IntegralWrapper {

    interface View extends IBaseView<Presenter> {

        void handleIntegralDetail(IntegralDetailBaseResponse response);
    }

    interface Presenter extends IBasePresenter {

        void getIntegralDetail(IntegralDetailParams params);
    }
}
