/*
 * Contract for sending feedback. submitFeedback takes FeedBackParams and returns nothing, so the
 * View learns the outcome only from the CommonResponse passed to handleFeedback.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.FeedBackParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * @Desc 意见反馈管理者
 */
public interface FeedBackWrapper {

    interface View extends IBaseView<Presenter> {

        void handleFeedback(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void submitFeedback(FeedBackParams params);
    }
}
