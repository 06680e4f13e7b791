/*
 * Task that fetches live info through getRtfLiveInfo on the AppDataRepository singleton and
 * returns its response.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class RequestRTFLiveInfoLogic extends BaseHttpLogic {
    public RequestRTFLiveInfoLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Takes the value under "logic_param_key"; the cast throws ClassCastException unless it is
     * RTFLiveInfoParams.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getRtfLiveInfo((RTFLiveInfoParams) getParams("logic_param_key"));
    }
}
