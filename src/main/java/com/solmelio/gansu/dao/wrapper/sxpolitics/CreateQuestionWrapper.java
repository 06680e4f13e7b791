/*
 * Contract between the question-creating screen (View) and its Presenter. The Presenter calls
 * return void, so the leader list and upload results come back only through the View's handle
 * methods.
 */
package com.solmelio.gansu.dao.wrapper.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface CreateQuestionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleUpload(BoradUpLoadResponse response);

        /**
         * Progress arrives as two counts plus a done flag: 50 of 200 means a quarter done. A ratio
         * drawn from them needs a guard for a totalSize of zero.
         */
        void handleUploadProcess(long currentSize, long totalSize, boolean done);

        void handleBoradLeader(BoradLeaderResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestBoradLeader(CommonParams params);

        void requestUpload(BoradUpLoadParams params);
    }
}
