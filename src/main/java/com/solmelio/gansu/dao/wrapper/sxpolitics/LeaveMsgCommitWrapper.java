/*
 * Contract for the submit screen. The Presenter either creates an entry (CreateInfoParams) or
 * edits one (BoradEditParams). Both outcomes arrive through the single handleCommit callback, so
 * the callback alone does not say which request it answers.
 */
package com.solmelio.gansu.dao.wrapper.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.CreateInfoParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface LeaveMsgCommitWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCommit(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestCreateInfo(CreateInfoParams params);

        void requestEdit(BoradEditParams params);
    }
}
