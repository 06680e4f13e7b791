/*
 * Exposes the app's server endpoints as one typed method each, all sharing the context and config
 * given at construction. Each method builds a fresh ApiRequest for a relative path and turns its
 * params object into a map through getMap. It then calls execute with a response class, an
 * HttpMethod and that map, and returns the result unchanged. Upload methods also build named
 * RequestParts from the params and an UploadCallback and pass them after the map, mostly with
 * POSTFILE. No per-call state is kept, because every call creates its own ApiRequest.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.api.base.BaseApi;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.request.ApiRequest;
import com.solmelio.gansu.common.api.request.model.HttpMethod;
import com.solmelio.gansu.common.api.request.model.RequestPart;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.MineCollectionParams;
import com.solmelio.gansu.dao.model.params.user.AnchorRegisterParams;
import com.solmelio.gansu.dao.model.params.user.AnchorRegisterTwoParams;
import com.solmelio.gansu.dao.model.params.user.ApplyMediaParams;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.CancelMediaCollectionParams;
import com.solmelio.gansu.dao.model.params.user.CancelNewsCollectionParams;
import com.solmelio.gansu.dao.model.params.user.ChangePhoneParams;
import com.solmelio.gansu.dao.model.params.user.CheckPayResultParams;
import com.solmelio.gansu.dao.model.params.user.ContentPayParams;
import com.solmelio.gansu.dao.model.params.user.CreateQuestionFeeParams;
import com.solmelio.gansu.dao.model.params.user.FeedBackParams;
import com.solmelio.gansu.dao.model.params.user.FinishCastParams;
import com.solmelio.gansu.dao.model.params.user.IsNeedMergeParams;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.LogoutParams;
import com.solmelio.gansu.dao.model.params.user.MediaSendAuthCodeParams;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.QueryApplyByPhoneParams;
import com.solmelio.gansu.dao.model.params.user.QuestionWatchPayParams;
import com.solmelio.gansu.dao.model.params.user.RegisterMediaDetailParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.RetrievePwdParams;
import com.solmelio.gansu.dao.model.params.user.RewardPayParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.params.user.SetInviteCodeParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.params.user.UploadMissiveParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.subscribe.CityCommentListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.model.response.user.AnchorRegistResult;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.model.response.user.ApplyRecordInfoResult;
import com.solmelio.gansu.dao.model.response.user.AuditStatusBean;
import com.solmelio.gansu.dao.model.response.user.AuthGroupListBean;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaResponse;
import com.solmelio.gansu.dao.model.response.user.CollectionResponse;
import com.solmelio.gansu.dao.model.response.user.GetDownloadPageResult;
import com.solmelio.gansu.dao.model.response.user.IsNeedMergeResult;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.MediaDetailBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceListResponse;
import com.solmelio.gansu.dao.model.response.user.PayResponse;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.model.response.user.UploadMediaIconUrlResponse;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

import java.util.List;

/**
 * The first path segment picks the server service (memberapi, mpapi, contentapi, serviceapi,
 * intracityapi, operationapi), and the class passed to execute fixes the returned type. Each path
 * literal lives in its own method, so editing one changes only that call.
 */
public class RemoteApi extends BaseApi {

    /**
     * Both arguments go straight to BaseApi. The apiConfig read by every method below is the
     * inherited field, so the config given here is used by all requests from this instance.
     */
    public RemoteApi(Context context, ApiConfig apiConfig) {
        super(context, apiConfig);
    }

    /**
     * Posts to the member service and reads the reply as PhoneRegisterResult, the only method that
     * returns that type.
     */
    public PhoneRegisterResult checkPhoneRegistered(PhoneRegisterParams params) {
        return new ApiRequest("memberapi/api/member/isRegister", apiConfig)
                .execute(PhoneRegisterResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Gets back only the generic CommonResponse, so any data beyond the common fields is not typed
     * by this call.
     */
    public CommonResponse queryApplyByPhone(QueryApplyByPhoneParams params) {
        return new ApiRequest("mpapi/api/mp/media/queryApplyByPhone", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns PayResponse, as do payForContent, createChargedQuestion, payReward and the two
     * contentapi pay methods. A change to that class affects all six calls.
     */
    public PayResponse questionWatchPay(QuestionWatchPayParams params) {
        return new ApiRequest("mpapi/api/mp/payment/questionWatchPay", apiConfig)
                .execute(PayResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is one of four code requests, with register, reset password, bind phone and login, that
     * take SendCodeParams and return CodeResult. They differ only by path, so the method chosen,
     * not the params, decides which code is requested.
     */
    public CodeResult requestRegisterSmsCode(SendCodeParams params) {
        return new ApiRequest("memberapi/api/member/v2/getMRegisSmsCode", apiConfig)
                .execute(CodeResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Sends RegisterParams to the v2 member registration path and reads RegisterResult.
     */
    public RegisterResult register(RegisterParams params) {
        return new ApiRequest("memberapi/api/member/v2/doMRegis", apiConfig)
                .execute(RegisterResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is the only call to the serviceapi service.
     */
    public AppServiceResult getLevelAndServiceList(ServiceParams params) {
        return new ApiRequest("serviceapi/api/service/getLevelAndServiceList", apiConfig)
                .execute(AppServiceResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Multipart upload. The file from the params and the callback each become a named part, and
     * both are passed after the map. The callback goes in as a part named "call", the same pattern
     * every method here that takes an UploadCallback follows.
     */
    public CommonResponse applyMediaWithFile(AnchorRegisterTwoParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/media/applyMedia", apiConfig);
        RequestPart file = request.createPart("file", params.getFile());
        RequestPart call = request.createPart("call", callback);
        return request.execute(CommonResponse.class,
                HttpMethod.POSTFILE,
                params.getMap(),
                file,
                call);
    }


    /**
     * Removes a media collection through mpapi. News collections use cancelNewsCollection below,
     * which targets a different service with its own params class.
     */
    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams params) {
        return new ApiRequest("mpapi/api/mp/content/delCollect", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is the contentapi counterpart of cancelMediaCollection. The path ends in deleteCollect,
     * not delCollect.
     */
    public CommonResponse cancelNewsCollection(CancelNewsCollectionParams params) {
        return new ApiRequest("contentapi/api/content/deleteCollect", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }


    /**
     * The intracity path has no api/ segment, unlike the others. It is sent with GET, as is
     * getMyNewsComments, while getMyMediaComments uses POST with the same MyCommentsParams.
     */
    public CityCommentListResponse getMyCityComments(MyCommentsParams params) {
        return new ApiRequest("intracityapi/myComment", apiConfig)
                .execute(CityCommentListResponse.class, HttpMethod.GET, params.getMap());
    }

    /**
     * Takes MineCollectionParams, like getMediaCollections, but reads news collections from
     * contentapi into CollectionResponse.
     */
    public CollectionResponse getNewsCollections(MineCollectionParams params) {
        return new ApiRequest("contentapi/api/content/getCollectList", apiConfig)
                .execute(CollectionResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Uses the same params class as getNewsCollections, but reads from mpapi into
     * CollectionMediaResponse.
     */
    public CollectionMediaResponse getMediaCollections(MineCollectionParams params) {
        return new ApiRequest("mpapi/api/mp/content/getMyCollectContentList", apiConfig)
                .execute(CollectionMediaResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Its path shares the doMergeBind prefix with bindPhone. The two return different result
     * types, IsNeedMergeResult here and BindPhoneResult there.
     */
    public IsNeedMergeResult checkNeedMergeAccount(IsNeedMergeParams params) {
        return new ApiRequest("memberapi/api/member/v2/doMergeBindCheck", apiConfig)
                .execute(IsNeedMergeResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Sent with GET and read as CommentListResult, a type from the news response package.
     */
    public CommentListResult getMyNewsComments(MyCommentsParams params) {
        return new ApiRequest("contentapi/api/content/getMyCommentList", apiConfig)
                .execute(CommentListResult.class, HttpMethod.GET, params.getMap());
    }

    /**
     * Sent with POST even though it takes the same params as the two GET comment lookups above.
     */
    public MediaCommentListResponse getMyMediaComments(MyCommentsParams params) {
        return new ApiRequest("mpapi/api/mp/comment/queryMyLevelCommentList", apiConfig)
                .execute(MediaCommentListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Posts to the same path as uploadMediaIcon. It takes AnchorRegisterParams and reads the reply
     * as AnchorRegistResult instead of UploadMediaIconUrlResponse.
     */
    public AnchorRegistResult uploadAnchorRegisterFile(AnchorRegisterParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/media/uploadMediaIconUrl", apiConfig);
        RequestPart file = request.createPart("file", params.getFile());
        RequestPart call = request.createPart("call", callback);
        return request.execute(AnchorRegistResult.class,
                HttpMethod.POSTFILE,
                params.getMap(),
                file,
                call);
    }

    /**
     * Sends RetrievePwdParams to the v2 member path and returns the generic CommonResponse.
     */
    public CommonResponse findBackPassword(RetrievePwdParams params) {
        return new ApiRequest("memberapi/api/member/v2/findBackPasswordByNoice", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes SendCodeParams like the SMS-code requests but returns CommonResponse, not CodeResult.
     * Media accounts use sendMediaAuthCode on mpapi instead.
     */
    public CommonResponse requestSendAuthCode(SendCodeParams params) {
        return new ApiRequest("memberapi/api/member/sendAuthCode", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is the mpapi counterpart of requestSendAuthCode, with its own params class.
     */
    public CommonResponse sendMediaAuthCode(MediaSendAuthCodeParams params) {
        return new ApiRequest("mpapi/api/mp/media/sendAuthCode", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Returns only CommonResponse, so success is judged from the common fields alone.
     */
    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        return new ApiRequest("memberapi/api/member/setInviteCode", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Sends SetPwdParams to the non-v2 member path doResetPass. The code for it is requested
     * through requestResetPasswordSmsCode.
     */
    public CommonResponse resetPassword(SetPwdParams params) {
        return new ApiRequest("memberapi/api/member/doResetPass", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Uses the same params and result types as the other SMS-code requests and differs from them
     * only by path.
     */
    public CodeResult requestResetPasswordSmsCode(SendCodeParams params) {
        return new ApiRequest("memberapi/api/member/v2/getSmsCdoeByResetPwd", apiConfig)
                .execute(CodeResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Builds different parts depending on whether the params carry any files. Both branches send
     * POSTFILE with a "content" part and a "call" part.
     */
    public CommonResponse submitFeedback(FeedBackParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("operationapi/api/operation/feedback/doFeedback", apiConfig);
        List<String> filesList = params.getFiles();
        // Only a non-null, non-empty list takes this branch. Null and empty both fall to the else
        // branch, which sends no "files" part.
        if (filesList != null && !filesList.isEmpty()) {
            // The whole list becomes a single part named "files", not one part per entry.
            RequestPart fileParts = request.createPart("files", filesList);
            RequestPart call = request.createPart("call", callback);
            RequestPart content = request.createPart("content", params.getContent());
            // Parts are passed in the order content, files, call. The else branch passes content,
            // then call.
            return request.execute(CommonResponse.class,
                    HttpMethod.POSTFILE,
                    params.getMap(),
                    content,
                    fileParts,
                    call);
        } else {
            // Even without files this still uses POSTFILE, so text-only feedback goes through the
            // same file-post call as feedback with attachments.
            RequestPart content = request.createPart("content", params.getContent());
            RequestPart call = request.createPart("call", callback);
            return request.execute(CommonResponse.class, HttpMethod.POSTFILE, params.getMap(), content, call);
        }


    }

    /**
     * Sends ThirdLoginParams to the v2 member path and reads ThirdLoginResult.
     */
    public ThirdLoginResult thirdPartyLogin(ThirdLoginParams params) {
        return new ApiRequest("memberapi/api/member/v2/doMThirdLoginout", apiConfig)
                .execute(ThirdLoginResult.class, HttpMethod.POST, params.getMap());
    }


    /**
     * This is the only upload here that takes no UploadCallback. Only the map and one "file" part
     * go to execute.
     */
    public UploadHeadImgResult uploadHeadImage(UploadHeadImgParams params) {
        ApiRequest request = new ApiRequest("memberapi/api/member/v2/uploadFile", apiConfig);
        RequestPart file = request.createPart("file", params.getFile());
        return request.execute(UploadHeadImgResult.class, HttpMethod.POSTFILE, params.getMap(), file);
    }

    /**
     * Has the same shape as uploadBackgroundImage and uploadMediaIcon: UploadMissiveParams in,
     * UploadMediaIconUrlResponse out, one file part plus the callback part. Only the path differs.
     */
    public UploadMediaIconUrlResponse uploadApplyRecordFile(UploadMissiveParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/media/uploadApplyRecordFile", apiConfig);
        RequestPart file = request.createPart("file", params.getFile());
        RequestPart call = request.createPart("call", callback);
        return request.execute(UploadMediaIconUrlResponse.class,
                HttpMethod.POSTFILE,
                params.getMap(),
                file,
                call);
    }

    /**
     * Passes only the map and the "call" part to execute, using plain POST rather than POSTFILE.
     */
    public CommonResponse applyMediaV2(ApplyMediaParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/media/applyMediaV2", apiConfig);
        List<String> filesList = params.getFiles();
        RequestPart call = request.createPart("call", callback);

        return request.execute(CommonResponse.class, HttpMethod.POST, params.getMap(), call);
    }


    /**
     * Differs from uploadApplyRecordFile only by path.
     */
    public UploadMediaIconUrlResponse uploadBackgroundImage(UploadMissiveParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/media/uploadBackGround", apiConfig);
        RequestPart file = request.createPart("file", params.getFile());
        RequestPart call = request.createPart("call", callback);
        return request.execute(UploadMediaIconUrlResponse.class,
                HttpMethod.POSTFILE,
                params.getMap(),
                file,
                call);
    }

    /**
     * Reads the reply as BindPhoneResult. Its path is paired by prefix with checkNeedMergeAccount.
     */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        return new ApiRequest("memberapi/api/member/v2/doMergeBindPhone", apiConfig)
                .execute(BindPhoneResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Shares its path with uploadAnchorRegisterFile but uses UploadMissiveParams and a different
     * response class, so one server path is read here as two types.
     */
    public UploadMediaIconUrlResponse uploadMediaIcon(UploadMissiveParams params,
                                                      UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/media/uploadMediaIconUrl", apiConfig);
        RequestPart file = request.createPart("file", params.getFile());
        RequestPart call = request.createPart("call", callback);
        return request.execute(UploadMediaIconUrlResponse.class,
                HttpMethod.POSTFILE,
                params.getMap(),
                file,
                call);
    }

    /**
     * This code request differs from the login, register and reset-password requests only by path.
     */
    public CodeResult requestBindPhoneCode(SendCodeParams params) {
        return new ApiRequest("memberapi/api/member/v2/getBindPhoneCode", apiConfig)
                .execute(CodeResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Posts ChangePhoneParams to the non-v2 member path and returns CommonResponse.
     */
    public CommonResponse changePhone(ChangePhoneParams params) {
        return new ApiRequest("memberapi/api/member/changePhone", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Checks payment on mpapi. checkContentPayResult sends the same CheckPayResultParams to
     * contentapi, so the caller must pick the service that created the payment.
     */
    public CommonResponse checkMediaPayResult(CheckPayResultParams params) {
        return new ApiRequest("mpapi/api/mp/payment/checkPayResult", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is the mpapi form of a content payment. payContentViaContentApi posts the same params
     * to contentapi.
     */
    public PayResponse payForContent(ContentPayParams params) {
        return new ApiRequest("mpapi/api/mp/payment/contentpay", apiConfig)
                .execute(PayResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Creates the question through a payment call, so the reply is PayResponse rather than
     * CommonResponse.
     */
    public PayResponse createChargedQuestion(CreateQuestionFeeParams params) {
        return new ApiRequest("mpapi/api/mp/question/createQuestionByCharge", apiConfig)
                .execute(PayResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Sends FinishCastParams to the mpapi cast path and returns only CommonResponse.
     */
    public CommonResponse stopLive(FinishCastParams params) {
        return new ApiRequest("mpapi/api/mp/cast/stopLive", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Reads from the V2 audit-status path into AuditStatusBean, using the shared CommonParams.
     */
    public AuditStatusBean getAuditStatus(CommonParams params) {
        return new ApiRequest("mpapi/api/mp/media/getAuditStatusV2", apiConfig)
                .execute(AuditStatusBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes no arguments. It builds a fresh CommonParams and sends its map, so the request carries
     * whatever CommonParams holds when newly constructed.
     */
    public GetDownloadPageResult getDownloadPage() {
        return new ApiRequest("contentapi/api/content/getDownloadPage", apiConfig)
                .execute(GetDownloadPageResult.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * Uses CommonParams, like getAuditStatus and getMediaServiceList, and reads AuthGroupListBean.
     */
    public AuthGroupListBean getAuthGroupList(CommonParams params) {
        return new ApiRequest("mpapi/api/mp/media/getGroup", apiConfig)
                .execute(AuthGroupListBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Posts UserInfoParams to the v2 customer info path and reads UserInfoBean.
     */
    public UserInfoBean getUserInfo(UserInfoParams params) {
        return new ApiRequest("memberapi/api/member/customer/v2/getInfo", apiConfig)
                .execute(UserInfoBean.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Reads the media service list from mpapi into MediaServiceListResponse.
     */
    public MediaServiceListResponse getMediaServiceList(CommonParams params) {
        return new ApiRequest("mpapi/api/mp/media/getMediaService", apiConfig)
                .execute(MediaServiceListResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes the same LoginParams and returns the same LoginResult as loginOrRegister. Only the
     * path selects between plain login and login-or-register.
     */
    public LoginResult login(LoginParams params) {
        return new ApiRequest("memberapi/api/member/v2/doMLogin", apiConfig)
                .execute(LoginResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Its path is doMLoginOrRegis, as opposed to doMLogin above.
     */
    public LoginResult loginOrRegister(LoginParams params) {
        return new ApiRequest("memberapi/api/member/v2/doMLoginOrRegis", apiConfig)
                .execute(LoginResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The SMS-code request tied to the login paths, returning CodeResult.
     */
    public CodeResult requestLoginSmsCode(SendCodeParams params) {
        return new ApiRequest("memberapi/api/member/v2/getLoginSmsCode", apiConfig)
                .execute(CodeResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes LogoutParams and returns only CommonResponse.
     */
    public CommonResponse unbindUserDevice(LogoutParams params) {
        return new ApiRequest("/memberapi/api/member/v2/unbindUserDevice", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is the mpapi reward payment. payRewardViaContentApi posts the same RewardPayParams to
     * contentapi.
     */
    public PayResponse payReward(RewardPayParams params) {
        return new ApiRequest("mpapi/api/mp/payment/rewardPay", apiConfig)
                .execute(PayResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The "call" part is built before the branch, so both branches send it. For example, a list of
     * two paths goes as POSTFILE with one "files" part, while a null or empty list goes as plain
     * POST with only the map and the callback part.
     */
    public CommonResponse modifyApplyMedia(ApplyMediaParams params, UploadCallback callback) {
        ApiRequest request = new ApiRequest("mpapi/api/mp/media/modifyApplyMedia", apiConfig);
        List<String> filesList = params.getFiles();
        RequestPart call = request.createPart("call", callback);
        // Only a non-null, non-empty list takes the file branch, matching the check in
        // submitFeedback.
        if (filesList != null && !filesList.isEmpty()) {
            RequestPart files = request.createPart("files", filesList);
            return request.execute(CommonResponse.class,
                    HttpMethod.POSTFILE,
                    params.getMap(),
                    files,
                    call);
        } else {
            return request.execute(CommonResponse.class,
                    HttpMethod.POST,
                    params.getMap(),
                    call);
        }
    }

    /**
     * Posts ModifyPwdParams to the v2 change-password path and returns CommonResponse.
     */
    public CommonResponse changePassword(ModifyPwdParams params) {
        return new ApiRequest("/memberapi/api/member/v2/doChangePass", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Sends the edited fields from ModifyUserInfoParams and returns only CommonResponse.
     */
    public CommonResponse updateUserInfo(ModifyUserInfoParams params) {
        return new ApiRequest("memberapi/api/member/v2/updateInfo", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * This is the contentapi counterpart of checkMediaPayResult, with the same params and response
     * types.
     */
    public CommonResponse checkContentPayResult(CheckPayResultParams params) {
        return new ApiRequest("contentapi/api/content/payment/checkPayResult", apiConfig)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same params and result as payForContent, but on the contentapi payment path.
     */
    public PayResponse payContentViaContentApi(ContentPayParams params) {
        return new ApiRequest("contentapi/api/content/payment/contentpay", apiConfig)
                .execute(PayResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same params and result as payReward, but on the contentapi payment path.
     */
    public PayResponse payRewardViaContentApi(RewardPayParams params) {
        return new ApiRequest("contentapi/api/content/payment/rewardPay", apiConfig)
                .execute(PayResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Takes the same RegisterMediaDetailParams as getMediaDetail but reads the V2 apply record
     * into ApplyRecordInfoResult.
     */
    public ApplyRecordInfoResult getApplyRecord(RegisterMediaDetailParams params) {
        return new ApiRequest("mpapi/api/mp/media/getApplyRecordV2", apiConfig)
                .execute(ApplyRecordInfoResult.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Uses the same params as getApplyRecord and reads the media info into MediaDetailBean.
     */
    public MediaDetailBean getMediaDetail(RegisterMediaDetailParams params) {
        return new ApiRequest("mpapi/api/mp/media/getMediaInfo", apiConfig)
                .execute(MediaDetailBean.class, HttpMethod.POST, params.getMap());
    }

}
