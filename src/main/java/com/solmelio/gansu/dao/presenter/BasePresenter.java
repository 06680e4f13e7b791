/*
 * A request puts a Parcelable under a key and the logic class name under request_logic, and
 * requestData hands that Bundle to BaseHttpLogic.start. Its callback forwards the reply Bundle
 * only while stopped is false. handleReplyData then pulls the BaseResponse under ret and the logic
 * name back out, and each subclass's handleReply dispatches on that name.
 */
package com.solmelio.gansu.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Starts the logic that a request Bundle names and hands its reply to handleReplyData, until
 * onStop.
 */
public abstract class BasePresenter implements IBasePresenter {
    protected Context context;
    protected IBaseView iBaseView;
    /**
     * Starts false, so replies to requests made before onStart is ever called still reach
     * handleReplyData.
     */
    protected boolean stopped;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public BasePresenter(Context context, IBaseView iBaseView) {
        this(context);
        this.iBaseView = iBaseView;
    }

    protected void onStart(Context context) {
        stopped = false;
    }

    protected void onStop(Context context) {
        stopped = true;
    }

    protected void requestData(Bundle bundle) {
        BaseHttpLogic.start(context, bundle, data -> {
            // Checked when the reply arrives, not when the request is sent, so a reply landing
            // after onStop is dropped even if its request was made earlier.
            if (!stopped) {
                handleReplyData(data);
            }
        });
    }

    protected void request(Parcelable params, Class<? extends BaseHttpLogic> logic) {
        // Default key; a logic that reads its parameter under another key needs the three-argument
        // form.
        request(params, "logic_param_key", logic);
    }

    protected void request(Parcelable params, String key, Class<? extends BaseHttpLogic> logic) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, params);
        // handleReplyData reads request_logic back from the reply Bundle to pick a branch, so this
        // name is how replies are told apart.
        bundle.putString("request_logic", logic.getName());
        requestData(bundle);
    }

    protected void handleReplyData(Bundle data) {
        // Null if the reply has no ret entry, in which case handleReply receives null.
        BaseResponse response = data.getParcelable("ret");
        handleReply(data.getString("request_logic"), response);
    }

    protected abstract <T extends BaseResponse> void handleReply(String logicClassName, T response);
}
