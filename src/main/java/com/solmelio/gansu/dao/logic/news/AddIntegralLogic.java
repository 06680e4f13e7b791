/*
 * Runs AppDataRepository.addIntegral when executed, reading its params from the bundle key
 * add_integral rather than logic_param_key, and returns the response unchanged.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class AddIntegralLogic extends BaseHttpLogic {
    public AddIntegralLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).addIntegral(getParams("add_integral"));
    }
}
