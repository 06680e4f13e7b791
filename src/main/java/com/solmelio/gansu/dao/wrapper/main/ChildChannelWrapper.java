/*
 * A one-request contract: the presenter takes GetChannelListByCodeParams and the view's only own
 * callback takes a GetChannelListResponse, with presenter setup and failures inherited from
 * IBaseView.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** A channel and its sub-channels, found by the channel's alias. */
public interface ChildChannelWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChannelListByCode(GetChannelListResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestChannelListByCode(GetChannelListByCodeParams params);
    }
}
