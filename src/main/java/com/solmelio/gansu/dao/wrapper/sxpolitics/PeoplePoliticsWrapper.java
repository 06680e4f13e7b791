/*
 * Contract for a screen that shows both leaders and entries. It makes two independent requests, a
 * leader list from CommonParams and an entry list from BoradListParams, each answered through its
 * own View callback. Nothing here orders the two responses.
 */
package com.solmelio.gansu.dao.wrapper.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface PeoplePoliticsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleBoradLeader(BoradLeaderResponse response);

        void handleBoradList(BoradListResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestBoradLeader(CommonParams params);

        void requestBoradList(BoradListParams params);
    }
}
