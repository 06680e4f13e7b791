/*
 * Sends the requests of the post detail screen through CityPresenter and returns each reply to the
 * matching view method. Each request method passes its params under its own path constant,
 * together with the reply class expected for that path. The single callback handed to super then
 * switches on the path to call the matching view method, so the paths used by the requests and the
 * cases in the callback must agree.
 */
package com.solmelio.module_city.persenter;

import android.content.Context;

import com.solmelio.module_city.params.CityCommentAddParams;
import com.solmelio.module_city.params.CityCommentListParams;
import com.solmelio.module_city.params.CityDeleteContentParams;
import com.solmelio.module_city.params.CityFillParams;
import com.solmelio.module_city.params.CityListDetailParams;
import com.solmelio.module_city.params.CityUserLikeParams;
import com.solmelio.module_city.response.CityBaseResponse;
import com.solmelio.module_city.response.CityCommitListResponse;
import com.solmelio.module_city.response.CityListDetailResponse;
import com.solmelio.module_city.wapper.CityDetailWrapper;

public class CityDetailPresenter extends CityPresenter implements CityDetailWrapper.Presenter {

    public CityDetailPresenter(Context context, CityDetailWrapper.View view) {
        // Every reply is cast to CityBaseResponse first, so every reply class used below must
        // extend it.
        super(context, (path, response) -> {
            CityBaseResponse reply = (CityBaseResponse) response;
            // Switching on a String path needs the CityPresenter path constants to be compile-time
            // constants.
            switch (path) {
                case DETAIL: view.resultCityDetail((CityListDetailResponse) reply); break;
                case COMMENTS: view.resultCityCommentList((CityCommitListResponse) reply); break;
                case COMMENT_ADD: view.resultCityCommentAdd(reply); break;
                case FILL: view.resultCityFill(reply); break;
                case LIKE: view.resultCityPraise(reply); break;
                case COLLECT: view.resultCityCollection(reply); break;
                case DELETE_LIFT: view.resultCityDelLift(reply); break;
                // DELETE, and any path not listed above, ends up here as a delete result.
                default: view.resultCityDeleteContent(reply); break;
            }
        });
    }

    @Override
    public void requestCityDetail(CityListDetailParams params) {
        // Detail replies are read as CityListDetailResponse, the class the callback casts to for
        // DETAIL.
        request(DETAIL, params, CityListDetailResponse.class);
    }

    @Override
    public void requestCityCommentList(CityCommentListParams params) {
        request(COMMENTS, params, CityCommitListResponse.class);
    }

    @Override
    public void requestCityCommentAdd(CityCommentAddParams params) {
        request(COMMENT_ADD, params, CityBaseResponse.class);
    }

    @Override
    public void requestAddFill(CityFillParams params) {
        request(FILL, params, CityBaseResponse.class);
    }

    @Override
    public void requestCityPraise(CityUserLikeParams params) {
        // Likes and collections use the same params class. Only the path, LIKE or COLLECT, tells
        // their replies apart.
        request(LIKE, params, CityBaseResponse.class);
    }

    @Override
    public void requestCityCollection(CityUserLikeParams params) {
        request(COLLECT, params, CityBaseResponse.class);
    }

    @Override
    public void requestCityDelLift(CityDeleteContentParams params) {
        // Takes the same params as requestCityDeleteContent but uses its own path DELETE_LIFT, so
        // its reply goes to resultCityDelLift.
        request(DELETE_LIFT, params, CityBaseResponse.class);
    }

    @Override
    public void requestCityDeleteContent(CityDeleteContentParams params) {
        request(DELETE, params, CityBaseResponse.class);
    }
}
