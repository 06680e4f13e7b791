/*
 * A one-request contract: ServiceParams go to the presenter, and the view's only own callback
 * takes an AppServiceResult; failures arrive through handleError.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** The site's services, in their groups. */
public interface ServiceListWrapper {
    interface View extends IBaseView<Presenter> {
        void handleServiceListResult(AppServiceResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestServiceListResult(ServiceParams params);
    }
}
