/*
 * Wraps the five endpoints under sceneapi/api/scene/txlive as typed calls that return the parsed
 * reply. Each method builds a fresh ApiRequest from its path and the apiConfig set up once in the
 * constructor. It POSTs the map its params object produces and parses the reply into the class it
 * passes to execute. No state of its own lives here besides that inherited config, so the calls
 * don't depend on one another's order.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveCommentParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveDetailParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveListParams;
import com.solmelio.gansu.dao.model.params.txlive.GetUserImInfoParams;
import com.solmelio.gansu.dao.model.response.txlive.CommentAndGift;
import com.solmelio.gansu.dao.model.response.txlive.TxLiveListResponse;
import com.solmelio.gansu.dao.model.response.txlive.UserImInfoResponse;
import com.solmelio.gansu.dao.presenter.txlive.LiveDetailResponse;
import com.solmelio.gansu.dao.service.ApiFacade;

public class TxLiveRepository extends BaseApi {

    /**
     * Creates the ApiConfig from the context and hands it to BaseApi, where every method below
     * reads it as apiConfig.
     */
    public TxLiveRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    /**
     * The reply is parsed only as the generic CommonResponse.
     */
    public CommonResponse addTxLiveComment(com.solmelio.gansu.dao.model.params.txlive.AddLiveCommentParams params) {
        return new ApiRequest("sceneapi/api/scene/txlive/addTxLiveComment", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Only what GetLiveCommentParams puts in its map is sent, since getMap() is the whole request
     * body here.
     */
    public CommentAndGift getLiveComment(GetLiveCommentParams params) {
        return new ApiRequest("sceneapi/api/scene/txlive/getLiveComment", apiConfig)
                .execute(CommentAndGift.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Parses into LiveDetailResponse, a type taken from the presenter package instead of
     * model.response like the other replies.
     */
    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params) {
        return new ApiRequest("sceneapi/api/scene/txlive/getLiveDetail", apiConfig)
                .execute(LiveDetailResponse.class, HttpMethod.POST, params.getMap());
    }

    public TxLiveListResponse getTxLiveList(GetLiveListParams params) {
        return new ApiRequest("sceneapi/api/scene/txlive/getTxLiveList", apiConfig)
                .execute(TxLiveListResponse.class, HttpMethod.POST, params.getMap());
    }

    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {
        return new ApiRequest("sceneapi/api/scene/txlive/getUserImInfo", apiConfig)
                .execute(UserImInfoResponse.class, HttpMethod.POST, params.getMap());
    }
}
