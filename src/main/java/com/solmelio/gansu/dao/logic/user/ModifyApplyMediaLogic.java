/*
 * Task that sends a media-account application through applyMediaAccount on the AppDataRepository
 * singleton.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class ModifyApplyMediaLogic extends BaseHttpLogic {
    public ModifyApplyMediaLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Shares the "apply_media_param" key with ApplyMediaLogic but calls applyMediaAccount, passing
     * null second.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).applyMediaAccount(getParams("apply_media_param"), null);
    }
}
