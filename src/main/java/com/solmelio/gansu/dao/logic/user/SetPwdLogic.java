/*
 * Sends the set_pwd_param parameter to AppDataRepository.setPassword and returns its BaseResponse.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class SetPwdLogic extends BaseHttpLogic {
    public SetPwdLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * This is the only override; all other behaviour is inherited from BaseHttpLogic.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).setPassword(getParams("set_pwd_param"));
    }
}
