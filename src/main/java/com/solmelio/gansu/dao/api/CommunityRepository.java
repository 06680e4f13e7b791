/*
 * Reads community data from the intracityapi service: the community channels, a community list and
 * a specified street. Each method makes a single POST of its params map, parses the response into
 * its bean and returns it to the caller, which waits for it.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.dao.model.params.community.CommunityChannelParams;
import com.solmelio.gansu.dao.model.params.community.CommunityListParams;
import com.solmelio.gansu.dao.model.params.community.RequestSpecifyStreetParams;
import com.solmelio.gansu.dao.model.response.community.CommunityChannelBean;
import com.solmelio.gansu.dao.model.response.community.CommunityListBean;
import com.solmelio.gansu.dao.model.response.community.SpecifyStreetResponse;
import com.solmelio.gansu.dao.service.ApiFacade;

public class CommunityRepository extends BaseApi {

    public CommunityRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    public CommunityChannelBean getCommunityChannel(CommunityChannelParams params) {
        // Each call makes a new ApiRequest against a path relative to the config, so no two calls
        // share request state.
        return new ApiRequest("intracityapi/api/community/getCommunityChannel", apiConfig)
                .execute(CommunityChannelBean.class, HttpMethod.POST, params.getMap());
    }

    public CommunityListBean getCommunityList(CommunityListParams params) {
        return new ApiRequest("intracityapi/api/community/getCommunityList", apiConfig)
                .execute(CommunityListBean.class, HttpMethod.POST, params.getMap());
    }

    public SpecifyStreetResponse getSpecifyStreet(RequestSpecifyStreetParams params) {
        // The street lookup takes its own RequestSpecifyStreetParams and returns a
        // SpecifyStreetResponse; nothing is cached between calls.
        return new ApiRequest("intracityapi/api/community/getSpecifyStreet", apiConfig)
                .execute(SpecifyStreetResponse.class, HttpMethod.POST, params.getMap());
    }
}
