/*
 * Defines the contract for a news recommendation screen that combines banners, news lists, style
 * cards, media follows, news properties, institute lists and channel data. Each Presenter request
 * takes its own params type and returns void. The View declares handle methods typed to each
 * response. Several of them share NewsContentResult: banner, new banner, news list, recommended
 * list and style card. The handler name, not the payload type, is therefore what tells these
 * results apart.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListNewParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.GetChannelAllContentsParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsBySiteCodeParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsRecommendParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.practice.MyPermissionParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface NewsRecFragmentWrapper {

    /**
     * The View is bound to NewsRecFragmentWrapper.Presenter through IBaseView, which ties this
     * View to this contract's Presenter type.
     */
    interface View extends IBaseView<NewsRecFragmentWrapper.Presenter> {

        /**
         * Both banner handlers take the same NewsContentResult type, matching the two banner
         * requests that use CarouseListParams and CarouseListNewParams.
         */
        void handleBannerResult(NewsContentResult newsContentRes);

        void handleBannerNewResult(NewsContentResult newsContentResult);

        void handleNewsListResult(NewsContentResult newsContentRes);

        void handleNewsRecListResult(NewsContentResult newsContentRes);

        /**
         * This is the single shared failure channel for this View, carrying a code and message and
         * not tied to any particular request type.
         */
        void handleError(int code, String msg);

        /**
         * The follow and unfollow handlers receive the FollowMediaParams alongside the
         * CommonResponse. The View can therefore tell which media a response concerns without
         * keeping its own record of the pending request.
         */
        void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams followMediaParams);

        void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams followMediaParams);

        void handleStyleCardResult(NewsContentResult result);

        /**
         * 获取资讯属性
         *
         * @param result
         */
        void handleNewsPropertiesResult(NewsPropertiesResult result);

        /**
         * 获取机构列表
         *
         * @param response
         */
        void handleInstituteList(MyInstituteResponse response);

        /**
         * Channel-list results arrive as a GetChannelListResponse, a separate type from the
         * ChannelInfoResponse used by handleChannelInfo.
         */
        void handleChannelListByCode(GetChannelListResponse response);

        /**
         * 获取频道的简单信息
         *
         * @param response
         */
        void handleChannelInfo(ChannelInfoResponse response);
    }

    /**
     * Every request here returns void and takes exactly one params object.
     */
    interface Presenter extends IBasePresenter {

        /**
         * There are two banner requests with distinct params types, CarouseListParams and
         * CarouseListNewParams, each with its own View handler.
         */
        void requestBannerResult(CarouseListParams carouseListParams);

        void requestBannerNewResult(CarouseListNewParams carouseListNewParams);

        /**
         * The plain news list takes NewsContentListParams, while the recommended list below takes
         * NewsRecommendParams. Both have separate View handlers despite sharing a result type.
         */
        void requestNewsListResult(NewsContentListParams newsListParams);

        void requestNewsRecListResult(NewsRecommendParams newsListParams);

        /**
         * Follow and unfollow take the same FollowMediaParams type, which the View handlers later
         * receive back.
         */
        void addFollowSubscribe(FollowMediaParams followMediaParams);

        void cancelFollowSubscribe(FollowMediaParams followMediaParams);


        /**
         * This takes NewsStyleCardParams; the matching View handler still receives a
         * NewsContentResult.
         */
        void requestStyleCardResult(NewsStyleCardParams newsStyleCardParams);

        /**
         * 获取资讯属性
         * @param newsPropertiesParams
         */
        void requestNewsPropertiesResult(NewsPropertiesParams newsPropertiesParams);

        /**
         * 获取机构列表
         */
        void requestMyInstituteList(MyPermissionParams params);

        /**
         * This takes GetChannelListByCodeParams, and handleChannelListByCode takes its
         * GetChannelListResponse result type.
         */
        void requestChannelListByCode(GetChannelListByCodeParams params);

        /**
         * 获取频道的简单信息
         * @param params
         */
        void requestChannelInfo(ChannelInfoParams params);

        /**
         * No View method here is named after site-code news or after all-contents-of-channel,
         * unlike most other requests in this contract.
         */
        void requestNewsBySiteCode(GetNewsBySiteCodeParams params);

        void requestChannelAllContents(GetChannelAllContentsParams params);

    }

}
