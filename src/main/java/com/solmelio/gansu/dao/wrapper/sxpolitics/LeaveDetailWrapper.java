/*
 * Contract for the detail screen of an entry. The Presenter fetches the detail and deletes the
 * entry, and both requests take the same GovDetailParams. The View receives either the detail
 * response or the plain CommonResponse of the delete.
 */
package com.solmelio.gansu.dao.wrapper.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface LeaveDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGovDetail(GovDetailResponse response);

        void handleBoradDelete(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestGovDetail(GovDetailParams params);

        void requestBoradDelete(GovDetailParams params);
    }
}
