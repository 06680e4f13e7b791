/*
 * Loads the channel list for the main news screen and stores it locally. requestChannelResult
 * sends the params through RequestChannelResultLogic, and handleReply recognises that logic by
 * class name and gives the view either the ChannelListResult or the error code and message.
 * cacheChannelResult writes the params and result through a DataReporter, apart from the network
 * path. start and stop pass the context to onStart and onStop.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestChannelResultLogic;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.service.DataReporter;
import com.solmelio.gansu.dao.wrapper.main.MainNewsFragmentWrapper;

public class MainNewsFragmentPresenter extends BasePresenter implements MainNewsFragmentWrapper.Presenter {
    private final MainNewsFragmentWrapper.View mView;

    public MainNewsFragmentPresenter(Context context, MainNewsFragmentWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Only this logic's reply is acted on, and a success is cast straight to
        // ChannelListResult, so the logic must answer with that type.
        if (RequestChannelResultLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleChannelResult((ChannelListResult) response);
            } else {
                mView.handleError(RequestChannelResultLogic.class, response._responseCode, response._response);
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
    public void requestChannelResult(ChannelListParams params) {
        request(params, RequestChannelResultLogic.class);
    }

    /** Keeps the user's own order of the channels for the next launch. */
    @Override
    public void cacheChannelResult(ChannelListParams params, ChannelListResult result) {
        new DataReporter(context).saveChannelList(params, result);
    }
}
