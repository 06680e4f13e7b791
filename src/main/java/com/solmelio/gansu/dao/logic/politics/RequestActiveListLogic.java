/*
 * Task that fetches the active list from the AppDataRepository singleton and returns its response.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class RequestActiveListLogic extends BaseHttpLogic {
    public RequestActiveListLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Reads the shared "logic_param_key" entry and passes it uncast to getActiveList.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getActiveList(getParams("logic_param_key"));
    }
}
