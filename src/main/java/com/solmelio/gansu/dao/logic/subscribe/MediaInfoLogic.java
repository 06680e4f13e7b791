/*
 * Task that fetches media info from the AppDataRepository singleton and returns its response.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class MediaInfoLogic extends BaseHttpLogic {
    public MediaInfoLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Reads "logic_param_key" and passes it uncast to getMediaInfo.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).getMediaInfo(getParams("logic_param_key"));
    }
}
