/*
 * Requests a channel's on-demand programme list and live info, and reports a play. handleReplyData
 * reads the response under "ret" and the logic class name under "request_logic". It reports
 * failures of the three listed logics with their class and passes programme-list and live-info
 * successes to the view. start registers this presenter on the view before onStart.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.rtf.AddPlayCountLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestProgramListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.ProgramVodDetailWrapper;

import java.util.Arrays;
import java.util.List;

/** Requests of a radio or TV channel's programmes. */
public class ProgramVodDetailPresenter extends BasePresenter implements ProgramVodDetailWrapper.Presenter {
    /**
     * The three logics this presenter issues; failures of any of them reach handleError, and other
     * names are dropped.
     */
    private static final List<Class<? extends BaseHttpLogic>> LOGICS = Arrays.asList(RequestProgramListLogic.class,
            RequestRTFLiveInfoLogic.class, AddPlayCountLogic.class);
    private final ProgramVodDetailWrapper.View mView;

    public ProgramVodDetailPresenter(Context context, ProgramVodDetailWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void start() {
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void requestVodProgramList(ProgramListParams params) {
        request(params, RequestProgramListLogic.class);
    }

    @Override
    public void requestRTFLiveInfo(RTFLiveInfoParams params) {
        request(params, RequestRTFLiveInfoLogic.class);
    }

    @Override
    public void addPlayCount(AddPlayCountParams params) {
        // A successful play-count reply matches no success branch, so the view sees only its
        // failure.
        request(params, AddPlayCountLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        BaseResponse response = data.getParcelable("ret");
        String logic = data.getString("request_logic");
        // Failure is checked before the logic name, so a failed reply is never cast to a result
        // type.
        if (!response._success) {
            for (Class<? extends BaseHttpLogic> type : LOGICS) {
                if (type.getName().equals(logic)) mView.handleError(type, response._responseCode, response._response);
            }
        } else if (RequestProgramListLogic.class.getName().equals(logic)) {
            mView.handleVodProgramList((ProgramListResult) response);
        } else if (RequestRTFLiveInfoLogic.class.getName().equals(logic)) {
            mView.handleRTFLiveInfo((RTFLiveInfoResult) response);
        }
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClassName, T response) {
    }
}
