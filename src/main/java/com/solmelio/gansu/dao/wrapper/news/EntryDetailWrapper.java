/*
 * Two requests and two view callbacks, one callback per result type; the detail request takes
 * EntryDetailParams, while the timestamp request takes nothing.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** Contract of an entry (vote, sign-up, survey) page: its detail and the server's time. */
public interface EntryDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleEntryDetailResult(EntryDetailResult result);

        void handleEntryTimeStamp(TimeStampResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestEntryDetailResult(EntryDetailParams params);

        /**
         * Takes no params, so a caller cannot scope it to one entry.
         */
        void requestVoteTimeStamp();
    }
}
