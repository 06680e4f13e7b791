/*
 * Loads the activity banner and the activity list for a view through two separate logics.
 * handleReply matches the reply's logic class name, then gives the view either the result, or the
 * logic class, code and message on failure. Both successes are cast to ActiveListResponse, so the
 * banner and the list arrive as the same type and differ only by which view handler receives them.
 * start and stop forward the context to onStart and onStop.
 */
package com.solmelio.gansu.dao.presenter.politics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.politics.RequestActiveBannerLogic;
import com.solmelio.gansu.dao.logic.politics.RequestActiveListLogic;
import com.solmelio.gansu.dao.model.params.politics.ActiveBannerParam;
import com.solmelio.gansu.dao.model.params.politics.ActiveListParams;
import com.solmelio.gansu.dao.model.response.politics.ActiveListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.politics.ActiveWrapper;

public class ActivePresenter extends BasePresenter implements ActiveWrapper.Presenter {
    private final ActiveWrapper.View view;

    public ActivePresenter(Context context, ActiveWrapper.View view) {
        super(context, view);
        this.view = view;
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
    public void getActiveBannerList(ActiveBannerParam params) {
        request(params, RequestActiveBannerLogic.class);
    }

    @Override
    public void getActiveList(ActiveListParams params) {
        request(params, RequestActiveListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The name is checked before success, so a reply from any other logic is dropped whether
        // or not it succeeded.
        if (RequestActiveBannerLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleActiveBannerList((ActiveListResponse) response);
            } else {
                view.handleError(RequestActiveBannerLogic.class, response._responseCode, response._response);
            }
        } else if (RequestActiveListLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleActiveList((ActiveListResponse) response);
            } else {
                view.handleError(RequestActiveListLogic.class, response._responseCode, response._response);
            }
        }
    }
}
