/*
 * Fetches a detail record and sends its deletion, reporting each outcome to the view.
 * requestGovDetail and requestBoradDelete take the same GovDetailParams type but name different
 * logics, so handleReply tells their replies apart only by the logic name. A successful detail
 * reply is cast to GovDetailResponse and a successful delete to CommonResponse. Any failure goes
 * to handleError with the class that was requested, and unknown names are dropped.
 */
package com.solmelio.gansu.dao.presenter.sxpolitics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.sxpolitics.GovBoardDeleteLogic;
import com.solmelio.gansu.dao.logic.sxpolitics.GovDetailLogic;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.LeaveDetailWrapper;

public class LeaveDetailPresenter extends BasePresenter implements LeaveDetailWrapper.Presenter {
    private final LeaveDetailWrapper.View view;

    public LeaveDetailPresenter(Context context, LeaveDetailWrapper.View view) {
        // The view goes to super as well as into the field used for callbacks.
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
    public void requestGovDetail(GovDetailParams params) {
        request(params, GovDetailLogic.class);
    }

    @Override
    public void requestBoradDelete(GovDetailParams params) {
        // Uses the same params type as requestGovDetail; only the logic class differs.
        request(params, GovBoardDeleteLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (GovDetailLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleGovDetail((GovDetailResponse) response);
            } else {
                view.handleError(GovDetailLogic.class, response._responseCode, response._response);
            }
        } else if (GovBoardDeleteLogic.class.getName().equals(logic)) {
            if (response._success) {
                view.handleBoradDelete((CommonResponse) response);
            } else {
                view.handleError(GovBoardDeleteLogic.class, response._responseCode, response._response);
            }
        }
    }
}
