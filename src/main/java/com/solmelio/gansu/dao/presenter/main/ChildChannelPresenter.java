/*
 * Channel-list-by-code requests for a view: requestChannelListByCode hands the params to the
 * shared request path. The reply returns through handleReply, which matches it by the logic's
 * class name and passes the view either the cast GetChannelListResponse or the error code and
 * text. start and stop forward the context to the base class's onStart and onStop.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestChannelListByCodeLogic;
import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.ChildChannelWrapper;

public class ChildChannelPresenter extends BasePresenter implements ChildChannelWrapper.Presenter {
    private final ChildChannelWrapper.View mView;

    public ChildChannelPresenter(Context context, ChildChannelWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // A reply from any other logic class name falls through with no view call.
        if (RequestChannelListByCodeLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleChannelListByCode((GetChannelListResponse) response);
            } else {
                mView.handleError(RequestChannelListByCodeLogic.class, response._responseCode, response._response);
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
    public void requestChannelListByCode(GetChannelListByCodeParams params) {
        request(params, RequestChannelListByCodeLogic.class);
    }
}
