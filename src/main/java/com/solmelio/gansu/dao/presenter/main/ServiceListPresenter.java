/*
 * Fetches the app service list for a view: requestServiceListResult sends the params through
 * RequestServiceListLogic. handleReply, keyed on that logic's class name, passes the view an
 * AppServiceResult on success or the error code and message on failure. start and stop forward the
 * context to the base class's onStart and onStop.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestServiceListLogic;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.ServiceListWrapper;

public class ServiceListPresenter extends BasePresenter implements ServiceListWrapper.Presenter {
    private final ServiceListWrapper.View mView;

    public ServiceListPresenter(Context context, ServiceListWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // A reply from any other logic name matches nothing here and gets no view call.
        if (RequestServiceListLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleServiceListResult((AppServiceResult) response);
            } else {
                mView.handleError(RequestServiceListLogic.class, response._responseCode, response._response);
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
    public void requestServiceListResult(ServiceParams params) {
        request(params, RequestServiceListLogic.class);
    }
}
