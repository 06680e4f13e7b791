/*
 * Three presenter requests against two view callbacks, one each for ProgramListResult and
 * RTFLiveInfoResult; addPlayCount has no callback of its own.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of a channel's programmes: the programme list, the channel's live info, and the play
 * count of an episode.
 */
public interface ProgramVodDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRTFLiveInfo(RTFLiveInfoResult result);

        void handleVodProgramList(ProgramListResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestVodProgramList(ProgramListParams params);

        void requestRTFLiveInfo(RTFLiveInfoParams params);

        /**
         * Nothing on the view takes this request's result; only handleError, inherited from
         * IBaseView, could tell the view about it.
         */
        void addPlayCount(AddPlayCountParams params);
    }
}
