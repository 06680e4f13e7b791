/*
 * Gives callers one typed method per endpoint under contentapi/api/content. Each method builds a
 * new ApiRequest from a path without scheme or host and the apiConfig inherited from BaseApi, then
 * returns what execute produces for the result class it is given. Most methods POST the map from
 * their params object; methods without arguments POST the map of a newly built CommonParams
 * instead. reportData alone sends with HttpMethod.POSTFILE plus an extra part tied to an
 * UploadCallback. getUrlContent alone takes a caller's address and returns text. The class
 * declares no fields and makes a new request per call, so nothing here requires calls in a set
 * order.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.live.AddLiveCommentParams;
import com.solmelio.gansu.dao.model.params.live.DoAdvanceParams;
import com.solmelio.gansu.dao.model.params.live.LiveCommentListParams;
import com.solmelio.gansu.dao.model.params.live.LiveReportParams;
import com.solmelio.gansu.dao.model.params.live.ReportParams;
import com.solmelio.gansu.dao.model.params.live.RequestLiveListParams;
import com.solmelio.gansu.dao.model.params.main.FirstInstallationParams;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.model.params.news.AddPraiseCountParams;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.news.AddShareCountParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListNewParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.CollectListParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.params.news.EntryListParams;
import com.solmelio.gansu.dao.model.params.news.GetArticlesTxtInfoParams;
import com.solmelio.gansu.dao.model.params.news.GetAudioListParams;
import com.solmelio.gansu.dao.model.params.news.GetChannelAllContentsParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsBySiteCodeParams;
import com.solmelio.gansu.dao.model.params.news.LiveAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.LiveCancelParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.news.RecommNewsParams;
import com.solmelio.gansu.dao.model.params.news.RelatedContentParams;
import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.params.news.SurveyDetailParams;
import com.solmelio.gansu.dao.model.params.news.TimeLineParams;
import com.solmelio.gansu.dao.model.params.news.VideoNewsParams;
import com.solmelio.gansu.dao.model.params.news.VoteDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchLiveTypeParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.response.live.DoAdvanceResult;
import com.solmelio.gansu.dao.model.response.live.GetAdvanceCountResponse;
import com.solmelio.gansu.dao.model.response.live.LiveCommentListResult;
import com.solmelio.gansu.dao.model.response.live.LiveReportListResult;
import com.solmelio.gansu.dao.model.response.live.LiveStateResult;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.dao.model.response.live.NewsLiveListResult;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.CollectListResult;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.EntryListResult;
import com.solmelio.gansu.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.news.NewsVideoListResult;
import com.solmelio.gansu.dao.model.response.news.PPIsRecommendBean;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.model.response.news.VoteDetailResult;
import com.solmelio.gansu.dao.service.ApiFacade;

public class NewsRepository extends BaseApi {

    /**
     * Builds the configuration from the same context handed to BaseApi, once per repository
     * object, so every request made through this instance shares the config created here.
     */
    public NewsRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    /**
     * The reply is the shared CommonResponse type, so success is read from that generic shape;
     * cancelCollect posts to the matching cancel path with its own CancelCollectParams.
     */
    public CommonResponse addCollect(AddCollectParams params) {
        return new ApiRequest("contentapi/api/content/addCollect", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Unlike the other add calls, which return CommonResponse or NewsPraiseBean, this one passes
     * AddIntegralResponse to execute, so the reply comes back as that type; the single
     * AddIntegralParam supplies the posted map.
     */
    public AddIntegralResponse addIntegral(AddIntegralParam param) {
        return new ApiRequest("contentapi/api/content/addIntegral", apiConfig)
                .execute(AddIntegralResponse.class, HttpMethod.POST, param.getMap());
    }

    /**
     * Live comments have their own path and params class; news comments go through addNewsComment,
     * and the live thread is read back with getLiveCommentList.
     */
    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        return new ApiRequest("contentapi/api/content/addLiveComment", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares both LiveAddPraiseParams and the NewsPraiseBean result with addLiveReaction, so one
     * params object can be passed to either call; the two differ only in path.
     */
    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params) {
        return new ApiRequest("contentapi/api/content/addLivePraise", apiConfig)
                .execute(NewsPraiseBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same input and result types as addLivePraise, posted to the addLiveReaction path instead.
     */
    public NewsPraiseBean addLiveReaction(LiveAddPraiseParams params) {
        return new ApiRequest("contentapi/api/content/addLiveReaction", apiConfig)
                .execute(NewsPraiseBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns only CommonResponse; to show the comment list afterwards a caller must make a
     * separate getCommontList request.
     */
    public CommonResponse addNewsComment(AddCommentParams params) {
        return new ApiRequest("contentapi/api/content/addNewsComment", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * addNewsPraise and addNewsPraiseCount take the same NewsAddPraiseParams and both return
     * NewsPraiseBean, so choosing between them only changes which server path receives the map.
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        return new ApiRequest("contentapi/api/content/addNewsPraise", apiConfig)
                .execute(NewsPraiseBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Not to be confused with addPraiseCount, which takes AddPraiseCountParams and returns only
     * CommonResponse rather than a NewsPraiseBean.
     */
    public NewsPraiseBean addNewsPraiseCount(NewsAddPraiseParams params) {
        return new ApiRequest("contentapi/api/content/addNewsPraiseCount", apiConfig)
                .execute(NewsPraiseBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns the generic CommonResponse, so unlike the two addNewsPraise variants it yields no
     * NewsPraiseBean to read a praise result from.
     */
    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        return new ApiRequest("contentapi/api/content/addPraiseCount", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Each call to this counter method issues exactly one POST; nothing in this class batches or
     * deduplicates repeated calls.
     */
    public CommonResponse addReadCount(AddReadCountParams params) {
        return new ApiRequest("contentapi/api/content/addReadCount", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Like addReadCount, a single POST per call returning CommonResponse.
     */
    public CommonResponse addShareCount(AddShareCountParams params) {
        return new ApiRequest("contentapi/api/content/addShareCount", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * cancelAdvance and doAdvance share DoAdvanceParams and DoAdvanceResult, so the same params
     * object can be passed to either; only the path differs.
     */
    public DoAdvanceResult cancelAdvance(DoAdvanceParams params) {
        return new ApiRequest("contentapi/api/content/cancelAdvance", apiConfig)
                .execute(DoAdvanceResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Counterpart path to addCollect, but with its own params class, so the map built for
     * addCollect is not passed here.
     */
    public CommonResponse cancelCollect(CancelCollectParams params) {
        return new ApiRequest("contentapi/api/content/cancelCollect", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Uses LiveCancelParams from the news params package and returns the generic CommonResponse.
     */
    public CommonResponse cancelLive(LiveCancelParams params) {
        return new ApiRequest("contentapi/api/content/cancelLive", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same types as cancelAdvance; the reply is DoAdvanceResult rather than CommonResponse.
     */
    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        return new ApiRequest("contentapi/api/content/doAdvance", apiConfig)
                .execute(DoAdvanceResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes no arguments: the posted map comes from a CommonParams created fresh on each call, so
     * only what CommonParams fills in by itself is sent.
     */
    public GetAdvanceCountResponse getAdvanceCount() {
        return new ApiRequest("contentapi/api/content/getAdvanceCount", apiConfig)
                .execute(GetAdvanceCountResponse.class, HttpMethod.POST, new CommonParams().getMap());
    }

    public GetArticlesTxtInfoResponse getArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        return new ApiRequest("contentapi/api/content/getArticlesTxtInfo", apiConfig)
                .execute(GetArticlesTxtInfoResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * One of many methods returning NewsContentResult, so audio, carousel, channel, timeline,
     * related and search replies can all be handled through the same result type.
     */
    public NewsContentResult getAudioList(GetAudioListParams params) {
        return new ApiRequest("contentapi/api/content/getAudioList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getCarouseList and getCarouseListNew use different params classes and paths but the same
     * NewsContentResult, so a change to one leaves the other untouched.
     */
    public NewsContentResult getCarouseList(CarouseListParams params) {
        return new ApiRequest("contentapi/api/content/getCarouseList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getCarouseListNew(CarouseListNewParams params) {
        return new ApiRequest("contentapi/api/content/getCarouseListNew", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Posts GetChannelAllContentsParams and reads the reply as NewsContentResult, the same type as
     * the channel-code lookup below.
     */
    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        return new ApiRequest("contentapi/api/content/getChannelAllContents", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public CollectListResult getCollectList(CollectListParams params) {
        return new ApiRequest("contentapi/api/content/getCollectList", apiConfig)
                .execute(CollectListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The method name keeps the path's spelling getCommontList; the method can be renamed freely,
     * but the path string has to keep matching the server endpoint.
     */
    public CommentListResult getCommontList(CommentListParams params) {
        return new ApiRequest("contentapi/api/content/getCommontList", apiConfig)
                .execute(CommentListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The detail call takes its own EntryDetailParams, separate from the EntryListParams used by
     * getEntryList.
     */
    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        return new ApiRequest("contentapi/api/content/getEntryDetail", apiConfig)
                .execute(EntryDetailResult.class, HttpMethod.POST, params.getMap());
    }

    public EntryListResult getEntryList(EntryListParams params) {
        return new ApiRequest("contentapi/api/content/getEntryList", apiConfig)
                .execute(EntryListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Reads the live comment thread that addLiveComment posts to, with its own params and result
     * classes.
     */
    public LiveCommentListResult getLiveCommentList(LiveCommentListParams params) {
        return new ApiRequest("contentapi/api/content/getLiveCommentList", apiConfig)
                .execute(LiveCommentListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns LiveReportListResult, the same type getReportList returns for ReportParams, so both
     * replies can go through the same handling.
     */
    public LiveReportListResult getLiveReportList(LiveReportParams params) {
        return new ApiRequest("contentapi/api/content/getLiveReportList", apiConfig)
                .execute(LiveReportListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes NewsLiveListParams, a class the live list call does not use; getNewsLiveList takes
     * RequestLiveListParams instead.
     */
    public LiveStateResult getLiveState(NewsLiveListParams params) {
        return new ApiRequest("contentapi/api/content/getLiveState", apiConfig)
                .execute(LiveStateResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes a caller-built CommonParams, unlike the argument-free calls that build one themselves,
     * so the caller decides which instance is sent.
     */
    public MultLiveResult getMultLive(CommonParams params) {
        return new ApiRequest("contentapi/api/content/getMultLive", apiConfig)
                .execute(MultLiveResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Method name and path differ: it posts GetNewsBySiteCodeParams to getContentListByCode, so a
     * search for the path by the method name will not find it.
     */
    public NewsContentResult getNewsByChannelCode(GetNewsBySiteCodeParams params) {
        return new ApiRequest("contentapi/api/content/getContentListByCode", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getNewsContentList and getNewsContentListPaged accept the same NewsContentListParams and
     * return the same type; the caller chooses the path.
     */
    public NewsContentResult getNewsContentList(NewsContentListParams params) {
        return new ApiRequest("contentapi/api/content/getNewsContentList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same params and result as getNewsContentList, posted to the Paged path.
     */
    public NewsContentResult getNewsContentListPaged(NewsContentListParams params) {
        return new ApiRequest("contentapi/api/content/getNewsContentListPaged", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        return new ApiRequest("contentapi/api/content/getNewsDetail", apiConfig)
                .execute(NewsDetailResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Argument-free: a new CommonParams supplies the map on every call.
     */
    public NewsContentResult getNewsList() {
        return new ApiRequest("contentapi/api/content/getNewsList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * The live list is read as NewsLiveListResult from the live response package, not as
     * NewsContentResult.
     */
    public NewsLiveListResult getNewsLiveList(RequestLiveListParams params) {
        return new ApiRequest("contentapi/api/content/getNewsLiveList", apiConfig)
                .execute(NewsLiveListResult.class, HttpMethod.POST, params.getMap());
    }

    public NewsPropertiesResult getNewsProperties(NewsPropertiesParams params) {
        return new ApiRequest("contentapi/api/content/getNewsProperties", apiConfig)
                .execute(NewsPropertiesResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Style cards come back as NewsContentResult, the shared list type, rather than a
     * card-specific result.
     */
    public NewsContentResult getNewsStyleCard(NewsStyleCardParams params) {
        return new ApiRequest("contentapi/api/content/getNewsStyleCard", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Argument-free like getNewsList; the map comes from a new CommonParams and the reply is read
     * as PopNewsBean.
     */
    public PopNewsBean getPopNews() {
        return new ApiRequest("contentapi/api/content/getPopNews", apiConfig)
                .execute(PopNewsBean.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * Like getMultLive, takes a caller-supplied CommonParams rather than building one.
     */
    public PPIsRecommendBean getPpRecommend(CommonParams params) {
        return new ApiRequest("contentapi/api/content/getPpRecommend", apiConfig)
                .execute(PPIsRecommendBean.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getRecommNews(RecommNewsParams params) {
        return new ApiRequest("contentapi/api/content/getRecommNews", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getRelatedContent(RelatedContentParams params) {
        return new ApiRequest("contentapi/api/content/getRelatedContent", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares LiveReportListResult with getLiveReportList but takes ReportParams and posts to a
     * different path.
     */
    public LiveReportListResult getReportList(ReportParams params) {
        return new ApiRequest("contentapi/api/content/getReportList", apiConfig)
                .execute(LiveReportListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * One of three argument-free calls that return TimeStampResult; each builds its own
     * CommonParams, and the three differ only in path.
     */
    public TimeStampResult getServerTimeStamp() {
        return new ApiRequest("contentapi/api/content/getServerTimeStamp", apiConfig)
                .execute(TimeStampResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    public SurveyDetailResult getSurveyDetail(SurveyDetailParams params) {
        return new ApiRequest("contentapi/api/content/getSurveyDetail", apiConfig)
                .execute(SurveyDetailResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The timeline list comes back as NewsContentResult, while getTimeLineStamp returns only a
     * TimeStampResult.
     */
    public NewsContentResult getTimeLine(TimeLineParams params) {
        return new ApiRequest("contentapi/api/content/getTimeLine", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same shape as getServerTimeStamp, posted to the getTimeLineStamp path.
     */
    public TimeStampResult getTimeLineStamp() {
        return new ApiRequest("contentapi/api/content/getTimeLineStamp", apiConfig)
                .execute(TimeStampResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * Third TimeStampResult call, again with a fresh CommonParams as its only data.
     */
    public TimeStampResult getTimeStampInfo() {
        return new ApiRequest("contentapi/api/content/getTimeStampInfo", apiConfig)
                .execute(TimeStampResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * Takes GetTopicAudioAroundParams from the subscribe params package, yet the reply is the
     * shared NewsContentResult.
     */
    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {
        return new ApiRequest("contentapi/api/content/getTopicAudioAround", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The one video list here that reads its reply as NewsVideoListResult instead of
     * NewsContentResult.
     */
    public NewsVideoListResult getVideoNews(VideoNewsParams params) {
        return new ApiRequest("contentapi/api/content/getVideoNews", apiConfig)
                .execute(NewsVideoListResult.class, HttpMethod.POST, params.getMap());
    }

    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        return new ApiRequest("contentapi/api/content/getVoteDetail", apiConfig)
                .execute(VoteDetailResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Keeps the ApiRequest in a local so the part named "call", which carries the progress
     * callback, is created by the same request that sends it; POSTFILE replaces POST for this
     * upload.
     */
    public CommonResponse reportData(ReportDataParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("contentapi/api/content/reportData", apiConfig);
        // The params map and the created part are passed together to execute, which returns the
        // reply as CommonResponse.
        return request.execute(CommonResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }

    public CommonResponse reportFirstInstallation(FirstInstallationParams params) {
        return new ApiRequest("contentapi/api/content/reportFirstInstallation", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes SearchLiveTypeParams from the subscribe params package and returns the shared
     * NewsContentResult.
     */
    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        return new ApiRequest("contentapi/api/content/searchLiveType", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Posts to search/v2 rather than a path named after the method, so the version segment lives
     * only in this string.
     */
    public NewsContentResult searchNews(SearchNewsParams params) {
        return new ApiRequest("contentapi/api/content/search/v2", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /** The text of a page, such as a paid article's encoded body. */
    public String getUrlContent(String url) {
        // Unlike the other calls, the caller's url is used as the request address exactly as
        // given; no params map or HTTP method is chosen here, and getText returns the reply as a
        // String rather than an instance of a response class.
        return new ApiRequest(url, apiConfig).getText();
    }
}
