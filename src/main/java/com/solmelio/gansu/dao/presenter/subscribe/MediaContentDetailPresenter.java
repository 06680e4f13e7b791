/*
 * Serves a media account's content page: detail, related items, praise, collect, follow and
 * comments. Each request method sends its params through one logic class, several of them shared
 * with the news pages. handleReply maps the reply's logic class name back to the error handler on
 * failure, or to one view handler per logic on success. requestContentDetail fills in the user id
 * before sending. Unlike the bundle-based presenters, replies here arrive through handleReply, and
 * start does not call setPresenter on the view.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.AddCommentLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RelatedRecomListLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaCommentListLogic;
import com.solmelio.gansu.dao.manager.UserManager;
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
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaContentDetailWrapper;

/**
 * Requests of a media account's content page; each reply goes to its view handler. The detail is
 * asked for the signed-in user, whose praise, collect, follow and purchase it tells.
 */
public class MediaContentDetailPresenter extends BasePresenter implements MediaContentDetailWrapper.Presenter {
    /**
     * The view is held only here; the base constructor receives just the context.
     */
    private final MediaContentDetailWrapper.View mView;

    public MediaContentDetailPresenter(Context context, MediaContentDetailWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    public void requestContentDetail(MediaContentDetailParams params) {
        // Read at call time, so the id sent is that of the user signed in now, and any id the
        // caller set is replaced.
        params.setUserId(UserManager.getInstance().getUserId());
        // Sent under the key "media_detail_param" with the news detail logic; its success is cast
        // to MediaBean rather than NewsDetailResult as on the news pages.
        request(params, "media_detail_param", RequestNewsDetailLogic.class);
    }

    @Override
    public void requestRelatedContent(GetRelatedRecomListParams params) {
        request(params, RelatedRecomListLogic.class);
    }

    @Override
    public void requestRelatedContent(NewsRecommendParams newsRecommendParams) {
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        // Praise and its removal reuse the news praise logics with AddPraiseParams, and both
        // answer with NewsPraiseBean.
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // Collect and its removal reuse the news collect logics, with MediaAddCollectParams for
        // both.
        request(params, AddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void notifyFollowMedia(FollowMediaParams params) {
    }

    @Override
    public void requestAddComment(AddCommentParams params) {
        // Comments are added through the news comment logic under the key "media_comment_param",
        // but listed through MediaCommentListLogic, whose reply is a NewsMediaComment.
        request(params, "media_comment_param", AddCommentLogic.class);
    }

    @Override
    public void requestCommentListLogic(CommentListParams params) {
        request(params, MediaCommentListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Failure is tested before the name, so a failed reply never reaches a cast below.
        if (!response._success) {
            // One entry per logic this presenter issues. A failure is reported with the class
            // whose name matches, so a failed follow arrives as FollowMediaLogic, and unmatched
            // names are dropped. The array is rebuilt on each failed reply.
            for (Class<? extends BaseHttpLogic> type : new Class[]{RequestNewsDetailLogic.class, RelatedRecomListLogic.class,
                    NewsAddPraiseLogic.class, NewsCancelPraiseLogic.class, AddCollectLogic.class, CancelCollectLogic.class,
                    DelFollowMediaLogic.class, FollowMediaLogic.class, AddCommentLogic.class, MediaCommentListLogic.class}) {
                if (type.getName().equals(logic)) mView.handleError(type, response._responseCode, response._response);
            }
        } else if (RequestNewsDetailLogic.class.getName().equals(logic)) {
            mView.handleContentDetail((MediaBean) response);
        } else if (RelatedRecomListLogic.class.getName().equals(logic)) {
            mView.handleRelatedContent((NewsContentResult) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(logic)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logic)) {
            mView.handleDelPraise((NewsPraiseBean) response);
        } else if (AddCollectLogic.class.getName().equals(logic)) {
            mView.handleAddCollect((CommonResponse) response);
        } else if (CancelCollectLogic.class.getName().equals(logic)) {
            mView.handleDelCollect((CommonResponse) response);
        } else if (DelFollowMediaLogic.class.getName().equals(logic)) {
            // Unfollow and follow both answer with CommonResponse and are told apart only by their
            // class name.
            mView.handleDelMedia((CommonResponse) response);
        } else if (FollowMediaLogic.class.getName().equals(logic)) {
            mView.handleFollowMedia((CommonResponse) response);
        } else if (AddCommentLogic.class.getName().equals(logic)) {
            mView.handleAddComment((CommonResponse) response);
        } else if (MediaCommentListLogic.class.getName().equals(logic)) {
            mView.handleCommentListData((NewsMediaComment) response);
        }
    }

    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
