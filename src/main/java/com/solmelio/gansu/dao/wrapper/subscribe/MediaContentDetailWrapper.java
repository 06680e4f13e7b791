/*
 * Defines the contract for a subscribed-media content detail screen. It covers loading content,
 * related content, praise, collect, deleting or following media, and adding and listing comments.
 * Presenter methods return void. The View declares typed handlers: a MediaBean for detail, a
 * NewsContentResult for related content, a NewsPraiseBean for praise and a NewsMediaComment for
 * the comment list. Collect, delete, follow and add-comment outcomes all arrive as a
 * CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.NewsMediaComment;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface MediaContentDetailWrapper {

    /**
     * The View is generic over MediaContentDetailWrapper.Presenter, so it pairs only with this
     * contract's Presenter.
     */
    interface View extends IBaseView<MediaContentDetailWrapper.Presenter> {

        /**
         * 内容详情
         * @param mediaBean
         */
        void handleContentDetail(MediaBean mediaBean);

        /**
         * 相关内容
         * @param contentListResult
         */
        void handleRelatedContent(NewsContentResult contentListResult);

        /**
         * Adding and deleting praise both report a NewsPraiseBean, the same result type the news
         * detail contract uses for praise.
         */
        void handleAddPraise(NewsPraiseBean temp);

        void handleDelPraise(NewsPraiseBean temp);

        void handleAddCollect(CommonResponse result);

        void handleDelCollect(CommonResponse result);

        /**
         * Deleting media and following media each report only a generic CommonResponse.
         */
        void handleDelMedia(CommonResponse commonResponse);

        void handleFollowMedia(CommonResponse commonResponse);

        void handleAddComment(CommonResponse commonResponse);


        /**
         * 评论列表数据
         * @param result
         */
        void handleCommentListData(NewsMediaComment result);

    }

    /**
     * requestRelatedContent is overloaded on GetRelatedRecomListParams and NewsRecommendParams.
     * The overload is chosen by the argument's static type at compile time, so a bare null
     * argument would not compile without a cast.
     */
    interface Presenter extends IBasePresenter {


        /**
         * 获取内容详情
         * @param params
         */
        void requestContentDetail(MediaContentDetailParams params);

        /**
         * 获取内容推荐列表
         * @param getRelatedRecomListParams
         */
        void requestRelatedContent(GetRelatedRecomListParams getRelatedRecomListParams);

        /**
         * 获取相关内容
         * @param newsRecommendParams
         */
        void requestRelatedContent(NewsRecommendParams newsRecommendParams);

        /**
         * Praise add and delete take the same AddPraiseParams type, which is distinct from the
         * news contract's NewsAddPraiseParams.
         */
        void mediaAddPraise(AddPraiseParams addPraiseParams);

        void mediaDelPraise(AddPraiseParams params);

        /**
         * Collect add and delete share MediaAddCollectParams, so one params object fits both
         * calls.
         */
        void mediaAddCollect(MediaAddCollectParams addCollectParams);

        void mediaDelCollect(MediaAddCollectParams addCollectParams);

        /**
         * Three requests take FollowMediaParams: delete media, follow media, and
         * notifyFollowMedia. No View handler is named after notifyFollowMedia.
         */
        void requestDelMedia(FollowMediaParams params);

        void requestFollowMedia(FollowMediaParams params);

        void notifyFollowMedia(FollowMediaParams params);

        void requestAddComment(AddCommentParams params);

        /**
         * This takes CommentListParams, and the View's comment-list handler takes
         * NewsMediaComment, not a CommentListResult.
         */
        void requestCommentListLogic(CommentListParams params);
    }

}
