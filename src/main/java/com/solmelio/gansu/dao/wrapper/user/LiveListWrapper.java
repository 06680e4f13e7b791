package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.news.LiveCancelParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveListParams;
import com.solmelio.gansu.dao.model.response.live.LiveStateResult;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the live lists: the live home's groups, lives by state or keyword, and booking.
 */
public interface LiveListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveHome(MultLiveResult result);

        void handleLiveByState(LiveStateResult result);

        void handleLiveCancel();
    }

    interface Presenter extends IBasePresenter {
        void requestLiveHome();

        void requestLiveByState(NewsLiveListParams params);

        /** Books (type "1") or cancels (type "0") the reminder of a live. */
        void requestLiveCancel(LiveCancelParams params);
    }
}
