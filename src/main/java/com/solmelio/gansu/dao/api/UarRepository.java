/*
 * Wraps the nine endpoints under uarapi/api/uar as typed calls. Each method builds a fresh
 * ApiRequest for its path with the apiConfig set up in the constructor, POSTs the map its params
 * object gives, and returns the reply parsed into one of five types. The three list calls share
 * NewsContentResult, and the two reports plus the user-info update share UarBaseResponse. The
 * first-info upload uses CommonResponse, while the hot-search and label lists each have their own
 * type. Params come partly from module_uar's bean package and partly from the app's own params
 * packages.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.main.FristUpLoadInfoParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.uar.GetLabelListResponse;
import com.solmelio.gansu.dao.service.ApiFacade;
import com.solmelio.module_uar.bean.param.CustomEventParams;
import com.solmelio.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.solmelio.module_uar.bean.param.GetHotSearchListParams;
import com.solmelio.module_uar.bean.param.GetLabelListParams;
import com.solmelio.module_uar.bean.param.GetRecomListParams;
import com.solmelio.module_uar.bean.param.UpdateUserInfo;
import com.solmelio.module_uar.bean.param.UserBehaviorInfo;
import com.solmelio.module_uar.bean.response.GetHotSearchListResponse;
import com.solmelio.module_uar.bean.response.UarBaseResponse;

public class UarRepository extends BaseApi {

    /**
     * Builds the ApiConfig from the context for BaseApi, which every call below reads as
     * apiConfig.
     */
    public UarRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    public NewsContentResult getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        return new ApiRequest("uarapi/api/uar/getArticleListByHotSearch", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Both its params and its reply type come from module_uar.
     */
    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        return new ApiRequest("uarapi/api/uar/getHotSearchList", apiConfig)
                .execute(GetHotSearchListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Params from module_uar, reply type from the app's own uar response package.
     */
    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        return new ApiRequest("uarapi/api/uar/getLabelList", apiConfig)
                .execute(GetLabelListResponse.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getRecommendList(GetRecomListParams params) {
        return new ApiRequest("uarapi/api/uar/getRecommendList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The only list call whose params come from the app's news package instead of module_uar.
     */
    public NewsContentResult getRelatedRecomList(GetRelatedRecomListParams params) {
        return new ApiRequest("uarapi/api/uar/getRelatedRecomList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public UarBaseResponse reportBehavior(UserBehaviorInfo params) {
        return new ApiRequest("uarapi/api/uar/reportBehavior", apiConfig)
                .execute(UarBaseResponse.class, HttpMethod.POST, params.getMap());
    }

    public UarBaseResponse reportCustomEvent(CustomEventParams params) {
        return new ApiRequest("uarapi/api/uar/reportCustomEvent", apiConfig)
                .execute(UarBaseResponse.class, HttpMethod.POST, params.getMap());
    }

    public UarBaseResponse updateUserInfo(UpdateUserInfo params) {
        return new ApiRequest("uarapi/api/uar/updateUserInfo", apiConfig)
                .execute(UarBaseResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Params from the app's main params package; the reply is the generic CommonResponse.
     */
    public CommonResponse uploadFirstInfo(FristUpLoadInfoParams params) {
        return new ApiRequest("uarapi/api/uar/uploadFirstInfo", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }
}
