/*
 * Task whose execute calls followMedia on the AppDataRepository singleton and returns the
 * resulting response.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class DelFollowMediaLogic extends BaseHttpLogic {
    public DelFollowMediaLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Calls followMedia, not followMediaNow, which FollowMediaLogic uses; the "logic_param_key"
     * value goes through uncast.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).followMedia(getParams("logic_param_key"));
    }
}
