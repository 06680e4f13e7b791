/*
 * Routes the app's server requests through one shared object: most public methods hand their
 * params object to a single call on ApiFacade, GovApi or BoardApi and return that call's result as
 * is. A few methods also use the DataReporter held in cache. getAppConfig falls back to a saved
 * config when the remote fetch fails, and getChannelList merges the server's channel list into the
 * saved one. getNewsContentList and getNewsBySiteCode save first pages and fall back to them, and
 * the four praise methods add or remove a praise record before calling the server. getInstance
 * creates the single instance and builds all four helpers from the Context passed on the first
 * call.
 */
package com.solmelio.gansu.dao.service;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.api.network.transfer.download.DownloadCallback;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.dao.model.params.alrecord.ChallengeListParams;
import com.solmelio.gansu.dao.model.params.alrecord.CreatALPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetALFileInfoParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.RegistMediaParams;
import com.solmelio.gansu.dao.model.params.alrecord.UploadFileParams;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
import com.solmelio.gansu.dao.model.params.community.CommunityChannelParams;
import com.solmelio.gansu.dao.model.params.community.CommunityListParams;
import com.solmelio.gansu.dao.model.params.community.RequestSpecifyStreetParams;
import com.solmelio.gansu.dao.model.params.live.AddLiveCommentParams;
import com.solmelio.gansu.dao.model.params.live.DoAdvanceParams;
import com.solmelio.gansu.dao.model.params.live.LiveCommentListParams;
import com.solmelio.gansu.dao.model.params.live.LiveReportParams;
import com.solmelio.gansu.dao.model.params.live.ReportParams;
import com.solmelio.gansu.dao.model.params.live.RequestLiveListParams;
import com.solmelio.gansu.dao.model.params.main.AppInstallInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.main.FirstInstallationParams;
import com.solmelio.gansu.dao.model.params.main.FristUpLoadInfoParams;
import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.params.main.UrlLoginParams;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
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
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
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
import com.solmelio.gansu.dao.model.params.news.TopicArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicChannelArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicChildrenArticleParams;
import com.solmelio.gansu.dao.model.params.news.TopicListParams;
import com.solmelio.gansu.dao.model.params.news.VideoNewsParams;
import com.solmelio.gansu.dao.model.params.news.VoteDetailParams;
import com.solmelio.gansu.dao.model.params.paper.PaperArticleInfoParams;
import com.solmelio.gansu.dao.model.params.paper.PaperPeriodParams;
import com.solmelio.gansu.dao.model.params.politics.ActiveBannerParam;
import com.solmelio.gansu.dao.model.params.politics.ActiveListParams;
import com.solmelio.gansu.dao.model.params.politics.AddContentVisitParams;
import com.solmelio.gansu.dao.model.params.politics.AddQaParams;
import com.solmelio.gansu.dao.model.params.politics.AddQuestionParams;
import com.solmelio.gansu.dao.model.params.politics.GetCodeListParams;
import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaDetailParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaListParams;
import com.solmelio.gansu.dao.model.params.politics.GetUnitListParams;
import com.solmelio.gansu.dao.model.params.politics.SetSatisfyParams;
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
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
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
import com.solmelio.gansu.dao.model.params.subscribe.GetTopicAudioAroundParams;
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
import com.solmelio.gansu.dao.model.params.subscribe.MineCollectionParams;
import com.solmelio.gansu.dao.model.params.subscribe.OSSConfigParams;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestMCommentListParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestPushUrlParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchLiveTypeParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.params.subscribe.SubscribeActivityParams;
import com.solmelio.gansu.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.solmelio.gansu.dao.model.params.subscribe.XcLiveListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.AddFileParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.CreateInfoParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveCommentParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveDetailParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveListParams;
import com.solmelio.gansu.dao.model.params.txlive.GetUserImInfoParams;
import com.solmelio.gansu.dao.model.params.user.AddReporterCommentParams;
import com.solmelio.gansu.dao.model.params.user.AnchorRegisterParams;
import com.solmelio.gansu.dao.model.params.user.AnchorRegisterTwoParams;
import com.solmelio.gansu.dao.model.params.user.ApplyMediaParams;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.CancelMediaCollectionParams;
import com.solmelio.gansu.dao.model.params.user.CancelNewsCollectionParams;
import com.solmelio.gansu.dao.model.params.user.ChangePhoneParams;
import com.solmelio.gansu.dao.model.params.user.CheckPayResultParams;
import com.solmelio.gansu.dao.model.params.user.CheckRegisterResponse;
import com.solmelio.gansu.dao.model.params.user.ContentPayParams;
import com.solmelio.gansu.dao.model.params.user.CreateQuestionFeeParams;
import com.solmelio.gansu.dao.model.params.user.FeedBackParams;
import com.solmelio.gansu.dao.model.params.user.FinishCastParams;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.params.user.IsNeedMergeParams;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.LogoutParams;
import com.solmelio.gansu.dao.model.params.user.MediaCheckRegisterParams;
import com.solmelio.gansu.dao.model.params.user.MediaSendAuthCodeParams;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.QueryApplyByPhoneParams;
import com.solmelio.gansu.dao.model.params.user.QuestionWatchPayParams;
import com.solmelio.gansu.dao.model.params.user.RegisterMediaDetailParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.ReporterLiveCommentListParams;
import com.solmelio.gansu.dao.model.params.user.RetrievePwdParams;
import com.solmelio.gansu.dao.model.params.user.RewardPayParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.params.user.SetInviteCodeParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.params.user.UploadMissiveParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.solmelio.gansu.dao.model.response.alrecord.CreatPaipaiResponse;
import com.solmelio.gansu.dao.model.response.alrecord.InputFileResponse;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.model.response.community.CommunityChannelBean;
import com.solmelio.gansu.dao.model.response.community.CommunityListBean;
import com.solmelio.gansu.dao.model.response.community.SpecifyStreetResponse;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.live.DoAdvanceResult;
import com.solmelio.gansu.dao.model.response.live.GetAdvanceCountResponse;
import com.solmelio.gansu.dao.model.response.live.LiveCommentListResult;
import com.solmelio.gansu.dao.model.response.live.LiveReportListResult;
import com.solmelio.gansu.dao.model.response.live.LiveStateResult;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.dao.model.response.live.NewsLiveListResult;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.UrlLoginResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.CollectListResult;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.EntryListResult;
import com.solmelio.gansu.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.news.NewsVideoListResult;
import com.solmelio.gansu.dao.model.response.news.PPIsRecommendBean;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.model.response.news.VoteDetailResult;
import com.solmelio.gansu.dao.model.response.paper.PaperArticleResult;
import com.solmelio.gansu.dao.model.response.paper.PaperLastPeriodResult;
import com.solmelio.gansu.dao.model.response.paper.PaperPeriodResult;
import com.solmelio.gansu.dao.model.response.politics.ActiveListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaDetailResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;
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
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;
import com.solmelio.gansu.dao.model.response.subscribe.AnswerResponse;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.CityCommentListResponse;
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
import com.solmelio.gansu.dao.model.response.sxpolitics.AddFileResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardDomainResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardTypeResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradDeptResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradStatisticsResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicChannelArticleListResponse;
import com.solmelio.gansu.dao.model.response.topic.TopicListResult;
import com.solmelio.gansu.dao.model.response.txlive.CommentAndGift;
import com.solmelio.gansu.dao.model.response.txlive.TxLiveListResponse;
import com.solmelio.gansu.dao.model.response.txlive.UserImInfoResponse;
import com.solmelio.gansu.dao.model.response.uar.GetLabelListResponse;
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
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.model.response.user.IsNeedMergeResult;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.MediaDetailBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceListResponse;
import com.solmelio.gansu.dao.model.response.user.PayResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.ReporterLiveCommentListResponse;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.model.response.user.UploadMediaIconUrlResponse;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.txlive.LiveDetailResponse;
import com.solmelio.module_uar.bean.param.CustomEventParams;
import com.solmelio.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.solmelio.module_uar.bean.param.GetHotSearchListParams;
import com.solmelio.module_uar.bean.param.GetLabelListParams;
import com.solmelio.module_uar.bean.param.GetRecomListParams;
import com.solmelio.module_uar.bean.param.UpdateUserInfo;
import com.solmelio.module_uar.bean.param.UserBehaviorInfo;
import com.solmelio.module_uar.bean.response.GetHotSearchListResponse;
import com.solmelio.module_uar.bean.response.UarBaseResponse;

import java.util.List;
import java.util.ListIterator;

/**
 * A final singleton on top of BaseDao. The constructor is private, so getInstance is the only way
 * to get an instance, and every caller shares the same four helper objects for as long as the
 * static field holds it.
 */
public final class AppDataRepository extends BaseDao {

    /**
     * Declared volatile so that a thread reading this field outside the lock in getInstance sees
     * either null or a fully built repository, never one whose helper fields are still being
     * assigned.
     */
    private static volatile AppDataRepository instance;
    /**
     * Local store behind the cache-aware methods. Only getAppConfig, getChannelList,
     * getNewsContentList, getNewsBySiteCode, addPraise, addPraiseCached, addNewsPraise and
     * addNewsPraiseCached touch it; every other method goes straight to a remote helper.
     */
    private DataReporter cache;
    /**
     * Serves most of the methods here. Params objects reach it exactly as the caller built them,
     * because this class adds no defaults, checks or copies of its own.
     */
    private ApiFacade api;
    /**
     * Used by the Gov-named board methods and by getGovDetail, addFile, submitGovDetail,
     * submitBoardEdit and createInfo. Several of these calls have a twin on boardApi that takes
     * the same params type, so the helper is chosen by which method is called, not by the params.
     */
    private GovApi govApi;
    /**
     * Used by the board methods without Gov in their names, plus getBoardGovDetail and
     * getGovDetailBoard. For example, getBoardList sends BoradListParams here, while
     * getGovBoardList sends the same type to govApi.
     */
    private BoardApi boardApi;

    /**
     * All four helpers and BaseDao get the same Context. Because only the first successful
     * getInstance call reaches this constructor, that first Context is the one every helper keeps
     * from then on.
     */
    private AppDataRepository(Context context) {
        super(context);
        cache = new DataReporter(context);
        api = new ApiFacade(context);
        govApi = new GovApi(context);
        boardApi = new BoardApi(context);
    }

    /**
     * Double-checked locking. The outer null test avoids taking the class lock once the instance
     * exists, and the inner test, made under the lock, stops a second thread that also passed the
     * outer test from building another copy. Example: threads A and B both see null; A locks and
     * constructs; B then locks, sees the field set and returns A's object. Once the instance
     * exists, the context argument of later calls is ignored.
     */
    public static AppDataRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataRepository.class) {
                if (instance == null) {
                    instance = new AppDataRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Counterpart of addCollect. Collection removal also has cancelNewsCollection and
     * cancelMediaCollection, each with its own params type and ApiFacade call, so the caller must
     * pick the one that matches how the item was collected.
     */
    public CommonResponse cancelCollect(CancelCollectParams cancelCollectParams) {
        return api.cancelCollect(cancelCollectParams);
    }

    /**
     * Sends the params to api.getPersonalIntegral. getIntegralDetail and getIntegralRule cover the
     * other integral requests with their own params types.
     */
    public PersonalIntegralResponse getPersonalIntegral(PersonalIntegralParams personalIntegralParams) {
        return api.getPersonalIntegral(personalIntegralParams);
    }

    /**
     * queryQuestionByMedia returns the same QueryQuestionByCodeBean type but takes
     * QueryQuestionByMediaParams and uses a separate ApiFacade call.
     */
    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams queryQuestionByCodeParams) {
        return api.queryQuestionByCode(queryQuestionByCodeParams);
    }

    /**
     * Sends EntryDetailParams to api.getEntryDetail with no caching; getEntryList is the list
     * counterpart.
     */
    public EntryDetailResult getEntryDetail(EntryDetailParams entryDetailParams) {
        return api.getEntryDetail(entryDetailParams);
    }

    /**
     * Takes no arguments, so whatever the request needs must be supplied inside api.getPopNews.
     */
    public PopNewsBean getPopNews() {
        return api.getPopNews();
    }

    /**
     * thirdLogin, login, loginRemote and loginByUrl each reach a different ApiFacade call, and
     * only thirdLogin returns ThirdLoginResult.
     */
    public ThirdLoginResult thirdLogin(ThirdLoginParams thirdLoginParams) {
        return api.thirdLogin(thirdLoginParams);
    }

    /**
     * PraiseParams goes to api.praiseActionShow here, while submitPraise sends the same params
     * type to api.praisePractice. A caller must pick by target endpoint, because the params type
     * does not decide it.
     */
    public CommonResponse praise(PraiseParams params) {
        return api.praiseActionShow(params);
    }

    /**
     * Returns api.getBaseList's BaseListResponse unchanged; nothing here pages or filters the
     * list.
     */
    public BaseListResponse getBaseList(BaseListParams params) {
        return api.getBaseList(params);
    }

    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams queryQuestionByMediaParams) {
        return api.queryQuestionByMedia(queryQuestionByMediaParams);
    }

    /**
     * Passes EntryListParams straight to api.getEntryList; no local copy is saved, unlike the news
     * list methods further down.
     */
    public EntryListResult getEntryList(EntryListParams entryListParams) {
        return api.getEntryList(entryListParams);
    }

    /**
     * Returns the program list for the given params from api.getProgramList; getVodProgramList and
     * getEpg are separate requests with their own params.
     */
    public ProgramListResult getProgramList(ProgramListParams params) {
        return api.getProgramList(params);
    }

    /**
     * Counterpart of subscribeActivity at the end of the class; the two use separate params types
     * and ApiFacade calls.
     */
    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        return api.unsubscribeActivity(params);
    }

    /**
     * Sends ChangePhoneParams to api.changePhone; bindPhone is a different call with its own
     * BindPhoneResult.
     */
    public CommonResponse changePhone(ChangePhoneParams changePhoneParams) {
        return api.changePhone(changePhoneParams);
    }

    /**
     * Takes StationInfoParams but calls api.getStationList. The method named getStationList here
     * takes StationParams and calls api.getStations, and StationInfoParams also feeds
     * getStationInfo and getStationBean, so four station methods reach four different calls.
     */
    public StationListResponse getStationInfoList(StationInfoParams params) {
        return api.getStationList(params);
    }

    /**
     * Returns api.getQuestionDetail's response; getMediaMessageDetail returns the same
     * QueryQuestionDetailResponse type from api.getMessageDetail with other params.
     */
    public QueryQuestionDetailResponse getQueryQuestionDetail(QueryQuestionDetailParams queryQuestionDetailParams) {
        return api.getQuestionDetail(queryQuestionDetailParams);
    }

    /**
     * Uses api.getTimeStampInfo. getTimeStampNow and getServerTimeStamp return the same
     * TimeStampResult type from other ApiFacade calls, so callers choose by endpoint.
     */
    public TimeStampResult getTimeStamp() {
        return api.getTimeStampInfo();
    }

    /**
     * Sends RTFLiveInfoParams to api.getRtfLiveInfo; getLiveListResult returns the list side from
     * api.getRtfLiveList.
     */
    public RTFLiveInfoResult getRtfLiveInfo(RTFLiveInfoParams params) {
        return api.getRtfLiveInfo(params);
    }

    /**
     * Routed to api.reportAppInstall. uploadFirstInstallation and uploadFirstLoadInfo are two
     * other start-up reports, each with its own params type and call.
     */
    public CommonResponse uploadAppInstallInfo(AppInstallInfoParams params) {
        return api.reportAppInstall(params);
    }

    /**
     * verifyPayResult takes the same CheckPayResultParams but calls api.checkPayState; this one
     * calls api.checkPayResult. Both return CommonResponse.
     */
    public CommonResponse checkPayResult(CheckPayResultParams params) {
        return api.checkPayResult(params);
    }

    /**
     * Sends RequestPushUrlParams to api.getPushUrl and returns the GetPushUrlResult unchanged.
     */
    public GetPushUrlResult getPushUrl(RequestPushUrlParams params) {
        return api.getPushUrl(params);
    }

    /**
     * Sends StationParams to api.getStations, a different call from api.getStationList, which
     * getStationInfoList uses.
     */
    public StationListResponse getStationList(StationParams params) {
        return api.getStations(params);
    }

    /**
     * Sends the params to api.reportFirstInstallation, which is separate from the install report
     * in uploadAppInstallInfo.
     */
    public CommonResponse uploadFirstInstallation(FirstInstallationParams firstInstallationParams) {
        return api.reportFirstInstallation(firstInstallationParams);
    }

    /**
     * Recommended news comes back as the same NewsContentResult type the list methods use, but no
     * cache is read or written here.
     */
    public NewsContentResult getRecommNews(RecommNewsParams recommNewsParams) {
        return api.getRecommNews(recommNewsParams);
    }

    /**
     * The UploadCallback is handed through untouched, so any progress reporting comes from
     * ApiFacade. This method still returns only after api.uploadBurstInfo returns.
     */
    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, UploadCallback uploadCallback) {
        return api.uploadBurstInfo(params, uploadCallback);
    }

    /**
     * Returns CheckRegisterResponse, a type imported from the params package, as
     * api.checkMediaRegister gives it.
     */
    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams mediaCheckRegisterParams) {
        return api.checkMediaRegister(mediaCheckRegisterParams);
    }

    /**
     * getQaList is the list counterpart; both go to ApiFacade with their own params types.
     */
    public GetQaDetailResponse getQaDetail(GetQaDetailParams getQaDetailParams) {
        return api.getQaDetail(getQaDetailParams);
    }

    /**
     * PracticeDetailsParams also drives getPracticeActResult and getFieldBean; the three methods
     * share one params type but reach api.getTeam, api.getActResult and api.getFieldDetail
     * respectively.
     */
    public TeamBean getPracticeTeam(PracticeDetailsParams params) {
        return api.getTeam(params);
    }

    public CommonResponse followMedia(FollowMediaParams params) {
        return api.unfollowMedia(params);
    }

    /**
     * getRelatedRecomNews returns the same NewsContentResult type from a separate call that takes
     * GetRelatedRecomListParams.
     */
    public NewsContentResult getRelatedContent(RelatedContentParams params) {
        return api.getRelatedContent(params);
    }

    /**
     * Unlike uploadMediaIcon or uploadBurstInfo, this upload takes no UploadCallback, so the
     * caller gets no progress, only the final result.
     */
    public UploadHeadImgResult uploadHeadImg(UploadHeadImgParams uploadHeadImgParams) {
        return api.uploadHeadImg(uploadHeadImgParams);
    }

    /**
     * Returns a PayResponse from api.payContentFeeByCode for the given ContentPayParams.
     */
    public PayResponse payContent(ContentPayParams contentPayParams) {
        return api.payContentFeeByCode(contentPayParams);
    }

    /**
     * Returns the QA list from api.getQaList; getQaDetail fetches a single entry.
     */
    public GetQaListResponse getQaList(GetQaListParams getQaListParams) {
        return api.getQaList(getQaListParams);
    }

    /**
     * getQuestionPraise and praiseQuestion take the same QuestionPraiseParams; this one returns
     * QuestionPraiseResponse from api.getQuestionPraise, the other a CommonResponse from
     * api.praiseQuestion.
     */
    public QuestionPraiseResponse getQuestionPraise(QuestionPraiseParams questionPraiseParams) {
        return api.getQuestionPraise(questionPraiseParams);
    }

    /**
     * Three follow lists exist: this one with FollowMediaListParams, getFollowList with
     * FollowListParams returning news content, and getUserFollowList with CommonParams.
     */
    public SubscribeRecommendListResult getFollowMediaList(FollowMediaListParams followMediaListParams) {
        return api.getFollowMediaList(followMediaListParams);
    }

    /**
     * Takes ReportParams and calls api.getReportList, while getLiveReport takes LiveReportParams
     * and calls api.getLiveReportList, so the method names and call names cross over.
     */
    public LiveReportListResult getLiveReportList(ReportParams params) {
        return api.getReportList(params);
    }

    /**
     * uploadMediaIcon, uploadMediaCover and uploadMediaBanner take the same params and callback
     * but call api.uploadMissive, api.uploadMissiveFile and api.uploadMediaIcon in turn. The
     * caller must pick by method, since the params do not say which image is sent.
     */
    public UploadMediaIconUrlResponse uploadMediaIcon(UploadMissiveParams uploadMissiveParams, UploadCallback uploadCallback) {
        return api.uploadMissive(uploadMissiveParams, uploadCallback);
    }

    /**
     * Creates the record through api.createAlPaipai. publishPaipai and deletePaiPai are separate
     * calls.
     */
    public CreatPaipaiResponse createAlPaipai(CreatALPaipaiParams creatALPaipaiParams) {
        return api.createAlPaipai(creatALPaipaiParams);
    }

    /**
     * Takes GetRelatedRecomListParams to api.getRelatedRecomList; see getRelatedContent for the
     * RelatedContentParams variant.
     */
    public NewsContentResult getRelatedRecomNews(GetRelatedRecomListParams params) {
        return api.getRelatedRecomList(params);
    }

    /**
     * Sends the praise itself and returns only a CommonResponse; getQuestionPraise is the call
     * that returns QuestionPraiseResponse.
     */
    public CommonResponse praiseQuestion(QuestionPraiseParams questionPraiseParams) {
        return api.praiseQuestion(questionPraiseParams);
    }

    /**
     * Sends FristUpLoadInfoParams to api.uploadFirstInfo.
     */
    public CommonResponse uploadFirstLoadInfo(FristUpLoadInfoParams params) {
        return api.uploadFirstInfo(params);
    }

    /**
     * Comments for reporter live sessions; addReporterComment is the matching write call.
     */
    public ReporterLiveCommentListResponse getReporterLiveCommentList(ReporterLiveCommentListParams reporterLiveCommentListParams) {
        return api.getReporterLiveCommentList(reporterLiveCommentListParams);
    }

    /**
     * Second of the three media image uploads; it calls api.uploadMissiveFile.
     */
    public UploadMediaIconUrlResponse uploadMediaCover(UploadMissiveParams uploadMissiveParams, UploadCallback uploadCallback) {
        return api.uploadMissiveFile(uploadMissiveParams, uploadCallback);
    }

    /**
     * CreateMessageParams go to api.createMessage; answerMessage and editAnswerMessage handle
     * replies.
     */
    public CommonResponse createMessage(CreateMessageParams params) {
        return api.createMessage(params);
    }

    /**
     * Returns a single MySubsHistoryBean, while getMySubsHistory returns the list response for the
     * same history.
     */
    public MySubsHistoryBean getSubsDetails(SubsDetailsParams params) {
        return api.getSubsDetail(params);
    }

    /**
     * One of several pay methods returning PayResponse. The server call behind this one is
     * api.payQuestionWatch.
     */
    public PayResponse payQuestionWatch(QuestionWatchPayParams questionWatchPayParams) {
        return api.payQuestionWatch(questionWatchPayParams);
    }
    /**
     * GovDetailParams goes to govApi here; getGovDetailBoard sends the same type to
     * boardApi.getGovDetail, and submitGovDetail and getBoardGovDetail send it to the submit calls
     * of the two helpers.
     */
    public GovDetailResponse getGovDetail(GovDetailParams params) {
        return govApi.getGovDetail(params);
    }

    /**
     * The result uses the generic NewsContentResult type, like most news and media lists in this
     * class.
     */
    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        return api.searchLiveType(params);
    }

    /**
     * Third of the media image uploads; it calls api.uploadMediaIcon, which is not what the
     * uploadMediaIcon method here calls.
     */
    public UploadMediaIconUrlResponse uploadMediaBanner(UploadMissiveParams uploadMissiveParams, UploadCallback uploadCallback) {
        return api.uploadMediaIcon(uploadMissiveParams, uploadCallback);
    }

    /**
     * createQuestion and uploadInputQuestionFile both return InputQuestionResponse from separate
     * ApiFacade calls.
     */
    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        return api.createQuestion(params);
    }

    /**
     * Shares PracticeDetailsParams with getPracticeTeam and getFieldBean; this one calls
     * api.getActResult.
     */
    public ActResBean getPracticeActResult(PracticeDetailsParams params) {
        return api.getActResult(params);
    }

    /**
     * The send-code methods here each go to a different API call: sendCode, sendCodeWithCheck,
     * sendRegisterCode and sendLoginCode.
     */
    public CodeResult getSendCode(SendCodeParams sendCodeParams) {
        return api.sendCode(sendCodeParams);
    }

    /**
     * Sends GetGroupListByCodeParams to api.getGroupListByCode; getMediaGroupList returns the same
     * MediaGroupListResult type with MediaGroupListParams.
     */
    public MediaGroupListResult getGroupListByCode(GetGroupListByCodeParams getGroupListByCodeParams) {
        return api.getGroupListByCode(getGroupListByCodeParams);
    }

    /**
     * CommonParams goes to api.getConfigStatus, and the result is a plain CommonResponse.
     */
    public CommonResponse submitCommon(CommonParams commonParams) {
        return api.getConfigStatus(commonParams);
    }

    /**
     * Returns PayResponse from api.payQuestionFee.
     */
    public PayResponse createQuestionFee(CreateQuestionFeeParams createQuestionFeeParams) {
        return api.payQuestionFee(createQuestionFeeParams);
    }

    /**
     * getCommentResponse returns the same CommentResponse type by sending ListParams to
     * api.getShotCommentPage.
     */
    public CommentResponse getShotCommentList(ShotCommentListParams commentListParams) {
        return api.getShotCommentList(commentListParams);
    }

    /**
     * registerByPhone uses PhoneRegisterParams and returns PhoneRegisterResult from a separate
     * call.
     */
    public RegisterResult register(RegisterParams registerParams) {
        return api.register(registerParams);
    }

    /**
     * getMediaItemListRecommend takes the same MediaItemListParams but calls
     * api.getRecommendMediaItemList.
     */
    public SubscribeRecommendListResult getMediaItemList(MediaItemListParams mediaItemListParams) {
        return api.getMediaItemList(mediaItemListParams);
    }

    /**
     * No arguments; the request is formed inside api.getSiteInfo.
     */
    public RequestSiteInfoResult getRequestSiteInfo() {
        return api.getSiteInfo();
    }

    /**
     * Removes a record through api.deletePaipai; no local state is updated here.
     */
    public CommonResponse deletePaiPai(DeletePaiPaiParams params) {
        return api.deletePaipai(params);
    }

    /**
     * Single shot detail; list forms are getShotList and getShotListPage.
     */
    public ShotBean getShotDetails(ShotDetailsParams params) {
        return api.getShotDetails(params);
    }

    /**
     * RegistMediaParams goes to api.registerMedia; applyMedia and applyMediaAccount are the
     * upload-based media applications.
     */
    public CommonResponse registerMedia(RegistMediaParams registMediaParams) {
        return api.registerMedia(registMediaParams);
    }

    /**
     * Params and response types come from the module_uar package, like getLabelList and
     * getArticleListByHotSearch.
     */
    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        return api.getHotSearchList(params);
    }

    /**
     * Sends RequestSpecifyStreetParams to api.getSpecifyStreet and returns the
     * SpecifyStreetResponse unchanged.
     */
    public SpecifyStreetResponse getSpecifyStreet(RequestSpecifyStreetParams params) {
        return api.getSpecifyStreet(params);
    }

    /**
     * Returns DoAdvanceResult; getAdvanceCount reads a count with no params.
     */
    public DoAdvanceResult doAdvance(DoAdvanceParams doAdvanceParams) {
        return api.doAdvance(doAdvanceParams);
    }

    /**
     * getShotList calls api.getShotListPage, and the method named getShotListPage here calls
     * api.listShots; both take ListParams.
     */
    public ShotListResoponse getShotList(ListParams listParams) {
        return api.getShotListPage(listParams);
    }

    /**
     * Sends LiveCancelParams to api.cancelLive.
     */
    public CommonResponse cancelLive(LiveCancelParams liveCancelParams) {
        return api.cancelLive(liveCancelParams);
    }

    /**
     * Board type through boardApi; getGovBoardType sends the same CommonParams to govApi.
     */
    public BoardTypeResponse getBoardType(CommonParams commonParams) {
        return boardApi.getBoardType(commonParams);
    }

    /**
     * Sends RequestSplashADParam to api.getSplashAd and returns the SplashADResult unchanged.
     */
    public SplashADResult getSplashAd(RequestSplashADParam param) {
        return api.getSplashAd(param);
    }

    /**
     * Hands the url, name and callback to api.downloadFile and returns its boolean unchanged;
     * nothing here retries or checks the file.
     */
    public boolean queryByPair(String url, String name, DownloadCallback downloadCallback) {
        return api.downloadFile(url, name, downloadCallback);
    }

    /**
     * Returns StationInfoResponse from api.getStationInfo; getStationBean uses the same params for
     * a StationBean.
     */
    public StationInfoResponse getStationInfo(StationInfoParams params) {
        return api.getStationInfo(params);
    }

    /**
     * A govApi upload: the UploadCallback goes through with the params, and an AddFileResponse
     * comes back.
     */
    public AddFileResponse addFile(AddFileParams addFileParams, UploadCallback callback) {
        return govApi.addFile(addFileParams,callback);
    }

    /**
     * Four methods take BoradEditParams: editBoard and updateBoard go to boardApi.editBoard and
     * boardApi.updateBoard, while submitBoardEdit and submitGovBoardEdit go to govApi.editBoard
     * and govApi.updateBoard.
     */
    public CommonResponse editBoard(BoradEditParams params) {
        return boardApi.editBoard(params);
    }

    /**
     * Returns the NewsContentResult from api.getNewsStyleCard with no caching.
     */
    public NewsContentResult getNewsStyleCard(NewsStyleCardParams newsStyleCardParams) {
        return api.getNewsStyleCard(newsStyleCardParams);
    }

    /**
     * Passes the url and list to api.downloadFiles as given and returns its boolean; an empty list
     * is passed on too.
     */
    public boolean queryByList(String url, List<String> list, DownloadCallback downloadCallback) {
        return api.downloadFiles(url, list, downloadCallback);
    }

    /**
     * getTopicAudioAround is the topic counterpart with its own params.
     */
    public NewsContentResult getSubscribeAudioAround(GetSubscribeAudioAroundParams params) {
        return api.getSubscribeAudioAround(params);
    }

    /**
     * Returns AddIntegralResponse from api.addIntegral.
     */
    public AddIntegralResponse addIntegral(AddIntegralParam addIntegralParam) {
        return api.addIntegral(addIntegralParam);
    }

    /**
     * Despite the get prefix, this calls boardApi.submitGovDetail and returns only a
     * CommonResponse.
     */
    public CommonResponse getBoardGovDetail(GovDetailParams params) {
        return boardApi.submitGovDetail(params);
    }

    /**
     * FollowListParams yields news content; compare getFollowMediaList and getUserFollowList.
     */
    public NewsContentResult getFollowList(FollowListParams followListParams) {
        return api.getFollowList(followListParams);
    }

    /**
     * editAnswerQuestion is the question-side edit; both return CommonResponse.
     */
    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {
        return api.editAnswerMessage(params);
    }

    /**
     * GetRecomListParams comes from module_uar and goes to api.getRecommendList.
     */
    public NewsContentResult getRecomList(GetRecomListParams getRecomListParams) {
        return api.getRecommendList(getRecomListParams);
    }

    /**
     * Takes no params and returns GetAdvanceCountResponse.
     */
    public GetAdvanceCountResponse getAdvanceCount() {
        return api.getAdvanceCount();
    }

    /**
     * boardApi version; getGovBoradDept sends the same CommonParams to govApi.
     */
    public BoradDeptResponse getBoradDept(CommonParams params) {
        return boardApi.getBoradDept(params);
    }

    /**
     * getHotListByType takes the same HotListParams but calls api.getHotTopicList.
     */
    public NewsContentResult getHotList(HotListParams hotListParams) {
        return api.getHotList(hotListParams);
    }

    /**
     * Sends EditAnswerQuestionParams to api.editAnswerQuestion.
     */
    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        return api.editAnswerQuestion(params);
    }

    /**
     * Sends GetUnitListParams to api.getUnitList.
     */
    public GetUnitListResponse getUnitList(GetUnitListParams getUnitListParams) {
        return api.getUnitList(getUnitListParams);
    }

    /**
     * Prefers the server config and keeps the last good one locally. api.getAppConfig must hand
     * back a bean rather than null, since its _success flag is read directly.
     */
    public AppConfigBean getAppConfig() {
        AppConfigBean remote = api.getAppConfig();
        if (remote._success) {
            // Saving only on success means a failed fetch never overwrites the stored config.
            cache.saveAppConfig(remote);
            return remote;
        }
        // On failure the remote bean is discarded and whatever cache.loadAppConfig yields is
        // returned.
        return cache.loadAppConfig();
    }

    /**
     * boardApi version; getGovBoardDomain is the govApi one.
     */
    public BoardDomainResponse getBoardDomain(CommonParams params) {
        return boardApi.getBoardDomain(params);
    }

    /**
     * Same HotListParams as getHotList, but this one calls api.getHotTopicList.
     */
    public NewsContentResult getHotListByType(HotListParams hotListParams) {
        return api.getHotTopicList(hotListParams);
    }

    /**
     * This sends the params to getSubsCalendar. postSubsCalendar sends the same params type to
     * getSubsCalendarInfo.
     */
    public CommonResponse submitSubsCalendar(SubsCalendarParams params) {
        return api.getSubsCalendar(params);
    }

    /**
     * Sends GetUserImInfoParams to api.getUserImInfo.
     */
    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {
        return api.getUserImInfo(params);
    }

    /**
     * Returns AppServiceResult from api.getAppService.
     */
    public AppServiceResult getAppService(ServiceParams serviceParams) {
        return api.getAppService(serviceParams);
    }

    /**
     * boardApi.updateBoard, one of four BoradEditParams methods (see editBoard).
     */
    public CommonResponse updateBoard(BoradEditParams params) {
        return boardApi.updateBoard(params);
    }

    /**
     * No params; the request is built inside api.getRecommendSubscribes.
     */
    public SubscribeRecommendListResult getRecommendSubscribe() {
        return api.getRecommendSubscribes();
    }

    /**
     * Sends FinishCastParams to api.finishCast.
     */
    public CommonResponse finishCast(FinishCastParams params) {
        return api.finishCast(params);
    }

    /**
     * CommonParams goes to api.getUserFollowList.
     */
    public UserFollowListResponse getUserFollowList(CommonParams params) {
        return api.getUserFollowList(params);
    }

    /**
     * Second anchor registration step. It returns CommonResponse, while registerAnchor returns
     * AnchorRegistResult; both pass their UploadCallback through.
     */
    public CommonResponse registerAnchorTwo(AnchorRegisterTwoParams anchorRegisterParams, UploadCallback callback) {
        return api.registerAnchorTwo(anchorRegisterParams, callback);
    }

    /**
     * boardApi list; getGovBoardList reads the govApi list with the same params.
     */
    public BoradListResponse getBoardList(BoradListParams params) {
        return boardApi.getBoardList(params);
    }

    /**
     * Returns SurveyDetailResult; getVoteDetail is the vote counterpart.
     */
    public SurveyDetailResult getSurveyDetail(SurveyDetailParams surveyDetailParams) {
        return api.getSurveyDetail(surveyDetailParams);
    }

    /**
     * ActionParams goes to api.getActionResult and returns ActionResultResponse.
     */
    public ActionResultResponse doAction(ActionParams params) {
        return api.getActionResult(params);
    }

    /**
     * Same PraiseParams type as praise, but routed to api.praisePractice.
     */
    public CommonResponse submitPraise(PraiseParams praiseParams) {
        return api.praisePractice(praiseParams);
    }

    /**
     * Returns NewsContentResult from api.getAudioList; getAudiosByAttention is a separate audio
     * list.
     */
    public NewsContentResult getAudioList(GetAudioListParams getAudioListParams) {
        return api.getAudioList(getAudioListParams);
    }

    /**
     * boardApi search; searchGovBoard is the govApi one.
     */
    public BoradSerchResponse searchBoard(BoradSerchParams params) {
        return boardApi.searchBoard(params);
    }

    /**
     * This calls getServerTimeStamp, which is a different call from the ones behind getTimeStamp and
     * getServerTimeStamp.
     */
    public TimeStampResult getTimeStampNow() {
        return api.getServerTimeStamp();
    }

    /**
     * getActiveList returns the same ActiveListResponse type from another call and params type.
     */
    public ActiveListResponse getActiveBanner(ActiveBannerParam params) {
        return api.getActiveBanner(params);
    }

    /**
     * CommonParams goes to api.getPpRecommend and returns PPIsRecommendBean.
     */
    public PPIsRecommendBean getPpRecommend(CommonParams params) {
        return api.getPpRecommend(params);
    }

    /**
     * govApi version of getBoardType with the same CommonParams.
     */
    public BoardTypeResponse getGovBoardType(CommonParams commonParams) {
        return govApi.getBoardType(commonParams);
    }

    /**
     * boardApi statistics; getBoradStatisticsGov uses govApi.
     */
    public BoradStatisticsResponse getBoradStatistics(CommonParams params) {
        return boardApi.getBoradStatistics(params);
    }

    /**
     * Returns NewsContentResult from api.getTimeLine.
     */
    public NewsContentResult getTimeLine(TimeLineParams timeLineParams) {
        return api.getTimeLine(timeLineParams);
    }

    /**
     * Sends ActiveListParams to api.getActiveList.
     */
    public ActiveListResponse getActiveList(ActiveListParams params) {
        return api.getActiveList(params);
    }

    /**
     * addLivePraise and addLivePraiseRemote take the same params but call api.addLivePraise and
     * api.addLiveReaction. Neither touches the praise records in cache, unlike addPraise and
     * addNewsPraise.
     */
    public NewsPraiseBean addLivePraise(LiveAddPraiseParams liveAddPraiseParams) {
        return api.addLivePraise(liveAddPraiseParams);
    }

    /**
     * Routes BoradEditParams to govApi.editBoard.
     */
    public CommonResponse submitBoardEdit(BoradEditParams params) {
        return govApi.editBoard(params);
    }

    /**
     * boardApi counterpart of getGovDetail.
     */
    public GovDetailResponse getGovDetailBoard(GovDetailParams params) {
        return boardApi.getGovDetail(params);
    }

    /**
     * getTopicChildrenArticle and getTopicChannelArticleList cover the related topic requests.
     */
    public NewsContentResult getTopicArticle(TopicArticleParams params) {
        return api.getTopicArticle(params);
    }

    /**
     * Returns ActionShowBean; getActionShowResponse sends the same params to
     * api.getActionShowResult.
     */
    public ActionShowBean getActionShow(ActionShowParams actionShowParams) {
        return api.getActionShow(actionShowParams);
    }

    /**
     * Calls api.addLiveReaction; see addLivePraise.
     */
    public NewsPraiseBean addLivePraiseRemote(LiveAddPraiseParams params) {
        return api.addLiveReaction(params);
    }

    /**
     * Routes GovDetailParams to govApi.submitGovDetail.
     */
    public CommonResponse submitGovDetail(GovDetailParams params) {
        return govApi.submitGovDetail(params);
    }

    /**
     * The callback is passed to boardApi with the params; uploadGovBoard is the govApi upload.
     */
    public BoradUpLoadResponse uploadBoard(BoradUpLoadParams boradUpLoadParams, UploadCallback callback) {
        return boardApi.uploadBoard(boradUpLoadParams, callback);
    }

    /**
     * Sends TopicChildrenArticleParams to api.getTopicChildrenArticle.
     */
    public NewsContentResult getTopicChildrenArticle(TopicChildrenArticleParams topicChildrenArticleParams) {
        return api.getTopicChildrenArticle(topicChildrenArticleParams);
    }

    /**
     * Same ActionShowParams as getActionShow; returns the ActionShowResponse from
     * api.getActionShowResult.
     */
    public ActionShowResponse getActionShowResponse(ActionShowParams params) {
        return api.getActionShowResult(params);
    }

    /**
     * LoginParams goes to api.login. loginRemote takes the same params type; thirdLogin and
     * loginByUrl are other login paths.
     */
    public LoginResult login(LoginParams params) {
        return api.login(params);
    }

    /**
     * govApi version of getBoradDept.
     */
    public BoradDeptResponse getGovBoradDept(CommonParams params) {
        return govApi.getBoradDept(params);
    }

    /**
     * Sends IntegralDetailParams to api.getIntegralDetail.
     */
    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params) {
        return api.getIntegralDetail(params);
    }

    /**
     * Sends GetTopicAudioAroundParams to api.getTopicAudioAround.
     */
    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams getTopicAudioAroundParams) {
        return api.getTopicAudioAround(getTopicAudioAroundParams);
    }

    /**
     * ListParams goes to api.getPracticeActionList; ListParams also serves the shot list and
     * comment methods.
     */
    public PracticeActionResponse getPracticeAction(ListParams listParams) {
        return api.getPracticeActionList(listParams);
    }

    /**
     * This calls accountLogin, which is not the same call as login.
     */
    public LoginResult loginRemote(LoginParams params) {
        return api.accountLogin(params);
    }

    /**
     * govApi version of getBoardDomain.
     */
    public BoardDomainResponse getGovBoardDomain(CommonParams commonParams) {
        return govApi.getBoardDomain(commonParams);
    }

    /**
     * Returns IsNeedMergeResult from api.checkNeedMerge.
     */
    public IsNeedMergeResult checkNeedMerge(IsNeedMergeParams params) {
        return api.checkNeedMerge(params);
    }

    /**
     * Returns TopicChannelArticleListResponse from its own call, not the NewsContentResult the
     * other topic methods use.
     */
    public TopicChannelArticleListResponse getTopicChannelArticleList(TopicChannelArticleParams params) {
        return api.getTopicChannelArticleList(params);
    }

    /**
     * Takes the module_uar GetArticleListByHotSearchParams and returns NewsContentResult.
     */
    public NewsContentResult getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        return api.getArticleListByHotSearch(params);
    }

    /**
     * Returns CommonResponse, while getSendCode, sendCodeResult and sendCode return CodeResult.
     */
    public CommonResponse getSendCodeRemote(SendCodeParams sendCodeParams) {
        return api.sendCodeWithCheck(sendCodeParams);
    }

    /**
     * Routes BoradEditParams to govApi.updateBoard.
     */
    public CommonResponse submitGovBoardEdit(BoradEditParams params) {
        return govApi.updateBoard(params);
    }

    /**
     * Returns GetLabelListResponse from api.getLabelList.
     */
    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        return api.getLabelList(params);
    }

    /**
     * Returns TopicListResult from api.getTopicList.
     */
    public TopicListResult getTopicList(TopicListParams topicListParams) {
        return api.getTopicList(topicListParams);
    }

    /**
     * Returns GetArticlesTxtInfoResponse from api.getArticlesTxtInfo.
     */
    public GetArticlesTxtInfoResponse getArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        return api.getArticlesTxtInfo(params);
    }

    /**
     * Sends LogoutParams to api.logout; no local state is cleared here.
     */
    public CommonResponse logout(LogoutParams params) {
        return api.logout(params);
    }

    /**
     * Leader list exists only on govApi in this class.
     */
    public BoradLeaderResponse getGovBoradLeader(CommonParams params) {
        return govApi.getBoradLeader(params);
    }

    /**
     * LeaveMessageParams go to api.getLeaveMessage, and the response is returned unchanged.
     */
    public LeaveMessageResponse leaveMessage(LeaveMessageParams params) {
        return api.getLeaveMessage(params);
    }

    /**
     * govApi upload; uploadBoard is the boardApi one.
     */
    public BoradUpLoadResponse uploadGovBoard(BoradUpLoadParams boradUpLoadParams, UploadCallback callback) {
        return govApi.uploadBoard(boradUpLoadParams, callback);
    }

    /**
     * Returns NewsContentResult from api.getAudiosByAttention.
     */
    public NewsContentResult getAudiosByAttention(GetAudiosByAttentionParams params) {
        return api.getAudiosByAttention(params);
    }

    /**
     * addMediaCollectRemote takes the same MediaAddCollectParams but calls api.collectMedia
     * instead of api.addMediaCollection.
     */
    public CommonResponse addMediaCollect(MediaAddCollectParams params) {
        return api.addMediaCollection(params);
    }

    /**
     * govApi list; getBoardList is the boardApi one.
     */
    public BoradListResponse getGovBoardList(BoradListParams params) {
        return govApi.getBoardList(params);
    }

    /**
     * Sends LiveCommentListParams to api.getLiveCommentList.
     */
    public LiveCommentListResult getLiveCommentList(LiveCommentListParams liveCommentListParams) {
        return api.getLiveCommentList(liveCommentListParams);
    }

    /**
     * Returns UrlLoginResult from api.loginByUrl.
     */
    public UrlLoginResult loginByUrl(UrlLoginParams params) {
        return api.loginByUrl(params);
    }

    /**
     * Returns AuditStatusBean from api.getAuditStatus.
     */
    public AuditStatusBean getAuditStatus(CommonParams params) {
        return api.getAuditStatus(params);
    }

    /**
     * Records the content as praised locally before asking the server, using getContentId as the
     * key.
     */
    public NewsPraiseBean addPraise(AddPraiseParams addPraiseParams) {
        // This record is written whether or not the following request succeeds, because nothing
        // here inspects the result before returning it.
        cache.addPraiseRecord(addPraiseParams.getContentId());
        return api.addMediaPraise(addPraiseParams);
    }

    /**
     * govApi search; searchBoard is the boardApi one.
     */
    public BoradSerchResponse searchGovBoard(BoradSerchParams params) {
        return govApi.searchBoard(params);
    }

    /**
     * Calls api.getNewsLiveList, not the list call named getLiveList.
     */
    public NewsLiveListResult getLiveList(RequestLiveListParams requestLiveListParams) {
        return api.getNewsLiveList(requestLiveListParams);
    }

    /**
     * Returns AnswerResponse from api.answer.
     */
    public AnswerResponse answer(AnswerParams params) {
        return api.answer(params);
    }

    /**
     * Counterpart of cancelCollect.
     */
    public CommonResponse addCollect(AddCollectParams addCollectParams) {
        return api.addCollect(addCollectParams);
    }

    /**
     * Returns NewsContentResult from api.getChannelAllContents.
     */
    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams getChannelAllContentsParams) {
        return api.getChannelAllContents(getChannelAllContentsParams);
    }

    /**
     * Same params as addMediaCollect, routed to api.collectMedia.
     */
    public CommonResponse addMediaCollectRemote(MediaAddCollectParams params) {
        return api.collectMedia(params);
    }

    /**
     * govApi statistics; getBoradStatistics is the boardApi one.
     */
    public BoradStatisticsResponse getBoradStatisticsGov(CommonParams params) {
        return govApi.getBoradStatistics(params);
    }

    /**
     * Calls api.getRtfLiveList and returns its LiveListResult.
     */
    public LiveListResult getLiveListResult(LiveListParams params) {
        return api.getRtfLiveList(params);
    }

    /**
     * Returns VersionUpdateResult from api.checkVersionUpdate.
     */
    public VersionUpdateResult getVersionUpdate(VersionUpdateParams params) {
        return api.checkVersionUpdate(params);
    }

    /**
     * Other comment writes are addLiveComment, addShotComment, addReporterComment,
     * addTxLiveComment and addMediaComment, each with its own call.
     */
    public CommonResponse addComment(AddCommentParams addCommentParams) {
        return api.addNewsComment(addCommentParams);
    }

    /**
     * Returns GetCodeListResponse from api.getCodeList.
     */
    public GetCodeListResponse getCodeList(GetCodeListParams getCodeListParams) {
        return api.getCodeList(getCodeListParams);
    }

    /**
     * Removes the local praise record keyed by getContentId, then calls api.addPraise. The removal
     * happens before the request, so it stands even if the request fails.
     */
    public NewsPraiseBean addPraiseCached(AddPraiseParams addPraiseParams) {
        cache.removePraiseRecord(addPraiseParams.getContentId());
        return api.addPraise(addPraiseParams);
    }

    /**
     * No params and no caching; it calls api.getNewsList and returns whatever it gives.
     */
    public NewsContentResult getNewsContentDefault() {
        return api.getNewsList();
    }

    /**
     * LiveReportParams goes to api.getLiveReportList; see getLiveReportList for the ReportParams
     * variant.
     */
    public LiveReportListResult getLiveReport(LiveReportParams params) {
        return api.getLiveReportList(params);
    }

    /**
     * Returns NewsVideoListResult from api.getVideoNews.
     */
    public NewsVideoListResult getVideoNews(VideoNewsParams videoNewsParams) {
        return api.getVideoNews(videoNewsParams);
    }

    /**
     * Sends AddContentVisitParams to api.addContentVisit.
     */
    public CommonResponse addContentVisit(AddContentVisitParams addContentVisitParams) {
        return api.addContentVisit(addContentVisitParams);
    }

    /**
     * Returns CommentAndGift from api.getLiveComment.
     */
    public CommentAndGift getLiveComment(GetLiveCommentParams getLiveCommentParams) {
        return api.getLiveComment(getLiveCommentParams);
    }

    /**
     * payRewardRemote takes the same RewardPayParams but calls api.payRewardByCode.
     */
    public PayResponse payReward(RewardPayParams rewardPayParams) {
        return api.payReward(rewardPayParams);
    }

    /**
     * Returns BurstDetailResult; getMyBurst lists the user's own entries.
     */
    public BurstDetailResult getBurstDetail(BurstDetailParams params) {
        return api.getBurstDetail(params);
    }

    /**
     * getMediaGatherNews takes the same params but calls api.getMediaGatherContent and returns
     * NewsContentResult.
     */
    public MediaContentListGatherResult getMediaGatherList(MediaGatherListParams mediaGatherListParams) {
        return api.getMediaGatherList(mediaGatherListParams);
    }

    /**
     * Returns VodProgramListResult from api.getVodProgramList.
     */
    public VodProgramListResult getVodProgramList(VodProgramListParams params) {
        return api.getVodProgramList(params);
    }

    /**
     * Sent through api with its callback, even though the params type sits in the sxpolitics
     * package next to the govApi types.
     */
    public CommonResponse reportData(ReportDataParams reportDataParams, UploadCallback callback) {
        return api.reportData(reportDataParams, callback);
    }

    /**
     * Calls api.getPoliticsContentList.
     */
    public GetContentListResponse getContentList(GetContentListParams params) {
        return api.getPoliticsContentList(params);
    }

    /**
     * No callback, so no upload progress reaches the caller.
     */
    public InputFileResponse uploadFile(UploadFileParams uploadFileParams) {
        return api.uploadFile(uploadFileParams);
    }

    /**
     * Sends CancelMediaCollectionParams to api.cancelMediaCollection.
     */
    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams cancelMediaCollectionParams) {
        return api.cancelMediaCollection(cancelMediaCollectionParams);
    }

    /**
     * Same MediaGatherListParams as getMediaGatherList, routed to api.getMediaGatherContent.
     */
    public NewsContentResult getMediaGatherNews(MediaGatherListParams mediaGatherListParams) {
        return api.getMediaGatherContent(mediaGatherListParams);
    }

    /**
     * Returns VoteDetailResult from api.getVoteDetail.
     */
    public VoteDetailResult getVoteDetail(VoteDetailParams voteDetailParams) {
        return api.getVoteDetail(voteDetailParams);
    }

    /**
     * Writes through api.addLiveComment; addTxLiveComment takes a different AddLiveCommentParams
     * class.
     */
    public CommonResponse addLiveComment(AddLiveCommentParams addLiveCommentParams) {
        return api.addLiveComment(addLiveCommentParams);
    }

    /**
     * MySubsParams goes to api.getMySubs and returns MySubsDateResponse.
     */
    public MySubsDateResponse getMySubsDate(MySubsParams params) {
        return api.getMySubs(params);
    }

    /**
     * Returns InputQuestionResponse, the same type as createQuestion.
     */
    public InputQuestionResponse uploadInputQuestionFile(InputQuestionUploadFileParams inputQuestionUploadFileParams) {
        return api.uploadInputQuestionFile(inputQuestionUploadFileParams);
    }

    /**
     * Sends CancelNewsCollectionParams to api.cancelNewsCollection.
     */
    public CommonResponse cancelNewsCollection(CancelNewsCollectionParams cancelNewsCollectionParams) {
        return api.cancelNewsCollection(cancelNewsCollectionParams);
    }

    /**
     * Returns MediaGroupListResult, the same type as getGroupListByCode.
     */
    public MediaGroupListResult getMediaGroupList(MediaGroupListParams params) {
        return api.getMediaGroupList(params);
    }

    /**
     * This calls getTimeLineStamp, which is a different call from the ones behind getTimeStamp and
     * getTimeStampNow.
     */
    public TimeStampResult getServerTimeStamp() {
        return api.getTimeLineStamp();
    }

    /**
     * addMediaComment2 sends AddCommentParams to api.addSubscribeComment, while this one takes
     * AddMediaCommentParams.
     */
    public CommonResponse addMediaComment(AddMediaCommentParams addMediaCommentParams) {
        return api.addMediaComment(addMediaCommentParams);
    }

    /**
     * No params; returns GetDownloadPageResult.
     */
    public GetDownloadPageResult getDownloadPage() {
        return api.getDownloadPage();
    }

    /**
     * applyMediaAccount takes the same params and callback but calls api.updateMediaApply.
     */
    public CommonResponse applyMedia(ApplyMediaParams applyMediaParams, UploadCallback callback) {
        return api.applyMedia(applyMediaParams, callback);
    }

    /**
     * getCarouselListNew uses CarouseListNewParams and api.getCarouseListNew.
     */
    public NewsContentResult getCarouselList(CarouseListParams params) {
        return api.getCarouseList(params);
    }

    /**
     * Media info comes three ways: this method, getMediaInfoDetail by GetMediaInfoParams, and
     * getMediaInfoByCode, the last two returning MediaInfoBean.
     */
    public MediaInfoResult getMediaInfo(MediaInfoParams params) {
        return api.getMediaInfo(params);
    }

    /**
     * Returns XcLiveBean from api.getXcLiveList.
     */
    public XcLiveBean getXcLiveList(XcLiveListParams params) {
        return api.getXcLiveList(params);
    }

    /**
     * Counter updates are split across addPlayCount, addReadCount, addShareCount and
     * addPraiseCount, each with its own params.
     */
    public CommonResponse addPlayCount(AddPlayCountParams params) {
        return api.addPlayCount(params);
    }

    /**
     * Returns AuthGroupListBean from api.getAuthGroupList.
     */
    public AuthGroupListBean getAuthGroupList(CommonParams params) {
        return api.getAuthGroupList(params);
    }

    /**
     * Password changes have three paths: modifyPassword, retrievePassword and setPassword, each
     * with its own params.
     */
    public CommonResponse modifyPassword(ModifyPwdParams params) {
        return api.modifyPassword(params);
    }

    /**
     * Sends CarouseListNewParams to api.getCarouseListNew.
     */
    public NewsContentResult getCarouselListNew(CarouseListNewParams carouseListNewParams) {
        return api.getCarouseListNew(carouseListNewParams);
    }

    /**
     * Same params as getMediaItemList, routed to api.getRecommendMediaItemList.
     */
    public SubscribeRecommendListResult getMediaItemListRecommend(MediaItemListParams mediaItemListParams) {
        return api.getRecommendMediaItemList(mediaItemListParams);
    }

    /**
     * First anchor registration step; see registerAnchorTwo.
     */
    public AnchorRegistResult registerAnchor(AnchorRegisterParams anchorRegisterParams, UploadCallback callback) {
        return api.registerAnchor(anchorRegisterParams, callback);
    }

    /**
     * Unlike addPraise, this only bumps a count and does not change the local praise records.
     */
    public CommonResponse addPraiseCount(AddPraiseCountParams addPraiseCountParams) {
        return api.addPraiseCount(addPraiseCountParams);
    }

    /**
     * Returns ALImputFileInfoResponse from api.getAlFileInfo.
     */
    public ALImputFileInfoResponse getAlFileInfo(GetALFileInfoParams getALFileInfoParams) {
        return api.getAlFileInfo(getALFileInfoParams);
    }

    /**
     * Sends ModifyUserInfoParams to api.modifyUserInfo; updateUserInfo is a separate module_uar
     * call.
     */
    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        return api.modifyUserInfo(params);
    }

    /**
     * Returns ChallengeDetailBean; getChallengeList returns the list.
     */
    public ChallengeDetailBean getChallengeDetail(ChallengeDetailParams params) {
        return api.getChallengeDetail(params);
    }

    /**
     * getNewMessageList returns the same MessageListResult type from api.getNewMessageList.
     */
    public MessageListResult getMessageList(MessageListParams params) {
        return api.getMessageList(params);
    }

    /**
     * Calls api.retrievePwd.
     */
    public CommonResponse retrievePassword(RetrievePwdParams params) {
        return api.retrievePwd(params);
    }

    /**
     * Both addQa and addQuestion pass an UploadCallback through to ApiFacade.
     */
    public CommonResponse addQa(AddQaParams addQaParams, UploadCallback callback) {
        return api.addQa(addQaParams, callback);
    }

    /**
     * Returns UserInfoBean from api.getUserInfo.
     */
    public UserInfoBean getUserInfo(UserInfoParams params) {
        return api.getUserInfo(params);
    }

    /**
     * News praise variant: the record key is getId, where addPraise uses getContentId.
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams newsAddPraiseParams) {
        // Stored before the request, so a failed praise still leaves the record in place.
        cache.addPraiseRecord(newsAddPraiseParams.getId());
        return api.addNewsPraise(newsAddPraiseParams);
    }

    /**
     * Returns PaiChallengeListResponse from api.getChallengeList.
     */
    public PaiChallengeListResponse getChallengeList(ChallengeListParams params) {
        return api.getChallengeList(params);
    }

    /**
     * Returns MyBurstResult from api.getMyBurst.
     */
    public MyBurstResult getMyBurst(MyBurstParams myBurstParams) {
        return api.getMyBurst(myBurstParams);
    }

    /**
     * Calls api.search and returns its SearchResponse.
     */
    public SearchResponse searchPractice(SearchParams searchParams) {
        return api.search(searchParams);
    }

    /**
     * Passes the UploadCallback to api.addQuestion with the params.
     */
    public CommonResponse addQuestion(AddQuestionParams addQuestionParams, UploadCallback callback) {
        return api.addQuestion(addQuestionParams, callback);
    }

    /**
     * Removes the record keyed by getId, then calls api.addNewsPraiseCount, not api.addNewsPraise.
     */
    public NewsPraiseBean addNewsPraiseCached(NewsAddPraiseParams newsAddPraiseParams) {
        cache.removePraiseRecord(newsAddPraiseParams.getId());
        return api.addNewsPraiseCount(newsAddPraiseParams);
    }

    /**
     * Returns ChannelInfoResponse from api.getChannelInfo.
     */
    public ChannelInfoResponse getChannelInfo(ChannelInfoParams channelInfoParams) {
        return api.getChannelInfo(channelInfoParams);
    }

    /**
     * getMyCommentsMedia and getCityCommentList take the same MyCommentsParams for other comment
     * lists.
     */
    public CommentListResult getMyComments(MyCommentsParams params) {
        return api.getMyComments(params);
    }

    /**
     * Calls api.searchMediaItems.
     */
    public SubscribeRecommendListResult searchMediaItem(SearchMediaItemParams params) {
        return api.searchMediaItems(params);
    }

    /**
     * Sends AddRTFCommandParams to api.addRtfCommand.
     */
    public CommonResponse addRtfCommand(AddRTFCommandParams addRTFCommandParams) {
        return api.addRtfCommand(addRTFCommandParams);
    }

    /**
     * Returns IntegralRuleResponse from api.getIntegralRule.
     */
    public IntegralRuleResponse getIntegralRule(IntegralRuleParams integralRuleParams) {
        return api.getIntegralRule(integralRuleParams);
    }

    /**
     * Same params as checkPayResult, routed to api.checkPayState.
     */
    public CommonResponse verifyPayResult(CheckPayResultParams params) {
        return api.checkPayState(params);
    }

    /**
     * Loads the channel list; when caching is enabled, keeps the cached channel order,
     * drops cached channels the server no longer returns and appends new ones.
     */
    public ChannelListResult getChannelList(ChannelListParams params) {
        // The server is asked first in every case, even when the caller will get cached data back.
        ChannelListResult remote = api.getChannelList(params);
        // With caching off, the server result is returned and not saved.
        if (!params.isUseCache()) {
            return remote;
        }
        // A missing list or a status other than 200 counts as failure, and the saved list is
        // returned instead, whatever loadChannelList yields.
        if (remote.getList() == null || remote.status != 200) {
            return cache.loadChannelList(params);
        }
        List<ChannelBean> remoteList = remote.getList();
        // Loaded only after a usable server response, so the merge works on fresh remote data.
        ChannelListResult localResult = cache.loadChannelList(params);
        if (localResult == null) {
            // With no saved result the server list is returned but not stored in this branch.
            return remote;
        }
        List<ChannelBean> localList = localResult.getList();

        // A saved result with no list, or an empty one, is replaced wholesale by the server
        // result.
        if (localList == null) {
            cache.saveChannelList(params, remote);
            return remote;
        }

        if (localList.isEmpty()) {
            cache.saveChannelList(params, remote);
            return remote;
        }
        if (localList.size() > 0) {
            // Walks the saved list in its own order, so the saved order survives the merge.
            ListIterator localIterator = localList.listIterator();
            while (localIterator.hasNext()) {
                ChannelBean channelBean = (ChannelBean) localIterator.next();
                // Null entries in the saved list are kept in place untouched.
                if (channelBean != null) {
                    // Looks the channel up by ChannelBean equality, so what counts as the same
                    // channel depends on ChannelBean.equals.
                    int index = remoteList.indexOf(channelBean);
                    if (index != -1) {
                        // Keeps the user's default-subscription flag from the saved entry but
                        // takes every other field from the server entry.
                        remoteList.get(index).setIsDefaultSub(channelBean.getIsDefaultSub());
                        // Swaps the server entry into the saved slot through the iterator, which
                        // keeps the saved position.
                        localIterator.set(remoteList.get(index));
                        // Removing the match leaves remoteList holding only channels the saved
                        // list lacks, so none is appended twice.
                        remoteList.remove(index);
                    } else {
                        // A saved channel the server no longer lists is dropped.
                        localIterator.remove();
                    }
                }
            }
            // Leftover server channels go to the end in server order. Example: saved [B, A, X] and
            // server [A, B, C] give B, then A, with X dropped, then C appended, so [B, A, C].
            if (remoteList.size() > 0) {
                localList.addAll(remoteList);
            }
            // The merged saved result, not the server one, is stored and returned.
            cache.saveChannelList(params, localResult);
            return localResult;
        } else {
            cache.saveChannelList(params, remote);
            return remote;
        }
    }

    /**
     * Same MyCommentsParams as getMyComments, routed to api.getMyMediaComments.
     */
    public MediaCommentListResponse getMyCommentsMedia(MyCommentsParams params) {
        return api.getMyMediaComments(params);
    }

    /**
     * Returns NewsContentResult from api.searchNews with no caching.
     */
    public NewsContentResult searchNews(SearchNewsParams params) {
        return api.searchNews(params);
    }

    /**
     * Sends AddReadCountParams to api.addReadCount.
     */
    public CommonResponse addReadCount(AddReadCountParams addReadCountParams) {
        return api.addReadCount(addReadCountParams);
    }

    /**
     * Returns LiveDetailResponse, a type imported from the presenter package.
     */
    public LiveDetailResponse getLiveDetail(GetLiveDetailParams getLiveDetailParams) {
        return api.getLiveDetail(getLiveDetailParams);
    }

    /**
     * payContent and payContentOrder take the same params but call payContentFeeByCode and payContentFee.
     */
    public PayResponse payContentOrder(ContentPayParams contentPayParams) {
        return api.payContentFee(contentPayParams);
    }

    /**
     * Returns GetChannelListResponse, not the ChannelListResult that getChannelList merges, and
     * touches no cache.
     */
    public GetChannelListResponse getChannelListByCode(GetChannelListByCodeParams getChannelListByCodeParams) {
        return api.getChannelListByCode(getChannelListByCodeParams);
    }

    /**
     * Same MessageListResult type as getMessageList but with NewMessageListParams.
     */
    public MessageListResult getNewMessageList(NewMessageListParams params) {
        return api.getNewMessageList(params);
    }

    /**
     * searchRtf and getChoiceList both return ChoiceListResult from separate calls.
     */
    public ChoiceListResult searchRtf(RTFSearchParams rtfSearchParams) {
        return api.searchRtf(rtfSearchParams);
    }

    /**
     * Sends AddReporterCommentParams to api.addReporterComment.
     */
    public CommonResponse addReporterComment(AddReporterCommentParams addReporterCommentParams) {
        return api.addReporterComment(addReporterCommentParams);
    }

    /**
     * Returns TxLiveListResponse from api.getTxLiveList.
     */
    public TxLiveListResponse getTxLiveList(GetLiveListParams getLiveListParams) {
        return api.getTxLiveList(getLiveListParams);
    }

    /**
     * Same params as payReward, routed to api.payRewardByCode.
     */
    public PayResponse payRewardRemote(RewardPayParams rewardPayParams) {
        return api.payRewardByCode(rewardPayParams);
    }

    /**
     * Returns ChoiceListResult from api.getChoiceList.
     */
    public ChoiceListResult getChoiceList(ChoiceListParams params) {
        return api.getChoiceList(params);
    }

    /**
     * The first page comes from the server (falling back to the cache) and is cut to 10 items;
     * later pages are served from the cached list while it still has items for them.
     */
    public NewsContentResult getNewsContentList(NewsContentListParams newsContentListParams) {
        if (newsContentListParams.getPageNum() == 1) {
            // The JSON flag is true only when jsonPath is non-empty; TextUtils.isEmpty treats null
            // and "" as empty.
            newsContentListParams.setRequestJson(!TextUtils.isEmpty(newsContentListParams.getJsonPath()));
            NewsContentResult news = api.getNewsContentList(newsContentListParams);
            // On failure the saved list for this channelId replaces the server result; on success
            // the server result is saved.
            if (!news._success) {
                news = cache.loadNewsList(newsContentListParams.getChannelId());
            } else {
                // Saved before the trim below, so saveNewsList is handed the list at full length.
                cache.saveNewsList(newsContentListParams.getChannelId(), news);
            }
            // With neither server data nor a saved list, an empty result is returned instead of
            // null.
            if (news == null) return new NewsContentResult();
            List<NewsItemBean> array = news.getList();
            // The first page holds at most 10 items. Example: 25 items come back, so items 0 to 9
            // are returned.
            if (array != null && array.size() > 10) {
                array = array.subList(0, 10);
                news.setList(array);
            }
            return news;
        }

        // Pages after the first are read from the saved list when it reaches far enough.
        NewsContentResult news = cache.loadNewsList(newsContentListParams.getChannelId());
        List<NewsItemBean> array = news == null ? null : news.getList();
        // Start index of the requested page. Example: pageNum 3 with pageSize 10 gives 20.
        int start = (newsContentListParams.getPageNum() - 1) * (newsContentListParams.getPageSize());
        // Nothing saved means the server is asked, with the JSON flag forced off.
        if (array == null || array.isEmpty()) {
            newsContentListParams.setRequestJson(false);
            return api.getNewsContentList(newsContentListParams);
        } else {
            // The page is served from the saved list only if it begins inside it.
            if (array.size() > start) {
                int end = start + newsContentListParams.getPageSize();
                // The last page is cut at the list end. Example: 25 saved items with pageSize 10
                // give page 3 as items 20 to 24.
                if (end > array.size()) end = array.size();
                array = array.subList(start, end);
                news.setList(array);
                return news;
            } else {
                // Past the end of the saved list, for example page 4 of 25 items, the server is
                // asked with the JSON flag off.
                newsContentListParams.setRequestJson(false);
                return api.getNewsContentList(newsContentListParams);
            }
        }
    }

    /**
     * Calls api.sendVerifyCode and returns CommonResponse.
     */
    public CommonResponse sendVerifyCode(SendCodeParams params) {
        return api.sendVerifyCode(params);
    }

    /**
     * This sends the params to getSubsCalendarInfo. submitSubsCalendar sends the same params type
     * to getSubsCalendar.
     */
    public CommonResponse postSubsCalendar(SubsCalendarParams params) {
        return api.getSubsCalendarInfo(params);
    }

    /**
     * Three methods take CommentListParams: this one calls api.getMediaComments,
     * getNewsMediaComment calls api.getNewsComments, and getCommentList calls api.getCommontList.
     */
    public MediaCommentListResponse getMediaCommentList(CommentListParams commentListParams) {
        return api.getMediaComments(commentListParams);
    }

    /**
     * Calls api.getAllPaipai.
     */
    public NewsContentResult getAllPai(ObtainAllPaiParams obtainAllPaiParams) {
        return api.getAllPaipai(obtainAllPaiParams);
    }

    /**
     * Same MyCommentsParams as getMyComments, routed to api.getCityComments.
     */
    public CityCommentListResponse getCityCommentList(MyCommentsParams params) {
        return api.getCityComments(params);
    }

    /**
     * Returns NewsDetailResult from api.getNewsDetail.
     */
    public NewsDetailResult getNewsDetail(NewsDetailParams newsDetailParams) {
        return api.getNewsDetail(newsDetailParams);
    }

    /**
     * Sends MediaSendAuthCodeParams to api.sendMediaAuthCode.
     */
    public CommonResponse sendMediaAuthCode(MediaSendAuthCodeParams mediaSendAuthCodeParams) {
        return api.sendMediaAuthCode(mediaSendAuthCodeParams);
    }

    /**
     * Sends AddShareCountParams to api.addShareCount.
     */
    public CommonResponse addShareCount(AddShareCountParams addShareCountParams) {
        return api.addShareCount(addShareCountParams);
    }

    /**
     * Calls api.getMediaInfoById.
     */
    public MediaInfoBean getMediaInfoDetail(GetMediaInfoParams getMediaInfoParams) {
        return api.getMediaInfoById(getMediaInfoParams);
    }

    /**
     * getMediaDetail takes the same RegisterMediaDetailParams but returns MediaDetailBean.
     */
    public ApplyRecordInfoResult getApplyRecordInfo(RegisterMediaDetailParams registerMediaDetailParams) {
        return api.getRegisterMediaInfo(registerMediaDetailParams);
    }

    /**
     * Collections are read three ways: this method, getMineCollection and getCollectionMedia.
     */
    public CollectListResult getCollectList(CollectListParams collectListParams) {
        return api.getCollectList(collectListParams);
    }

    /**
     * Returns MultLiveResult from api.getMultLive.
     */
    public MultLiveResult getMultLive(CommonParams params) {
        return api.getMultLive(params);
    }

    /**
     * Sends SetInviteCodeParams to api.setInviteCode.
     */
    public CommonResponse setInviteCode(SetInviteCodeParams setInviteCodeParams) {
        return api.setInviteCode(setInviteCodeParams);
    }

    /**
     * The UploadCallback goes through to api.submitShot.
     */
    public CommonResponse submitShot(ShotSubmitParams params, UploadCallback callback) {
        return api.submitShot(params, callback);
    }

    /**
     * Returns MediaInfoBean from api.getMediaInfoByCode.
     */
    public MediaInfoBean getMediaInfoByCode(GetMediaInfoByCodeParams getMediaInfoParams) {
        return api.getMediaInfoByCode(getMediaInfoParams);
    }

    /**
     * Same params as getApplyRecordInfo, routed to api.getMediaDetail.
     */
    public MediaDetailBean getMediaDetail(RegisterMediaDetailParams registerMediaDetailParams) {
        return api.getMediaDetail(registerMediaDetailParams);
    }

    /**
     * Calls api.getCollection.
     */
    public CollectionResponse getMineCollection(MineCollectionParams mineCollectionParams) {
        return api.getCollection(mineCollectionParams);
    }

    /**
     * Same params as getNewsContentList, but it neither reads nor writes the cache and does not
     * trim the list.
     */
    public NewsContentResult getNewsContentPage(NewsContentListParams newsContentListParams) {
        return api.getNewsContentListPaged(newsContentListParams);
    }

    /**
     * Sends SetPwdParams to api.setPassword.
     */
    public CommonResponse setPassword(SetPwdParams setPwdParams) {
        return api.setPassword(setPwdParams);
    }

    /**
     * Sends AddShotCommentParams to api.addShotComment.
     */
    public CommonResponse addShotComment(AddShotCommentParams addShotCommentParams) {
        return api.addShotComment(addShotCommentParams);
    }

    /**
     * Returns NewsContentResult from api.getContentListByType.
     */
    public NewsContentResult getContentListByType(GetContentListByTypeParams getContentListByTypeParams) {
        return api.getContentListByType(getContentListByTypeParams);
    }

    /**
     * Returns PhoneRegisterResult from api.registerByPhone.
     */
    public PhoneRegisterResult registerByPhone(PhoneRegisterParams registerParams) {
        return api.registerByPhone(registerParams);
    }

    /**
     * Same params as getMineCollection, routed to api.getCollectionMedia.
     */
    public CollectionMediaResponse getCollectionMedia(MineCollectionParams mineCollectionParams) {
        return api.getCollectionMedia(mineCollectionParams);
    }

    /**
     * Returns LiveStateResult from api.getLiveState.
     */
    public LiveStateResult getLiveState(NewsLiveListParams params) {
        return api.getLiveState(params);
    }

    /**
     * Sends SetSatisfyParams to api.setSatisfy.
     */
    public CommonResponse setSatisfy(SetSatisfyParams setSatisfyParams) {
        return api.setSatisfy(setSatisfyParams);
    }

    /**
     * The fully qualified params name is needed because AddLiveCommentParams from the live package
     * is already imported under the short name.
     */
    public CommonResponse addTxLiveComment(com.solmelio.gansu.dao.model.params.txlive.AddLiveCommentParams addLiveCommentParams) {
        return api.addTxLiveComment(addLiveCommentParams);
    }

    /**
     * Calls api.getServiceList.
     */
    public MediaServiceListResponse getMediaServiceList(CommonParams params) {
        return api.getServiceList(params);
    }

    /**
     * Calls api.publishPaipai.
     */
    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        return api.publishPaipai(params);
    }
    /**
     * Calls api.getCommontList and returns CommentListResult.
     */
    public CommentListResult getCommentList(CommentListParams commentListParams) {
        return api.getCommontList(commentListParams);
    }

    /**
     * This sends AddCommentParams to api.addSubscribeComment, while addComment on this class calls
     * addNewsComment.
     */
    public CommonResponse addMediaComment2(AddCommentParams addCommentParams) {
        return api.addSubscribeComment(addCommentParams);
    }

    /**
     * Sends EnrollParam to api.enroll.
     */
    public CommonResponse enroll(EnrollParam param) {
        return api.enroll(param);
    }

    /**
     * Returns InputQuestionResponse from api.answerMessage.
     */
    public InputQuestionResponse answerMessage(AnswerMessageParams sendMessageParams) {
        return api.answerMessage(sendMessageParams);
    }

    /**
     * Returns MyInstituteResponse from api.getMyInstitute.
     */
    public MyInstituteResponse getMyInstitute(MyPermissionParams myPermissionParams) {
        return api.getMyInstitute(myPermissionParams);
    }

    /**
     * Sends QueryApplyByPhoneParams to api.queryApplyByPhone.
     */
    public CommonResponse queryApplyByPhone(QueryApplyByPhoneParams queryApplyByPhoneParams) {
        return api.queryApplyByPhone(queryApplyByPhoneParams);
    }

    /**
     * Returns CommunityChannelBean; getCommunityList returns the list.
     */
    public CommunityChannelBean getCommunityChannel(CommunityChannelParams communityChannelParams) {
        return api.getCommunityChannel(communityChannelParams);
    }

    /**
     * Calls api.getNewsComments.
     */
    public NewsMediaComment getNewsMediaComment(CommentListParams commentListParams) {
        return api.getNewsComments(commentListParams);
    }

    public CodeResult sendCodeResult(SendCodeParams sendCodeParams) {
        return api.sendRegisterCode(sendCodeParams);
    }

    /**
     * Returns InputQuestionResponse from api.answerQuestion.
     */
    public InputQuestionResponse answerQuestion(AnswerQuestionParams answerQuestionParams) {
        return api.answerQuestion(answerQuestionParams);
    }

    /**
     * Returns NewsContentResult from api.getMyPaipai.
     */
    public NewsContentResult getMyPaipai(GetMyPaipaiParams getMyPaipaiParams) {
        return api.getMyPaipai(getMyPaipaiParams);
    }

    /**
     * Calls api.getMediaCommentList with RequestMCommentListParams.
     */
    public MediaCommentResult getMediaCommentResult(RequestMCommentListParams params) {
        return api.getMediaCommentList(params);
    }

    /**
     * Returns CommunityListBean from api.getCommunityList.
     */
    public CommunityListBean getCommunityList(CommunityListParams communityListParams) {
        return api.getCommunityList(communityListParams);
    }

    /**
     * Returns NewsPropertiesResult from api.getNewsProperties.
     */
    public NewsPropertiesResult getNewsProperties(NewsPropertiesParams newsPropertiesParams) {
        return api.getNewsProperties(newsPropertiesParams);
    }

    /**
     * reportUserBehavior, reportCustomEvent and updateUserInfo take module_uar types and return
     * UarBaseResponse.
     */
    public UarBaseResponse reportUserBehavior(UserBehaviorInfo info) {
        return api.reportBehavior(info);
    }

    /**
     * Same params and callback as applyMedia, routed to api.updateMediaApply.
     */
    public CommonResponse applyMediaAccount(ApplyMediaParams applyMediaParams, UploadCallback callback) {
        return api.updateMediaApply(applyMediaParams, callback);
    }

    /**
     * List form of getSubsDetails.
     */
    public MySubsHistoryResponse getMySubsHistory(MySubsHistoryParams params) {
        return api.getMySubsHistory(params);
    }

    /**
     * Calls api.getStationBean with the same StationInfoParams as getStationInfo.
     */
    public StationBean getStationBean(StationInfoParams params) {
        return api.getStationBean(params);
    }

    /**
     * Returns MediaBean from api.getMediaContentDetail.
     */
    public MediaBean getMediaContentDetail(MediaContentDetailParams mediaContentDetailParams) {
        return api.getMediaContentDetail(mediaContentDetailParams);
    }

    /**
     * Returns OSSConfigBean from api.getOssConfig.
     */
    public OSSConfigBean getOssConfig(OSSConfigParams ossConfigParams) {
        return api.getOssConfig(ossConfigParams);
    }

    /**
     * Sends CustomEventParams to api.reportCustomEvent.
     */
    public UarBaseResponse reportCustomEvent(CustomEventParams info) {
        return api.reportCustomEvent(info);
    }

    /**
     * Returns BindPhoneResult from api.bindPhone.
     */
    public BindPhoneResult bindPhone(BindPhoneParams bindPhoneParams) {
        return api.bindPhone(bindPhoneParams);
    }

    /**
     * Calls api.getShotCommentPage.
     */
    public CommentResponse getCommentResponse(ListParams listParams) {
        return api.getShotCommentPage(listParams);
    }

    /**
     * Returns QueryMessageByMediaBean from api.queryMessageByMedia.
     */
    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams queryMessageByMediaParams) {
        return api.queryMessageByMedia(queryMessageByMediaParams);
    }

    /**
     * govApi is the only helper this create call reaches.
     */
    public CommonResponse createInfo(CreateInfoParams params) {
        return govApi.createInfo(params);
    }

    /**
     * Paper requests are getPaperArticle, getPaperLastPeriod and getPaperPeriod.
     */
    public PaperArticleResult getPaperArticle(PaperArticleInfoParams params) {
        return api.getPaperArticle(params);
    }

    /**
     * Sends the module_uar UpdateUserInfo to api.updateUserInfo.
     */
    public UarBaseResponse updateUserInfo(UpdateUserInfo info) {
        return api.updateUserInfo(info);
    }

    /**
     * Despite the name, this calls sendLoginCode and not the sendCode used by getSendCode.
     */
    public CodeResult sendCode(SendCodeParams params) {
        return api.sendLoginCode(params);
    }

    /**
     * Calls api.listShots.
     */
    public ShotListResoponse getShotListPage(ListParams listParams) {
        return api.listShots(listParams);
    }

    /**
     * Calls api.getMessageDetail.
     */
    public QueryQuestionDetailResponse getMediaMessageDetail(MediaMessageDetailParams params) {
        return api.getMessageDetail(params);
    }

    public CommonResponse followMediaNow(FollowMediaParams params) {
        return api.followMedia(params);
    }

    /**
     * No params; returns PaperLastPeriodResult.
     */
    public PaperLastPeriodResult getPaperLastPeriod() { return api.getPaperLastPeriod();}

    /**
     * The callback goes through to api.submitFeedBack.
     */
    public CommonResponse submitFeedBack(FeedBackParams param, UploadCallback callback) {
        return api.submitFeedBack(param, callback);
    }

    /**
     * This calls cancelAdvance, while doAdvance calls api.doAdvance with the same params.
     */
    public DoAdvanceResult doAdvanceOnce(DoAdvanceParams doAdvanceParams) {
        return api.cancelAdvance(doAdvanceParams);
    }

    /**
     * Caches only the first page, keyed by channelCode. Unlike getNewsContentList, it never trims
     * the list or serves later pages from the cache.
     */
    public NewsContentResult getNewsBySiteCode(GetNewsBySiteCodeParams getNewsBySiteCodeParams) {
        if (getNewsBySiteCodeParams.getPageNum() == 1) {
            // api.getNewsByChannelCode must return a result rather than null, because _success is
            // read right after.
            NewsContentResult news = api.getNewsByChannelCode(getNewsBySiteCodeParams);
            if (!news._success) {
                // The saved list replaces a failed server result; a successful one is saved.
                news = cache.loadNewsList(getNewsBySiteCodeParams.getChannelCode());
            } else {
                cache.saveNewsList(getNewsBySiteCodeParams.getChannelCode(), news);
            }
            // An empty result stands in when neither source has data.
            if (news == null) return new NewsContentResult();
            return news;
        }
        // Later pages always come from the server.
        return api.getNewsByChannelCode(getNewsBySiteCodeParams);
    }

    /**
     * Calls api.getFieldDetail.
     */
    public FieldBean getFieldBean(PracticeDetailsParams params) {
        return api.getFieldDetail(params);
    }

    /**
     * Returns EPGResult from api.getEpg.
     */
    public EPGResult getEpg(EPGParams params) {
        return api.getEpg(params);
    }

    /**
     * Returns PaperPeriodResult from api.getPaperPeriod.
     */
    public PaperPeriodResult getPaperPeriod(PaperPeriodParams params) {
        return api.getPaperPeriod(params);
    }

    /**
     * Counterpart of unsubscribeActivity.
     */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        return api.subscribeActivity(params);
    }
}
