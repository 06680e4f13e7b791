/*
 * Defines a minimal news-list contract. The Presenter takes NewsRecommendParams and returns void,
 * while the View has one method for a NewsContentResult and one for an error code and message.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface NewsCenterPlatWrapper {

    interface View extends IBaseView<NewsCenterPlatWrapper.Presenter> {
        void handleNewsListResult(NewsContentResult newsContentRes);

        /**
         * This is the failure counterpart to handleNewsListResult: a numeric code plus a message,
         * not a result object.
         */
        void handleError(int code, String msg);
    }

    interface Presenter extends IBasePresenter {
        void requestNewsListResult(NewsRecommendParams newsListParams);
    }

}
