/*
 * Calls the burst endpoints of operationapi. Two plain POSTs return the parsed detail and list
 * results. An upload sends the form fields together with a part built around a callback, as a file
 * post.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.service.ApiFacade;

public class BurstRepository extends BaseApi {

    public BurstRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    public BurstDetailResult getBurstDetail(BurstDetailParams params) {
        // A fresh request is made per call against a path relative to the config; getMyBurst
        // follows the same pattern with its own result type.
        return new ApiRequest("operationapi/api/burst/getBurstDetail", apiConfig)
                .execute(BurstDetailResult.class, HttpMethod.POST, params.getMap());
    }

    public MyBurstResult getMyBurst(MyBurstParams params) {
        return new ApiRequest("operationapi/api/burst/getMyBurst", apiConfig)
                .execute(MyBurstResult.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, UploadCallback callback) {
        // The request is kept in a variable because the same object has to both build the extra
        // part and execute the call.
        ApiRequest request = new ApiRequest("operationapi/api/burst/uploadBurstInfo", apiConfig);
        // The part is made by this request from the name "call" and the callback, and it goes with
        // the params map under HttpMethod.POSTFILE rather than POST; the parsed CommonResponse is
        // returned after the request ends.
        return request.execute(CommonResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }
}
