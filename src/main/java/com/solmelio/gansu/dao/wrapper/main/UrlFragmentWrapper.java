/*
 * Defines the URL-login contract: the Presenter takes UrlLoginParams and returns nothing, and the
 * View, tied to that Presenter type through IBaseView, has a method that takes a UrlLoginResult.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.main.UrlLoginParams;
import com.solmelio.gansu.dao.model.response.main.UrlLoginResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface UrlFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleUrlLogin(UrlLoginResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestUrlLogin(UrlLoginParams params);
    }
}
