/*
 * Wraps the endpoints under practiceapi/api/practice, one method per path. Every method POSTs its
 * params map through a new ApiRequest built with the apiConfig inherited from BaseApi, and returns
 * what execute makes for the class it names. Several calls share a params class, so one object can
 * feed related requests. PracticeDetailsParams feeds getActResult, getFieldDetail and getTeam, and
 * StationInfoParams feeds getStationBean, getStationInfo and getStationList. SubsCalendarParams
 * and PraiseParams each serve two paths. No method here sends files, and the class holds no
 * fields, so calls need no set order.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.practice.ActionParams;
import com.solmelio.gansu.dao.model.params.practice.ActionShowParams;
import com.solmelio.gansu.dao.model.params.practice.BaseListParams;
import com.solmelio.gansu.dao.model.params.practice.EnrollParam;
import com.solmelio.gansu.dao.model.params.practice.MyPermissionParams;
import com.solmelio.gansu.dao.model.params.practice.MySubsHistoryParams;
import com.solmelio.gansu.dao.model.params.practice.MySubsParams;
import com.solmelio.gansu.dao.model.params.practice.PracticeDetailsParams;
import com.solmelio.gansu.dao.model.params.practice.PraiseParams;
import com.solmelio.gansu.dao.model.params.practice.SearchParams;
import com.solmelio.gansu.dao.model.params.practice.StationInfoParams;
import com.solmelio.gansu.dao.model.params.practice.StationParams;
import com.solmelio.gansu.dao.model.params.practice.SubsCalendarParams;
import com.solmelio.gansu.dao.model.params.practice.SubsDetailsParams;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.practice.ActResBean;
import com.solmelio.gansu.dao.model.response.practice.ActionResultResponse;
import com.solmelio.gansu.dao.model.response.practice.ActionShowBean;
import com.solmelio.gansu.dao.model.response.practice.ActionShowResponse;
import com.solmelio.gansu.dao.model.response.practice.BaseListResponse;
import com.solmelio.gansu.dao.model.response.practice.FieldBean;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.model.response.practice.MySubsDateResponse;
import com.solmelio.gansu.dao.model.response.practice.MySubsHistoryBean;
import com.solmelio.gansu.dao.model.response.practice.MySubsHistoryResponse;
import com.solmelio.gansu.dao.model.response.practice.PracticeActionResponse;
import com.solmelio.gansu.dao.model.response.practice.SearchResponse;
import com.solmelio.gansu.dao.model.response.practice.StationBean;
import com.solmelio.gansu.dao.model.response.practice.StationInfoResponse;
import com.solmelio.gansu.dao.model.response.practice.StationListResponse;
import com.solmelio.gansu.dao.model.response.practice.TeamBean;
import com.solmelio.gansu.dao.service.ApiFacade;

public class PracticeRepository extends BaseApi {

    public PracticeRepository(Context context, ApiFacade apiFacade) {
        // Builds the config from the same context handed to BaseApi, once per instance.
        super(context, ApiConfig.create(context));
    }

    /**
     * Enrolment returns only CommonResponse, so no enrolment record comes back from this call.
     */
    public CommonResponse enroll(EnrollParam params) {
        return new ApiRequest("practiceapi/api/practice/enroll", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares PracticeDetailsParams with getFieldDetail and getTeam; each of the three reads its
     * reply into a different type (ActResBean, FieldBean, TeamBean).
     */
    public ActResBean getActResult(PracticeDetailsParams params) {
        return new ApiRequest("practiceapi/api/practice/getActResult", apiConfig)
                .execute(ActResBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes ActionParams and returns ActionResultResponse; this is separate from getActResult,
     * which takes PracticeDetailsParams.
     */
    public ActionResultResponse getActionResult(ActionParams params) {
        return new ApiRequest("practiceapi/api/practice/getActionResult", apiConfig)
                .execute(ActionResultResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getActionShow and getActionShowResult take the same ActionShowParams but read the reply into
     * different types, ActionShowBean here and ActionShowResponse there.
     */
    public ActionShowBean getActionShow(ActionShowParams params) {
        return new ApiRequest("practiceapi/api/practice/getActionShow", apiConfig)
                .execute(ActionShowBean.class, HttpMethod.POST, params.getMap());
    }

    public ActionShowResponse getActionShowResult(ActionShowParams params) {
        return new ApiRequest("practiceapi/api/practice/getActionShowResult", apiConfig)
                .execute(ActionShowResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Base lists use their own BaseListParams and BaseListResponse.
     */
    public BaseListResponse getBaseList(BaseListParams params) {
        return new ApiRequest("practiceapi/api/practice/getBaseList", apiConfig)
                .execute(BaseListResponse.class, HttpMethod.POST, params.getMap());
    }

    public FieldBean getFieldDetail(PracticeDetailsParams params) {
        return new ApiRequest("practiceapi/api/practice/getFieldDetail", apiConfig)
                .execute(FieldBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The params class is MyPermissionParams while the path and result are named for an institute.
     */
    public MyInstituteResponse getMyInstitute(MyPermissionParams params) {
        return new ApiRequest("practiceapi/api/practice/getMyInstitute", apiConfig)
                .execute(MyInstituteResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns MySubsDateResponse, while the history call returns MySubsHistoryResponse and the
     * detail call a single MySubsHistoryBean.
     */
    public MySubsDateResponse getMySubs(MySubsParams params) {
        return new ApiRequest("practiceapi/api/practice/getMySubs", apiConfig)
                .execute(MySubsDateResponse.class, HttpMethod.POST, params.getMap());
    }

    public MySubsHistoryResponse getMySubsHistory(MySubsHistoryParams params) {
        return new ApiRequest("practiceapi/api/practice/getMySubsHistory", apiConfig)
                .execute(MySubsHistoryResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes ListParams from the shot params package rather than a practice params class.
     */
    public PracticeActionResponse getPracticeActionList(ListParams params) {
        return new ApiRequest("practiceapi/api/practice/getPracticeActionList", apiConfig)
                .execute(PracticeActionResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getStationBean, getStationInfo and getStationList all accept StationInfoParams, so one
     * object can drive all three; their result types are StationBean, StationInfoResponse and
     * StationListResponse.
     */
    public StationBean getStationBean(StationInfoParams params) {
        return new ApiRequest("practiceapi/api/practice/getStationBean", apiConfig)
                .execute(StationBean.class, HttpMethod.POST, params.getMap());
    }

    public StationInfoResponse getStationInfo(StationInfoParams params) {
        return new ApiRequest("practiceapi/api/practice/getStationInfo", apiConfig)
                .execute(StationInfoResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns the same StationListResponse as getStations, but from StationInfoParams instead of
     * StationParams.
     */
    public StationListResponse getStationList(StationInfoParams params) {
        return new ApiRequest("practiceapi/api/practice/getStationList", apiConfig)
                .execute(StationListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares StationListResponse with getStationList, so either reply can use the same list
     * handling.
     */
    public StationListResponse getStations(StationParams params) {
        return new ApiRequest("practiceapi/api/practice/getStations", apiConfig)
                .execute(StationListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getSubsCalendar and getSubsCalendarInfo take the same SubsCalendarParams and both return
     * only CommonResponse; they differ in path alone.
     */
    public CommonResponse getSubsCalendar(SubsCalendarParams params) {
        return new ApiRequest("practiceapi/api/practice/getSubsCalendar", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse getSubsCalendarInfo(SubsCalendarParams params) {
        return new ApiRequest("practiceapi/api/practice/getSubsCalendarInfo", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns MySubsHistoryBean directly, the same type name used for history items, rather than a
     * response wrapper.
     */
    public MySubsHistoryBean getSubsDetail(SubsDetailsParams params) {
        return new ApiRequest("practiceapi/api/practice/getSubsDetail", apiConfig)
                .execute(MySubsHistoryBean.class, HttpMethod.POST, params.getMap());
    }

    public TeamBean getTeam(PracticeDetailsParams params) {
        return new ApiRequest("practiceapi/api/practice/getTeam", apiConfig)
                .execute(TeamBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * praiseActionShow and praisePractice take the same PraiseParams and return CommonResponse, so
     * the choice of target is made by the method called, not by the params.
     */
    public CommonResponse praiseActionShow(PraiseParams params) {
        return new ApiRequest("practiceapi/api/practice/praiseActionShow", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse praisePractice(PraiseParams params) {
        return new ApiRequest("practiceapi/api/practice/praisePractice", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Search posts SearchParams and reads the reply as SearchResponse, unrelated to the news
     * search in the content API.
     */
    public SearchResponse search(SearchParams params) {
        return new ApiRequest("practiceapi/api/practice/search", apiConfig)
                .execute(SearchResponse.class, HttpMethod.POST, params.getMap());
    }
}
