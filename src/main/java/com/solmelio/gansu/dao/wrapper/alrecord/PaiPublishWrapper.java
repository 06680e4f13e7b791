/*
 * A one-request contract: the presenter sends CreatALPaipaiParams through createPaipai, and the
 * view's only own callback takes a CreatPaipaiResponse; failures come through handleError.
 */
package com.solmelio.gansu.dao.wrapper.alrecord;

import com.solmelio.gansu.dao.model.params.alrecord.CreatALPaipaiParams;
import com.solmelio.gansu.dao.model.response.alrecord.CreatPaipaiResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** Sending one's short video, new or edited, for review. */
public interface PaiPublishWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCreatePaipai(CreatPaipaiResponse response);
    }

    interface Presenter extends IBasePresenter {
        void createPaipai(CreatALPaipaiParams params);
    }
}
