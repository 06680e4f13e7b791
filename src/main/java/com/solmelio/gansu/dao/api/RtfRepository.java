/*
 * Maps each method to one server endpoint under the rftapi/api/rft/ path. Every method builds a
 * new ApiRequest from its path and the inherited apiConfig, executes it as an HTTP POST with the
 * parameter object's getMap() result as the body, and returns the reply decoded into the class it
 * names. The class declares no fields of its own, and it imposes no order on its calls.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.AddRTFCommandParams;
import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.params.rft.EPGParams;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.params.rft.MessageListParams;
import com.solmelio.gansu.dao.model.params.rft.NewMessageListParams;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.params.rft.RTFSearchParams;
import com.solmelio.gansu.dao.model.params.rft.VodProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;
import com.solmelio.gansu.dao.service.ApiFacade;

public class RtfRepository extends BaseApi {

    /**
     * Builds a config from the same context with ApiConfig.create and hands both to BaseApi; the
     * methods below read apiConfig, which is not declared in this class and so comes from BaseApi.
     */
    public RtfRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    /**
     * The reply is decoded only as a CommonResponse, so no result data beyond what that class
     * holds is read back.
     */
    public CommonResponse addPlayCount(AddPlayCountParams params) {
        return new ApiRequest("rftapi/api/rft/addPlayCount", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse addRtfCommand(AddRTFCommandParams params) {
        return new ApiRequest("rftapi/api/rft/addRtfCommand", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Decodes into ChoiceListResult, the same type that searchRtf returns, so a change to that
     * class affects both endpoints.
     */
    public ChoiceListResult getChoiceList(ChoiceListParams params) {
        return new ApiRequest("rftapi/api/rft/getChoiceList", apiConfig)
                .execute(ChoiceListResult.class, HttpMethod.POST, params.getMap());
    }

    public EPGResult getEpg(EPGParams params) {
        return new ApiRequest("rftapi/api/rft/getEpg", apiConfig)
                .execute(EPGResult.class, HttpMethod.POST, params.getMap());
    }

    public MessageListResult getMessageList(MessageListParams params) {
        return new ApiRequest("rftapi/api/rft/getMessageList", apiConfig)
                .execute(MessageListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares the MessageListResult reply type with getMessageList but takes its own
     * NewMessageListParams; only the path and the params map differ.
     */
    public MessageListResult getNewMessageList(NewMessageListParams params) {
        return new ApiRequest("rftapi/api/rft/getNewMessageList", apiConfig)
                .execute(MessageListResult.class, HttpMethod.POST, params.getMap());
    }

    public ProgramListResult getProgramList(ProgramListParams params) {
        return new ApiRequest("rftapi/api/rft/getProgramList", apiConfig)
                .execute(ProgramListResult.class, HttpMethod.POST, params.getMap());
    }

    public RTFLiveInfoResult getRtfLiveInfo(RTFLiveInfoParams params) {
        return new ApiRequest("rftapi/api/rft/getRtfLiveInfo", apiConfig)
                .execute(RTFLiveInfoResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes LiveListParams and decodes into LiveListResult, while getRtfLiveInfo uses its own
     * RTFLiveInfoParams and RTFLiveInfoResult types.
     */
    public LiveListResult getRtfLiveList(LiveListParams params) {
        return new ApiRequest("rftapi/api/rft/getRtfLiveList", apiConfig)
                .execute(LiveListResult.class, HttpMethod.POST, params.getMap());
    }

    public VodProgramListResult getVodProgramList(VodProgramListParams params) {
        return new ApiRequest("rftapi/api/rft/getVodProgramList", apiConfig)
                .execute(VodProgramListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Search hits come back as ChoiceListResult, the same type getChoiceList returns, so one
     * consumer of that type can handle both replies.
     */
    public ChoiceListResult searchRtf(RTFSearchParams params) {
        return new ApiRequest("rftapi/api/rft/searchRtf", apiConfig)
                .execute(ChoiceListResult.class, HttpMethod.POST, params.getMap());
    }
}
