/*
 * Sends a user-action points request with no view attached: addIntegral issues AddIntegralLogic
 * under the key "add_integral", and handleReply writes failed replies to the error log. Successful
 * replies produce no callback.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.utils.LogUtil;
import com.solmelio.gansu.dao.logic.news.AddIntegralLogic;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.presenter.BasePresenter;

/**
 * 功能：用户行为积分
 */
public class AddIntegralPresenter extends BasePresenter {

    /**
     * Built from the context alone, so no view is told of any reply.
     */
    public AddIntegralPresenter(Context context) {
        super(context);
    }

    public void addIntegral(AddIntegralParam param) {
        request(param, "add_integral", AddIntegralLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String aClass, T response) {
        if (AddIntegralLogic.class.getName().equals(aClass) && !response._success) {
            LogUtil.error("addIntegral: " + response._response);
        }
    }

    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
