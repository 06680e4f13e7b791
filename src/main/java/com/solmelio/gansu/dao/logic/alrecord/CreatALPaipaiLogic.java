/*
 * Delegates the execute step to AppDataRepository's createAlPaipai, passing the params stored
 * under logic_param_key, and returns the repository's response as the logic's result without
 * checking or changing it.
 */
package com.solmelio.gansu.dao.logic.alrecord;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class CreatALPaipaiLogic extends BaseHttpLogic {
    public CreatALPaipaiLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).createAlPaipai(getParams("logic_param_key"));
    }
}
