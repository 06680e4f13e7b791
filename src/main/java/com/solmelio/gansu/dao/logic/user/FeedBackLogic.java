/*
 * Task that submits feedback through submitFeedBack on the AppDataRepository singleton and returns
 * the response.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.service.AppDataRepository;

public class FeedBackLogic extends BaseHttpLogic {
    public FeedBackLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Reads key "feed_back_param" uncast and passes null as submitFeedBack's second argument.
     */
    @Override
    protected BaseResponse execute() {
        return AppDataRepository.getInstance(context).submitFeedBack(getParams("feed_back_param"), null);
    }
}
