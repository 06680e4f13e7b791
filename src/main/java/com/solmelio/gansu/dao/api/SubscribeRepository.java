/*
 * Exposes the subscribe endpoints under mpapi/api/mp/subscribe/, one method per path. A call
 * builds a new ApiRequest from its path and the inherited apiConfig, sends the params map, and
 * returns the body decoded into the method's result type, so no request object outlives its call.
 * Every method uses plain POST except reportData, which uses POSTFILE with an extra part that
 * carries an UploadCallback. Many endpoints share a params or result class, so a change to one of
 * those classes changes every call that uses it.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.alrecord.ChallengeListParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddMediaCommentParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerParams;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.ChallengeDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.CreateMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.CreateQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.solmelio.gansu.dao.model.params.subscribe.LeaveMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaGatherListParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaGroupListParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaInfoParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaItemListParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaMessageDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.OSSConfigParams;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestMCommentListParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestPushUrlParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.params.subscribe.SubscribeActivityParams;
import com.solmelio.gansu.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.solmelio.gansu.dao.model.params.subscribe.XcLiveListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.params.user.AddReporterCommentParams;
import com.solmelio.gansu.dao.model.params.user.CheckRegisterResponse;
import com.solmelio.gansu.dao.model.params.user.MediaCheckRegisterParams;
import com.solmelio.gansu.dao.model.params.user.ReporterLiveCommentListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.AnswerResponse;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.GetPushUrlResult;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageResponse;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaContentListGatherResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupListResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoResult;
import com.solmelio.gansu.dao.model.response.subscribe.NewsMediaComment;
import com.solmelio.gansu.dao.model.response.subscribe.OSSConfigBean;
import com.solmelio.gansu.dao.model.response.subscribe.PaiChallengeListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.dao.model.response.subscribe.QuestionPraiseResponse;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.model.response.subscribe.UserFollowListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.dao.model.response.user.ReporterLiveCommentListResponse;
import com.solmelio.gansu.dao.service.ApiFacade;

/**
 * Extends BaseApi, which supplies the apiConfig field that every method reads. The class declares
 * no fields of its own, so per-call state lives only in the ApiRequest each method creates.
 */
public class SubscribeRepository extends BaseApi {

    /**
     * Hands the context and a config built from it by ApiConfig.create to BaseApi. That config is
     * the one used by all endpoints in this class.
     */
    public SubscribeRepository(Context context, ApiFacade apiFacade) {
        super(context, ApiConfig.create(context));
    }

    /**
     * addMediaCollection and collectMedia both take MediaAddCollectParams and return
     * CommonResponse. Only the path differs, so pick by endpoint, not by signature.
     */
    public CommonResponse addMediaCollection(MediaAddCollectParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/addMediaCollection", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Uses AddMediaCommentParams. addSubscribeComment and addReporterComment post other params
     * classes to their own paths.
     */
    public CommonResponse addMediaComment(AddMediaCommentParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/addMediaComment", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes the same AddPraiseParams and returns the same NewsPraiseBean as addPraise. Only the
     * endpoint path tells the two apart.
     */
    public NewsPraiseBean addMediaPraise(AddPraiseParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/addMediaPraise", apiConfig)
                .execute(NewsPraiseBean.class, HttpMethod.POST, params.getMap());
    }

    public NewsPraiseBean addPraise(AddPraiseParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/addPraise", apiConfig)
                .execute(NewsPraiseBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The params class comes from the user package, yet the call posts to the subscribe path like
     * the rest of this class.
     */
    public CommonResponse addReporterComment(AddReporterCommentParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/addReporterComment", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes AddCommentParams from the news package rather than a subscribe params class.
     */
    public CommonResponse addSubscribeComment(AddCommentParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/addSubscribeComment", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Decodes into AnswerResponse, which no other method here uses.
     */
    public AnswerResponse answer(AnswerParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/answer", apiConfig)
                .execute(AnswerResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * answerMessage, answerQuestion, createQuestion and uploadInputQuestionFile all decode into
     * InputQuestionResponse, so that class must fit each of these replies.
     */
    public InputQuestionResponse answerMessage(AnswerMessageParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/answerMessage", apiConfig)
                .execute(InputQuestionResponse.class, HttpMethod.POST, params.getMap());
    }

    public InputQuestionResponse answerQuestion(AnswerQuestionParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/answerQuestion", apiConfig)
                .execute(InputQuestionResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The reply class CheckRegisterResponse is imported from the user params package but is used
     * here as the type that execute decodes into.
     */
    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/checkMediaRegister", apiConfig)
                .execute(CheckRegisterResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse collectMedia(MediaAddCollectParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/collectMedia", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns only a CommonResponse, while createQuestion returns an InputQuestionResponse for a
     * similar create call.
     */
    public CommonResponse createMessage(CreateMessageParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/createMessage", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/createQuestion", apiConfig)
                .execute(InputQuestionResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The path spells deletePaipai with a lowercase second "pai", unlike the DeletePaiPaiParams
     * class name. The string is sent exactly as written.
     */
    public CommonResponse deletePaipai(DeletePaiPaiParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/deletePaipai", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * editAnswerMessage and editAnswerQuestion return CommonResponse, whereas the first answer
     * calls return InputQuestionResponse.
     */
    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/editAnswerMessage", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/editAnswerQuestion", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * followMedia and unfollowMedia take the same FollowMediaParams, and only the path decides
     * which action the server takes.
     */
    public CommonResponse followMedia(FollowMediaParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/followMedia", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getAllPaipai, getAudiosByAttention, getContentListByType, getFollowList, getHotList,
     * getHotTopicList, getMediaGatherContent and getSubscribeAudioAround all decode into
     * NewsContentResult from the news response package.
     */
    public NewsContentResult getAllPaipai(ObtainAllPaiParams param) {
        return new ApiRequest("mpapi/api/mp/subscribe/getAllPaipai", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, param.getMap());
    }

    public NewsContentResult getAudiosByAttention(GetAudiosByAttentionParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getAudiosByAttention", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Decodes straight into ChallengeDetailBean.
     */
    public ChallengeDetailBean getChallengeDetail(ChallengeDetailParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getChallengeDetail", apiConfig)
                .execute(ChallengeDetailBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * ChallengeListParams comes from the alrecord params package, and the reply is decoded as
     * PaiChallengeListResponse.
     */
    public PaiChallengeListResponse getChallengeList(ChallengeListParams param) {
        return new ApiRequest("mpapi/api/mp/subscribe/getChallengeList", apiConfig)
                .execute(PaiChallengeListResponse.class, HttpMethod.POST, param.getMap());
    }

    public NewsContentResult getContentListByType(GetContentListByTypeParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getContentListByType", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getFollowList(FollowListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getFollowList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getFollowMediaList, getMediaItemList, getRecommendMediaItemList, getRecommendSubscribes and
     * searchMediaItems all decode into SubscribeRecommendListResult.
     */
    public SubscribeRecommendListResult getFollowMediaList(FollowMediaListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getFollowMediaList", apiConfig)
                .execute(SubscribeRecommendListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getGroupListByCode and getMediaGroupList both yield MediaGroupListResult but take different
     * params classes.
     */
    public MediaGroupListResult getGroupListByCode(GetGroupListByCodeParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getGroupListByCode", apiConfig)
                .execute(MediaGroupListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getHotList and getHotTopicList share HotListParams, so the same params object can be posted
     * to either path.
     */
    public NewsContentResult getHotList(HotListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getHotList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getHotTopicList(HotListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getHotTopicList", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * LeaveMessageResponse is the reply type for this endpoint only.
     */
    public LeaveMessageResponse getLeaveMessage(LeaveMessageParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getLeaveMessage", apiConfig)
                .execute(LeaveMessageResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Separate from getMediaComments. This path takes RequestMCommentListParams and returns
     * MediaCommentResult, while that one takes CommentListParams and returns
     * MediaCommentListResponse.
     */
    public MediaCommentResult getMediaCommentList(RequestMCommentListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaCommentList", apiConfig)
                .execute(MediaCommentResult.class, HttpMethod.POST, params.getMap());
    }

    public MediaCommentListResponse getMediaComments(CommentListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaComments", apiConfig)
                .execute(MediaCommentListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Decodes into MediaBean, a type that no other method here returns.
     */
    public MediaBean getMediaContentDetail(MediaContentDetailParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaContentDetail", apiConfig)
                .execute(MediaBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes the same MediaGatherListParams as getMediaGatherList but decodes into
     * NewsContentResult instead of MediaContentListGatherResult.
     */
    public NewsContentResult getMediaGatherContent(MediaGatherListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaGatherContent", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    public MediaContentListGatherResult getMediaGatherList(MediaGatherListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaGatherList", apiConfig)
                .execute(MediaContentListGatherResult.class, HttpMethod.POST, params.getMap());
    }

    public MediaGroupListResult getMediaGroupList(MediaGroupListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaGroupList", apiConfig)
                .execute(MediaGroupListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns MediaInfoResult, while getMediaInfoByCode and getMediaInfoById return MediaInfoBean,
     * each with its own params class.
     */
    public MediaInfoResult getMediaInfo(MediaInfoParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaInfo", apiConfig)
                .execute(MediaInfoResult.class, HttpMethod.POST, params.getMap());
    }

    public MediaInfoBean getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaInfoByCode", apiConfig)
                .execute(MediaInfoBean.class, HttpMethod.POST, params.getMap());
    }

    public MediaInfoBean getMediaInfoById(GetMediaInfoParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaInfoById", apiConfig)
                .execute(MediaInfoBean.class, HttpMethod.POST, params.getMap());
    }

    public SubscribeRecommendListResult getMediaItemList(MediaItemListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMediaItemList", apiConfig)
                .execute(SubscribeRecommendListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getMessageDetail and getQuestionDetail both decode into QueryQuestionDetailResponse, so
     * messages and questions share one detail type.
     */
    public QueryQuestionDetailResponse getMessageDetail(MediaMessageDetailParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getMessageDetail", apiConfig)
                .execute(QueryQuestionDetailResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares CommentListParams with getMediaComments, but decodes the reply as NewsMediaComment.
     */
    public NewsMediaComment getNewsComments(CommentListParams param) {
        return new ApiRequest("mpapi/api/mp/subscribe/getNewsComments", apiConfig)
                .execute(NewsMediaComment.class, HttpMethod.POST, param.getMap());
    }

    /**
     * The reply is decoded into OSSConfigBean. Its contents are not read in this class.
     */
    public OSSConfigBean getOssConfig(OSSConfigParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getOssConfig", apiConfig)
                .execute(OSSConfigBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Posts RequestPushUrlParams and decodes the reply into GetPushUrlResult.
     */
    public GetPushUrlResult getPushUrl(RequestPushUrlParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getPushUrl", apiConfig)
                .execute(GetPushUrlResult.class, HttpMethod.POST, params.getMap());
    }

    public QueryQuestionDetailResponse getQuestionDetail(QueryQuestionDetailParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getQuestionDetail", apiConfig)
                .execute(QueryQuestionDetailResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * getQuestionPraise and praiseQuestion share QuestionPraiseParams. The first returns
     * QuestionPraiseResponse, and the second only a CommonResponse.
     */
    public QuestionPraiseResponse getQuestionPraise(QuestionPraiseParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getQuestionPraise", apiConfig)
                .execute(QuestionPraiseResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same params class and result type as getMediaItemList. The path alone selects the
     * recommended list.
     */
    public SubscribeRecommendListResult getRecommendMediaItemList(MediaItemListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getRecommendMediaItemList", apiConfig)
                .execute(SubscribeRecommendListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes no arguments. A new CommonParams is created on each call and its map is posted, so the
     * body holds whatever a fresh CommonParams puts there.
     */
    public SubscribeRecommendListResult getRecommendSubscribes() {
        return new ApiRequest("mpapi/api/mp/subscribe/getRecommendSubscribes", apiConfig)
                .execute(SubscribeRecommendListResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * The params and result classes both come from the user packages, though the path is under
     * subscribe.
     */
    public ReporterLiveCommentListResponse getReporterLiveCommentList(ReporterLiveCommentListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getReporterLiveCommentList", apiConfig)
                .execute(ReporterLiveCommentListResponse.class, HttpMethod.POST, params.getMap());
    }

    public NewsContentResult getSubscribeAudioAround(GetSubscribeAudioAroundParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getSubscribeAudioAround", apiConfig)
                .execute(NewsContentResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes a caller-supplied CommonParams, unlike getRecommendSubscribes, which builds its own.
     */
    public UserFollowListResponse getUserFollowList(CommonParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getUserFollowList", apiConfig)
                .execute(UserFollowListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Posts XcLiveListParams and decodes the reply into XcLiveBean.
     */
    public XcLiveBean getXcLiveList(XcLiveListParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/getXcLiveList", apiConfig)
                .execute(XcLiveBean.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse praiseQuestion(QuestionPraiseParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/praiseQuestion", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns QueryMessageByMediaBean, while the question lookups below use
     * QueryQuestionByCodeBean.
     */
    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/queryMessageByMedia", apiConfig)
                .execute(QueryMessageByMediaBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * queryQuestionByCode and queryQuestionByMedia take different params classes but both decode
     * into QueryQuestionByCodeBean.
     */
    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/queryQuestionByCode", apiConfig)
                .execute(QueryQuestionByCodeBean.class, HttpMethod.POST, params.getMap());
    }

    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/queryQuestionByMedia", apiConfig)
                .execute(QueryQuestionByCodeBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is the only POSTFILE call in this class. The request is held in a local so createPart
     * can be called on the same ApiRequest that executes it. That adds a part named "call", built
     * from the callback, next to the params map. ReportDataParams comes from the sxpolitics
     * package.
     */
    public CommonResponse reportData(ReportDataParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/subscribe/reportData", apiConfig);
        return request.execute(CommonResponse.class, HttpMethod.POSTFILE, params.getMap(),
                request.createPart("call", callback));
    }

    /**
     * Search results share SubscribeRecommendListResult with the media item list calls, so one
     * type serves both browsing and searching.
     */
    public SubscribeRecommendListResult searchMediaItems(SearchMediaItemParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/searchMediaItems", apiConfig)
                .execute(SubscribeRecommendListResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * subscribeActivity and unsubscribeActivity use separate params classes, unlike followMedia
     * and unfollowMedia, which share one.
     */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/subscribeActivity", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse unfollowMedia(FollowMediaParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/unfollowMedia", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/unsubscribeActivity", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Sent with plain POST and only the params map, with no part added as reportData does. The
     * reply is decoded into InputQuestionResponse.
     */
    public InputQuestionResponse uploadInputQuestionFile(InputQuestionUploadFileParams params) {
        return new ApiRequest("mpapi/api/mp/subscribe/uploadInputQuestionFile", apiConfig)
                .execute(InputQuestionResponse.class, HttpMethod.POST, params.getMap());
    }
}
