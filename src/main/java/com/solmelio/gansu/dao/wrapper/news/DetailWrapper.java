/*
 * Defines the contract between a news detail screen and its Presenter. Every Presenter method
 * returns void, so no request hands a result straight back to its caller. The View instead
 * declares one handle method per kind of outcome: detail, related content, praise, collect,
 * comment, comment list and properties. There is also one shared error path carrying a code and a
 * message.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface DetailWrapper {

    /**
     * The View is generic over DetailWrapper.Presenter, so a View of this contract can only be
     * paired with this contract's Presenter type.
     */
    interface View extends IBaseView<DetailWrapper.Presenter> {

        void handleNewsDetailResult(NewsDetailResult result);

        /**
         * 相关内容
         */
        void handleRelatedContent(NewsContentResult contentListResult);

        /**
         * This is the only View method not typed to one response class; it carries a numeric code
         * and a message instead of a result object.
         */
        void handleError(int code, String msg);

        /**
         * Adding and cancelling praise both report back as a NewsPraiseBean, so the two handlers
         * share one result shape.
         */
        void handleAddPraise(NewsPraiseBean temp);

        void handleCancelPraise(NewsPraiseBean temp);

        /**
         * Collect, cancel-collect and add-comment outcomes all arrive as a bare CommonResponse,
         * with no type of their own.
         */
        void handleAddCollect(CommonResponse result);

        void handleCancelCollect(CommonResponse result);

        void handleAddComment(CommonResponse commonResponse);

        /**
         * Despite its name, this handler receives a CommentListResult and not the
         * CommentListParams that requestCommentListLogic takes.
         */
        void handleCommentListParams(CommentListResult commentListResult);

        void handleNewsPropertiesResult(NewsPropertiesResult result);
    }

    /**
     * requestRelatedContent is overloaded on NewsRecommendParams and GetRelatedRecomListParams.
     * Java picks the overload from the argument's static type at compile time, so a bare null
     * argument would be ambiguous and must be cast.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 获取正文
         */
        void requestHtml(String url);

        void requestNewsDetailResult(NewsDetailParams newsDetailParams);

        /**
         * 相关内容
         */
        void requestRelatedContent(NewsRecommendParams newsRecommendParams);

        /**
         * 获取内容推荐列表
         */
        void requestRelatedContent(GetRelatedRecomListParams getRelatedRecomListParams);

        /**
         * Add and cancel praise take the same NewsAddPraiseParams type, so one params object can
         * serve both directions.
         */
        void addPraise(NewsAddPraiseParams newsAdd);

        void cancelPraise(NewsAddPraiseParams newsAdd);

        /**
         * Unlike praise, collect and cancel-collect take different params types: AddCollectParams
         * here and CancelCollectParams below.
         */
        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams params);

        /**
         * This is the only Presenter method here that takes a plain int instead of a params object
         * or URL, and no View method is named after it.
         */
        void setContentType(int type);

        void addComment(AddCommentParams addCommentParams);

        void requestCommentListLogic(CommentListParams commentListParams);

        /**
         * 获取资讯属性
         * @param newsPropertiesParams
         */
        void requestNewsPropertiesResult(NewsPropertiesParams newsPropertiesParams);
    }

}
