/*
 * Task that fetches a live list result from the AppDataRepository singleton and returns its
 * response.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class RequestRtfLiveListLogic extends BaseHttpLogic {
    public RequestRtfLiveListLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Takes the value under "logic_param_key"; the cast throws ClassCastException unless it is
     * LiveListParams.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getLiveListResult((LiveListParams) getParams("logic_param_key"));
    }
}
