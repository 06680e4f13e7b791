/*
 * Contract for searching entries. The Presenter takes BoradSerchParams and returns nothing, and
 * the matches reach the View as a BoradSerchResponse through handleBoradSearch.
 */
package com.solmelio.gansu.dao.wrapper.sxpolitics;

import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface SearchLeaveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleBoradSearch(BoradSerchResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestBoradSearch(BoradSerchParams params);
    }
}
