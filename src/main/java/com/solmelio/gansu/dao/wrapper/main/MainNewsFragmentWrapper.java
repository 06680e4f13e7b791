/*
 * Besides fetching, the presenter exposes cacheChannelResult, which takes the same params with a
 * result; its signature matches DataReporter.saveChannelList, which stores the list under the
 * params' pid.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** A bottom tab and the channel list that fills its tabs. */
public interface MainNewsFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChannelResult(ChannelListResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestChannelResult(ChannelListParams params);

        void cacheChannelResult(ChannelListParams params, ChannelListResult result);
    }
}
