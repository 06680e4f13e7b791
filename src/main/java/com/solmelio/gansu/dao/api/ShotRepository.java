/*
 * Calls the shot endpoints under shotapi/api/shot/. Each method creates a new ApiRequest for one
 * path with the inherited apiConfig, sends the params map and returns the reply decoded into the
 * named class. Every call except submitShot uses plain POST. submitShot uses POSTFILE and adds a
 * part built from an UploadCallback.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;
import com.solmelio.gansu.dao.service.ApiFacade;

public class ShotRepository extends BaseApi {

    /**
     * Passes the context and a config made from it by ApiConfig.create to BaseApi, which holds the
     * apiConfig field that every request below uses.
     */
    public ShotRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    public CommonResponse addShotComment(AddShotCommentParams params) {
        return new ApiRequest("shotapi/api/shot/addShotComment", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getShotCommentList and getShotCommentPage both decode into CommentResponse but take
     * different params types.
     */
    public CommentResponse getShotCommentList(ShotCommentListParams params) {
        return new ApiRequest("shotapi/api/shot/getShotCommentList", apiConfig)
                .execute(CommentResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommentResponse getShotCommentPage(ListParams params) {
        return new ApiRequest("shotapi/api/shot/getShotCommentPage", apiConfig)
                .execute(CommentResponse.class, HttpMethod.POST, params.getMap());
    }

    public ShotBean getShotDetails(ShotDetailsParams params) {
        return new ApiRequest("shotapi/api/shot/getShotDetails", apiConfig)
                .execute(ShotBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getShotCommentPage, getShotListPage and listShots all take ListParams. The endpoint path
     * alone picks which list the server returns.
     */
    public ShotListResoponse getShotListPage(ListParams params) {
        return new ApiRequest("shotapi/api/shot/getShotListPage", apiConfig)
                .execute(ShotListResoponse.class, HttpMethod.POST, params.getMap());
    }

    public ShotListResoponse listShots(ListParams params) {
        return new ApiRequest("shotapi/api/shot/listShots", apiConfig)
                .execute(ShotListResoponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The request is kept in a local variable so that createPart can be called on the same
     * ApiRequest instance that later executes. The part is named "call" and is built from the
     * callback. It is sent with POSTFILE next to the params map, and the reply is read only as a
     * CommonResponse.
     */
    public CommonResponse submitShot(ShotSubmitParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("shotapi/api/shot/submitShot", apiConfig);
        return request.execute(CommonResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }
}
