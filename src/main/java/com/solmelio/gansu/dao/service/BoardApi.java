/*
 * Each method posts one params map to a path under govapi/api/board through a new ApiRequest on
 * the shared apiConfig. It returns the response class that execute parses, as a return value
 * rather than through a callback. Every method here has a namesake in GovApi with the same params
 * and response types; getBoradLeader, addFile and createInfo exist only there.
 */
package com.solmelio.gansu.dao.service;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardDomainResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardTypeResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradDeptResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradStatisticsResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;

/** The message-board (留言板) back end; same surface as GovApi. */
public class BoardApi extends BaseApi {

    /**
     * ApiConfig.create builds a config from this context; the base class exposes it as apiConfig
     * for every request below.
     */
    public BoardApi(Context context) {
        super(context, ApiConfig.create(context));
    }

    /**
     * editBoard and updateBoard take the same BoradEditParams; only the path tells the server
     * which action to run.
     */
    public CommonResponse editBoard(BoradEditParams params) {
        return new ApiRequest("govapi/api/board/editBoard", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This and the next three lookups take only CommonParams and differ just in path and response
     * class.
     */
    public BoardDomainResponse getBoardDomain(CommonParams params) {
        return new ApiRequest("govapi/api/board/getBoardDomain", apiConfig)
                .execute(BoardDomainResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradListResponse getBoardList(BoradListParams params) {
        return new ApiRequest("govapi/api/board/getBoardList", apiConfig)
                .execute(BoradListResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoardTypeResponse getBoardType(CommonParams params) {
        return new ApiRequest("govapi/api/board/getBoardType", apiConfig)
                .execute(BoardTypeResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradDeptResponse getBoradDept(CommonParams params) {
        return new ApiRequest("govapi/api/board/getBoradDept", apiConfig)
                .execute(BoradDeptResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradStatisticsResponse getBoradStatistics(CommonParams params) {
        return new ApiRequest("govapi/api/board/getBoradStatistics", apiConfig)
                .execute(BoradStatisticsResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getGovDetail and submitGovDetail share GovDetailParams; the first parses a
     * GovDetailResponse, the second only the generic CommonResponse.
     */
    public GovDetailResponse getGovDetail(GovDetailParams params) {
        return new ApiRequest("govapi/api/board/getGovDetail", apiConfig)
                .execute(GovDetailResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradSerchResponse searchBoard(BoradSerchParams params) {
        return new ApiRequest("govapi/api/board/searchBoard", apiConfig)
                .execute(BoradSerchResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse submitGovDetail(GovDetailParams params) {
        return new ApiRequest("govapi/api/board/submitGovDetail", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse updateBoard(BoradEditParams params) {
        return new ApiRequest("govapi/api/board/updateBoard", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradUpLoadResponse uploadBoard(BoradUpLoadParams params, UploadCallback callback) {
        // Held in a local because createPart belongs to the same request instance that then
        // executes.
        ApiRequest request = new ApiRequest("govapi/api/board/uploadBoard", apiConfig);
        // POSTFILE with a single part, the callback named call; unlike GovApi.uploadBoard, no file
        // part is built from params here.
        return request.execute(BoradUpLoadResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }
}
