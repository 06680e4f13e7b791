/*
 * Each method posts one params map to a path under govapi/api/gov through a new ApiRequest on the
 * shared apiConfig, and returns the response class execute parses. Besides the board calls that
 * BoardApi also has under its own path, it adds a leader lookup, info creation and file
 * attachment. Its two multipart calls, addFile and uploadBoard, build their parts on the same
 * request that executes them.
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
import com.solmelio.gansu.dao.model.params.sxpolitics.AddFileParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.CreateInfoParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.AddFileResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardDomainResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardTypeResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradDeptResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradStatisticsResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;

/** The government-affairs back end of the message board (问政). */
public class GovApi extends BaseApi {

    /**
     * ApiConfig.create builds a config from this context; the base class exposes it as apiConfig
     * for every request below.
     */
    public GovApi(Context context) {
        super(context, ApiConfig.create(context));
    }

    public AddFileResponse addFile(AddFileParams params, UploadCallback callback) {
        // Kept in a local because createPart is an instance method of the request that then
        // executes.
        ApiRequest request = new ApiRequest("govapi/api/gov/addFile", apiConfig);
        // Multipart with only the callback part, named call; everything else travels in the params
        // map.
        return request.execute(AddFileResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }

    /**
     * Posts CreateInfoParams and expects only the generic CommonResponse back.
     */
    public CommonResponse createInfo(CreateInfoParams params) {
        return new ApiRequest("govapi/api/gov/createInfo", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares BoradEditParams with updateBoard; the path alone tells the server which action to
     * run.
     */
    public CommonResponse editBoard(BoradEditParams params) {
        return new ApiRequest("govapi/api/gov/editBoard", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getBoardDomain, getBoardType, getBoradDept, getBoradLeader and getBoradStatistics take only
     * CommonParams and differ just in path and response class.
     */
    public BoardDomainResponse getBoardDomain(CommonParams params) {
        return new ApiRequest("govapi/api/gov/getBoardDomain", apiConfig)
                .execute(BoardDomainResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradListResponse getBoardList(BoradListParams params) {
        return new ApiRequest("govapi/api/gov/getBoardList", apiConfig)
                .execute(BoradListResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoardTypeResponse getBoardType(CommonParams params) {
        return new ApiRequest("govapi/api/gov/getBoardType", apiConfig)
                .execute(BoardTypeResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradDeptResponse getBoradDept(CommonParams params) {
        return new ApiRequest("govapi/api/gov/getBoradDept", apiConfig)
                .execute(BoradDeptResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The only lookup here with no counterpart in BoardApi.
     */
    public BoradLeaderResponse getBoradLeader(CommonParams params) {
        return new ApiRequest("govapi/api/gov/getBoradLeader", apiConfig)
                .execute(BoradLeaderResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradStatisticsResponse getBoradStatistics(CommonParams params) {
        return new ApiRequest("govapi/api/gov/getBoradStatistics", apiConfig)
                .execute(BoradStatisticsResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getGovDetail and submitGovDetail share GovDetailParams; the first parses a
     * GovDetailResponse, the second the generic CommonResponse.
     */
    public GovDetailResponse getGovDetail(GovDetailParams params) {
        return new ApiRequest("govapi/api/gov/getGovDetail", apiConfig)
                .execute(GovDetailResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The search takes its own BoradSerchParams rather than the list's BoradListParams.
     */
    public BoradSerchResponse searchBoard(BoradSerchParams params) {
        return new ApiRequest("govapi/api/gov/searchBoard", apiConfig)
                .execute(BoradSerchResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse submitGovDetail(GovDetailParams params) {
        return new ApiRequest("govapi/api/gov/submitGovDetail", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse updateBoard(BoradEditParams params) {
        return new ApiRequest("govapi/api/gov/updateBoard", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradUpLoadResponse uploadBoard(BoradUpLoadParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("govapi/api/gov/uploadBoard", apiConfig);
        // Two parts: the file from params.getFile() under the name file, then the callback under
        // call; BoardApi.uploadBoard sends only the call part.
        return request.execute(BoradUpLoadResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("file", params.getFile()), request.createPart("call", callback));
    }
}
