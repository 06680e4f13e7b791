/*
 * Sends a URL login request and reports the outcome to the fragment's view. requestUrlLogin puts
 * the params under "url_login" and UrlLoginLogic's class name into a Bundle for requestData.
 * handleReply then matches that name and passes a successful reply as a UrlLoginResult to
 * handleUrlLogin, or a failed one to handleError with its code and message. Replies for any other
 * logic name are ignored.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.UrlLoginLogic;
import com.solmelio.gansu.dao.model.params.main.UrlLoginParams;
import com.solmelio.gansu.dao.model.response.main.UrlLoginResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.UrlFragmentWrapper;

public class UrlLoginPresenter extends BasePresenter implements UrlFragmentWrapper.Presenter {

    /**
     * This is kept for start and stop, because this presenter uses the one-argument base
     * constructor and never registers itself with the view.
     */
    private final Context mContext;
    private UrlFragmentWrapper.View mView;

    public UrlLoginPresenter(Context context, UrlFragmentWrapper.View view) {
        super(context);
        this.mContext = context;
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (UrlLoginLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleUrlLogin((UrlLoginResult) response);
            } else {
                mView.handleError(UrlLoginLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }

    @Override
    public void requestUrlLogin(UrlLoginParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("url_login", params);
        bundle.putString("request_logic", UrlLoginLogic.class.getName());
        requestData(bundle);
    }

}
