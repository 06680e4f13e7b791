/*
 * Task that fetches a burst detail through getBurstDetail on the AppDataRepository singleton.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class BurstDetailLogic extends BaseHttpLogic {
    public BurstDetailLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Reads its own key "burst_detail_param", uncast, so getBurstDetail sets the accepted type.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getBurstDetail(getParams("burst_detail_param"));
    }
}
