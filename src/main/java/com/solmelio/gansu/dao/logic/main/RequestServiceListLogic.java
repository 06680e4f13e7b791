/*
 * As its execute step, calls AppDataRepository.getAppService with the params under logic_param_key
 * and returns the response it gets back unchanged, with no checks or changes of its own.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class RequestServiceListLogic extends BaseHttpLogic {
    public RequestServiceListLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getAppService(getParams("logic_param_key"));
    }
}
