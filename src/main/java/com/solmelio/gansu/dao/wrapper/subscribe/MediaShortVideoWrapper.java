/*
 * Thirteen view callbacks against ten presenter requests; handlePaiList, handleFollowMedia and
 * handleDelMedia have no request here. Media and article actions use separate params types but
 * share result types. All four praise callbacks take a NewsPraiseBean, and every collect and
 * delete callback takes a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * The short-video pager: praise and collect a media account's video (media*) or an article's, and
 * delete or publish one's own video.
 */
public interface MediaShortVideoWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Media collect callbacks get the item id back with the response, so the view can update
         * that item; the article collect callbacks get only the response.
         */
        void handleMediaAddCollect(CommonResponse response, String id);

        void handleMediaDelCollect(CommonResponse response, String id);

        void handleDeletePai(CommonResponse response);

        void handleMediaAddPraise(NewsPraiseBean response);

        void handleMediaDelPraise(NewsPraiseBean response);

        void handleAddCollect(CommonResponse response);

        void handleCancelCollect(CommonResponse response);

        void handlePaiList(NewsContentResult response);

        void handleFollowMedia(CommonResponse response);

        void handleDelMedia(CommonResponse response);

        void handleAddPraise(NewsPraiseBean response);

        void handleCancelPraise(NewsPraiseBean response);

        void handlePublishPaiPai(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void deletePaiPai(DeletePaiPaiParams params);

        /**
         * The only request taking params from the alrecord package; the others take news or
         * subscribe params.
         */
        void publishPaiPai(PublishPaipaiParams params);

        void mediaAddPraise(AddPraiseParams params);

        /**
         * Takes the same AddPraiseParams as mediaAddPraise; the method called, not the params,
         * decides add or remove.
         */
        void mediaDelPraise(AddPraiseParams params);

        void addPraise(NewsAddPraiseParams params);

        void cancelPraise(NewsAddPraiseParams params);

        void mediaAddCollect(MediaAddCollectParams params);

        /**
         * Shares MediaAddCollectParams with mediaAddCollect, while the article pair uses separate
         * AddCollectParams and CancelCollectParams.
         */
        void mediaDelCollect(MediaAddCollectParams params);

        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);
    }
}
