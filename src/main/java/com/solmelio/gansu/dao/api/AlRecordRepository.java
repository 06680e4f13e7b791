/*
 * Wraps the paipai endpoints of the mpapi service. Each method builds an ApiRequest for a fixed
 * path, using the config from the base class, and posts the parameter object's map. It then
 * returns the response parsed into the named class. Each call returns the parsed result directly,
 * so the calling thread waits for its request to finish.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.alrecord.CreatALPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetALFileInfoParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.RegistMediaParams;
import com.solmelio.gansu.dao.model.params.alrecord.UploadFileParams;
import com.solmelio.gansu.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.solmelio.gansu.dao.model.response.alrecord.CreatPaipaiResponse;
import com.solmelio.gansu.dao.model.response.alrecord.InputFileResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.service.ApiFacade;

public class AlRecordRepository extends BaseApi {

    public AlRecordRepository(Context context, ApiFacade apiFacade) {
        // The config is built from the context and passed up to the base class; methods read it as
        // the inherited apiConfig field.
        super(context, ApiConfig.create(context));
    }

    public CreatPaipaiResponse createAlPaipai(CreatALPaipaiParams params) {
        // A new ApiRequest is made for each call, so no request state carries over from one call
        // to the next.
        return new ApiRequest("mpapi/api/mp/paipai/createAlPaipai", apiConfig)
                .execute(CreatPaipaiResponse.class, HttpMethod.POST, params.getMap());
    }

    public ALImputFileInfoResponse getAlFileInfo(GetALFileInfoParams param) {
        return new ApiRequest("mpapi/api/mp/paipai/getAlFileInfo", apiConfig)
                .execute(ALImputFileInfoResponse.class, HttpMethod.POST, param.getMap());
    }

    public NewsContentResult getMyPaipai(GetMyPaipaiParams param) {
        // The caller's own items come back as a NewsContentResult, not as a paipai-specific type.
        return new ApiRequest("mpapi/api/mp/paipai/getMyPaipai", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, param.getMap());
    }

    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        // publishPaipai and registerMedia parse into the plain CommonResponse and carry no extra
        // result data.
        return new ApiRequest("mpapi/api/mp/paipai/publishPaipai", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse registerMedia(RegistMediaParams params) {
        return new ApiRequest("mpapi/api/mp/paipai/registerMedia", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public InputFileResponse uploadFile(UploadFileParams params) {
        // This sends only the params map with HttpMethod.POST and no separate part, unlike the
        // POSTFILE upload in the burst repository.
        return new ApiRequest("mpapi/api/mp/paipai/uploadFile", apiConfig)
                .execute(InputFileResponse.class, HttpMethod.POST, params.getMap());
    }
}
