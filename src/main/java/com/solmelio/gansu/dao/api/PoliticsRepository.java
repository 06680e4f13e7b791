/*
 * Wraps the endpoints under govapi/api/politics. Each method builds a new ApiRequest from its path
 * and the apiConfig inherited from BaseApi, sends its params map and returns what execute makes
 * for the named result class. addQa and addQuestion send with HttpMethod.POSTFILE plus a part
 * built from an UploadCallback; every other method uses POST. The class keeps no fields, so
 * nothing here needs calls in a set order.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.politics.ActiveBannerParam;
import com.solmelio.gansu.dao.model.params.politics.ActiveListParams;
import com.solmelio.gansu.dao.model.params.politics.AddContentVisitParams;
import com.solmelio.gansu.dao.model.params.politics.AddQaParams;
import com.solmelio.gansu.dao.model.params.politics.AddQuestionParams;
import com.solmelio.gansu.dao.model.params.politics.GetCodeListParams;
import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaDetailParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaListParams;
import com.solmelio.gansu.dao.model.params.politics.GetUnitListParams;
import com.solmelio.gansu.dao.model.params.politics.SetSatisfyParams;
import com.solmelio.gansu.dao.model.response.politics.ActiveListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaDetailResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;
import com.solmelio.gansu.dao.service.ApiFacade;

public class PoliticsRepository extends BaseApi {

    public PoliticsRepository(Context context, ApiFacade apiFacade) {
        // The config comes from the same context given to BaseApi and is built once per instance.
        super(context, ApiConfig.create(context));
    }

    /**
     * A plain POST returning CommonResponse; each call is one request.
     */
    public CommonResponse addContentVisit(AddContentVisitParams params) {
        return new ApiRequest("govapi/api/politics/addContentVisit", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Holds the request in a local so createPart is called on the same instance that executes; the
     * part is named "call" and carries the upload callback alongside the params map.
     */
    public CommonResponse addQa(AddQaParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("govapi/api/politics/addQa", apiConfig);
        return request.execute(CommonResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }

    /**
     * Same upload pattern as addQa, with AddQuestionParams and its own path; both return only
     * CommonResponse.
     */
    public CommonResponse addQuestion(AddQuestionParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("govapi/api/politics/addQuestion", apiConfig);
        return request.execute(CommonResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }

    /**
     * getActiveBanner and getActiveList both return ActiveListResponse, so one handler can read
     * either reply even though their params classes differ.
     */
    public ActiveListResponse getActiveBanner(ActiveBannerParam params) {
        return new ApiRequest("govapi/api/politics/getActiveBanner", apiConfig)
                .execute(ActiveListResponse.class, HttpMethod.POST, params.getMap());
    }

    public ActiveListResponse getActiveList(ActiveListParams params) {
        return new ApiRequest("govapi/api/politics/getActiveList", apiConfig)
                .execute(ActiveListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Code lists come back as GetCodeListResponse from GetCodeListParams.
     */
    public GetCodeListResponse getCodeList(GetCodeListParams params) {
        return new ApiRequest("govapi/api/politics/getCodeList", apiConfig)
                .execute(GetCodeListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Method and path share the name getPoliticsContentList, while the params and result classes
     * are named GetContentList.
     */
    public GetContentListResponse getPoliticsContentList(GetContentListParams params) {
        return new ApiRequest("govapi/api/politics/getPoliticsContentList", apiConfig)
                .execute(GetContentListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Detail and list calls for Q&A use separate params classes, GetQaDetailParams here and
     * GetQaListParams for getQaList.
     */
    public GetQaDetailResponse getQaDetail(GetQaDetailParams params) {
        return new ApiRequest("govapi/api/politics/getQaDetail", apiConfig)
                .execute(GetQaDetailResponse.class, HttpMethod.POST, params.getMap());
    }

    public GetQaListResponse getQaList(GetQaListParams params) {
        return new ApiRequest("govapi/api/politics/getQaList", apiConfig)
                .execute(GetQaListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Unit lists return GetUnitListResponse.
     */
    public GetUnitListResponse getUnitList(GetUnitListParams params) {
        return new ApiRequest("govapi/api/politics/getUnitList", apiConfig)
                .execute(GetUnitListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * A POST of SetSatisfyParams whose reply is only the generic CommonResponse.
     */
    public CommonResponse setSatisfy(SetSatisfyParams params) {
        return new ApiRequest("govapi/api/politics/setSatisfy", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }
}
