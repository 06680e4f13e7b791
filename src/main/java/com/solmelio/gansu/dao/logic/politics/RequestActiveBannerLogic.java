/*
 * Task that fetches the active banner from the AppDataRepository singleton and returns its
 * response.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class RequestActiveBannerLogic extends BaseHttpLogic {
    public RequestActiveBannerLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Reads the shared "logic_param_key" entry and passes it uncast, so getActiveBanner decides
     * its type.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getActiveBanner(getParams("logic_param_key"));
    }
}
