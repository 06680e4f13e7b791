/*
 * Wraps three newspaper endpoints under contentapi/api/paper. Each method builds a new ApiRequest
 * with the apiConfig inherited from BaseApi and POSTs a params map, returning the object execute
 * makes for the given result class.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.dao.model.params.paper.PaperArticleInfoParams;
import com.solmelio.gansu.dao.model.params.paper.PaperPeriodParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.paper.PaperArticleResult;
import com.solmelio.gansu.dao.model.response.paper.PaperLastPeriodResult;
import com.solmelio.gansu.dao.model.response.paper.PaperPeriodResult;
import com.solmelio.gansu.dao.service.ApiFacade;

public class PaperRepository extends BaseApi {

    public PaperRepository(Context context, ApiFacade apiFacade) {
        // Creates the config from the same context passed to BaseApi, once per repository
        // instance.
        super(context, ApiConfig.create(context));
    }

    /**
     * Article lookups take PaperArticleInfoParams and come back as PaperArticleResult.
     */
    public PaperArticleResult getPaperArticle(PaperArticleInfoParams params) {
        return new ApiRequest("contentapi/api/paper/getPaperArticle", apiConfig)
                .execute(PaperArticleResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes no argument: a CommonParams created here supplies the map, while getPaperPeriod needs
     * PaperPeriodParams chosen by the caller.
     */
    public PaperLastPeriodResult getPaperLastPeriod() {
        return new ApiRequest("contentapi/api/paper/getPaperLastPeriod", apiConfig)
                .execute(PaperLastPeriodResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    public PaperPeriodResult getPaperPeriod(PaperPeriodParams params) {
        return new ApiRequest("contentapi/api/paper/getPaperPeriod", apiConfig)
                .execute(PaperPeriodResult.class, HttpMethod.POST, params.getMap());
    }
}
