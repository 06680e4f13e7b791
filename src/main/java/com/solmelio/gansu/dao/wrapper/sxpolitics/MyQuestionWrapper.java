/*
 * Contract for an entry list. The Presenter takes BoradListParams and returns nothing, and the
 * BoradListResponse reaches the View through handleBoradList.
 */
package com.solmelio.gansu.dao.wrapper.sxpolitics;

import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface MyQuestionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleBoradList(BoradListResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestBoradList(BoradListParams params);
    }
}
