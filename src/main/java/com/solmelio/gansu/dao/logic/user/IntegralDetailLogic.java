/*
 * Task that fetches an integral detail through getIntegralDetail on the AppDataRepository
 * singleton.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class IntegralDetailLogic extends BaseHttpLogic {
    public IntegralDetailLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Reads its own key "integral_detail_param", uncast, so the repository method decides its
     * type.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getIntegralDetail(getParams("integral_detail_param"));
    }
}
