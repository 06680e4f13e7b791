/*
 * Activity listings: the presenter fetches a banner list and a main list with separate params
 * types, but both view callbacks take the same ActiveListResponse, so only the callback called
 * tells the two apart.
 */
package com.solmelio.gansu.dao.wrapper.politics;

import com.solmelio.gansu.dao.model.params.politics.ActiveBannerParam;
import com.solmelio.gansu.dao.model.params.politics.ActiveListParams;
import com.solmelio.gansu.dao.model.response.politics.ActiveListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface ActiveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleActiveBannerList(ActiveListResponse response);

        void handleActiveList(ActiveListResponse response);
    }

    interface Presenter extends IBasePresenter {

        void getActiveBannerList(ActiveBannerParam params);

        void getActiveList(ActiveListParams params);
    }
}
