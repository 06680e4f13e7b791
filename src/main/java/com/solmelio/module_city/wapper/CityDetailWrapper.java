/*
 * Contract between the city post detail screen and its presenter: each Presenter request has one
 * View callback that receives its reply.
 */
package com.solmelio.module_city.wapper;

import com.solmelio.module_city.params.CityCommentAddParams;
import com.solmelio.module_city.params.CityCommentListParams;
import com.solmelio.module_city.params.CityDeleteContentParams;
import com.solmelio.module_city.params.CityFillParams;
import com.solmelio.module_city.params.CityListDetailParams;
import com.solmelio.module_city.params.CityUserLikeParams;
import com.solmelio.module_city.response.CityBaseResponse;
import com.solmelio.module_city.response.CityCommitListResponse;
import com.solmelio.module_city.response.CityListDetailResponse;

public interface CityDetailWrapper {

    /**
     * Only the detail and comment list callbacks get typed data. The other six get a
     * CityBaseResponse, whose isSuccess flag is all they carry.
     */
    interface View {
        void setPresenter(Presenter presenter);

        void resultCityDetail(CityListDetailResponse response);

        void resultCityCommentList(CityCommitListResponse response);

        void resultCityCommentAdd(CityBaseResponse response);

        void resultCityFill(CityBaseResponse response);

        void resultCityPraise(CityBaseResponse response);

        void resultCityCollection(CityBaseResponse response);

        void resultCityDelLift(CityBaseResponse response);

        void resultCityDeleteContent(CityBaseResponse response);
    }

    /**
     * Praise and collection share CityUserLikeParams, and the two deletes share
     * CityDeleteContentParams, so the method called, not the parameter type, selects the request.
     */
    interface Presenter {
        void requestCityDetail(CityListDetailParams params);

        void requestCityCommentList(CityCommentListParams params);

        void requestCityCommentAdd(CityCommentAddParams params);

        void requestAddFill(CityFillParams params);

        void requestCityPraise(CityUserLikeParams params);

        void requestCityCollection(CityUserLikeParams params);

        void requestCityDelLift(CityDeleteContentParams params);

        void requestCityDeleteContent(CityDeleteContentParams params);
    }
}
