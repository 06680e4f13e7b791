/*
 * Serves as the app's single data-access entry point: each public method hands its params object
 * to one domain repository or to RemoteApi and returns that result, so callers never build
 * repositories themselves. Eight repositories are held in lazily filled fields behind private
 * accessors, while many methods instead build a fresh repository on every call, so the two paths
 * share no repository state. A few methods post-process results: paid article or media content is
 * fetched, decoded and written to a local HTML file whose path replaces the remote URL.
 * Follow-related calls keep SubscribeCache in step with the server, and media-list calls copy that
 * cache into each bean's subscribe flag.
 */
package com.solmelio.gansu.dao.service;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.api.network.transfer.download.DownloadCallback;
import com.solmelio.gansu.common.api.request.ApiConfig;
import com.solmelio.gansu.common.api.upload.progress.listener.UploadCallback;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.FileUtil;
import com.solmelio.gansu.dao.api.AlRecordRepository;
import com.solmelio.gansu.dao.api.BurstRepository;
import com.solmelio.gansu.dao.api.CommunityRepository;
import com.solmelio.gansu.dao.api.ConfigRepository;
import com.solmelio.gansu.dao.api.NewsRepository;
import com.solmelio.gansu.dao.api.PaperRepository;
import com.solmelio.gansu.dao.api.PoliticsRepository;
import com.solmelio.gansu.dao.api.PracticeRepository;
import com.solmelio.gansu.dao.api.RemoteApi;
import com.solmelio.gansu.dao.api.RtfRepository;
import com.solmelio.gansu.dao.api.ShotRepository;
import com.solmelio.gansu.dao.api.SubscribeRepository;
import com.solmelio.gansu.dao.api.TopicRepository;
import com.solmelio.gansu.dao.api.TxLiveRepository;
import com.solmelio.gansu.dao.api.UarRepository;
import com.solmelio.gansu.dao.constants.AppConstants;
import com.solmelio.gansu.dao.utils.ResourceUtils;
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
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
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
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.model.response.subscribe.UserFollowListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 * Gets its `context` field from BaseDao and hands it to every repository it builds. Each
 * repository constructor also receives this facade, except RemoteApi, which receives an ApiConfig
 * created from the same context.
 */
public class ApiFacade extends BaseDao {

    /**
     * Set on the first call to uarRepository() and reused after that; every UAR method in this
     * class goes through the accessor.
     */
    private UarRepository uarRepository;

    /**
     * Reached only through subscribeRepository(); methods that write `new
     * SubscribeRepository(...)` neither read nor fill this field, so the two paths never share an
     * instance.
     */
    private SubscribeRepository subscribeRepository;

    /**
     * Used only by the methods that call configRepository(); getChannelList, checkVersionUpdate,
     * getSplashAd, getAppConfig, loginByUrl, downloadFile(s), getChannelInfo and getSiteInfo build
     * their own instance instead.
     */
    private ConfigRepository configRepository;

    /**
     * Shared by the accessor-based news methods and by saveAsHtml, which fetches remote page
     * content through it.
     */
    private NewsRepository newsRepository;

    /**
     * RemoteApi behind userRepository(); the many `new RemoteApi(...)` calls below create separate
     * instances, each with its own ApiConfig.
     */
    private RemoteApi userRepository;

    /**
     * Every shot method in this class goes through shotRepository(), so one ShotRepository serves
     * them all once created.
     */
    private ShotRepository shotRepository;

    /**
     * Every practice method here uses practiceRepository(), so a single PracticeRepository is kept
     * for the life of the facade.
     */
    private PracticeRepository practiceRepository;

    /**
     * Built on first use by communityRepository(); getCommunityChannel, getCommunityList and
     * getSpecifyStreet all share it.
     */
    private CommunityRepository communityRepository;

    public ApiFacade(Context context){
        // Only hands the context to BaseDao; no repository or RemoteApi exists until a method
        // first needs one.
        super(context);
    }

    /**
     * Creates the RemoteApi and its ApiConfig on the first call, then returns that same pair on
     * every later call.
     */
    private RemoteApi userRepository() {
        if (userRepository == null) {
            // ApiConfig.create runs once here, so the config stays fixed for all accessor-based
            // user calls made on this facade.
            userRepository = new RemoteApi(context, ApiConfig.create(context));
        }
        return userRepository;
    }

    /**
     * Lazy NewsRepository; this facade is passed as the second constructor argument, the same as
     * for the other repository accessors.
     */
    private NewsRepository newsRepository() {
        if (newsRepository == null) {
            newsRepository = new NewsRepository(context, this);
        }
        return newsRepository;
    }

    /**
     * Lazy UarRepository, created on first use and then kept.
     */
    private UarRepository uarRepository() {
        if (uarRepository == null) {
            uarRepository = new UarRepository(context, this);
        }
        return uarRepository;
    }

    /**
     * Lazy SubscribeRepository; the follow-cache logic in this class runs on results from this
     * instance.
     */
    private SubscribeRepository subscribeRepository() {
        if (subscribeRepository == null) {
            subscribeRepository = new SubscribeRepository(context, this);
        }
        return subscribeRepository;
    }
    /**
     * Lazy PracticeRepository, built with the same context and facade as the other accessors.
     */
    private PracticeRepository practiceRepository() {
        if (practiceRepository == null) {
            practiceRepository = new PracticeRepository(context, this);
        }
        return practiceRepository;
    }

    /**
     * Lazy ShotRepository, created on first use and then kept.
     */
    private ShotRepository shotRepository() {
        if (shotRepository == null) {
            shotRepository = new ShotRepository(context, this);
        }
        return shotRepository;
    }

    /**
     * Lazy CommunityRepository, created on first use and then kept.
     */
    private CommunityRepository communityRepository() {
        if (communityRepository == null) {
            communityRepository = new CommunityRepository(context, this);
        }
        return communityRepository;
    }

    /**
     * Lazy ConfigRepository, used by the integral, install-report, config-status and
     * channel-by-code methods.
     */
    private ConfigRepository configRepository() {
        if (configRepository == null) {
            configRepository = new ConfigRepository(context, this);
        }
        return configRepository;
    }

    // login
    public LoginResult login(LoginParams loginParams){
        // Builds a new RemoteApi for this call; the cached one from userRepository() is neither used
        // nor created here.
        return new RemoteApi(context, ApiConfig.create(context)).login(loginParams);
    }

    /**
     * Builds a new RemoteApi and ApiConfig per call, like login, and returns the CodeResult from
     * RemoteApi.requestBindPhoneCode as is.
     */
    public CodeResult sendCode(SendCodeParams sendCodeParams){
        return new RemoteApi(context, ApiConfig.create(context)).requestBindPhoneCode(sendCodeParams);
    }

    // 直播列表
    public NewsLiveListResult getNewsLiveList(RequestLiveListParams params){
        // Creates a fresh NewsRepository for this call alone, so nothing is shared with the cached
        // newsRepository field.
        return new NewsRepository(context, this).getNewsLiveList(params);
    }

    //新闻列表
    public NewsContentResult getNewsContentListPaged(NewsContentListParams params){
        // Same params type as getNewsContentList but forwards to the repository's paged variant on
        // a fresh NewsRepository.
        return new NewsRepository(context, this).getNewsContentListPaged(params);
    }

    //新闻列表
    public NewsContentResult getNewsContentList(NewsContentListParams params){
        // Non-paged counterpart of getNewsContentListPaged, again on a NewsRepository built just
        // for this call.
        return new NewsRepository(context, this).getNewsContentList(params);
    }

    //多机位直播
    public MultLiveResult getMultLive(CommonParams params){
        // Takes the generic CommonParams yet is served by NewsRepository.getMultLive on a new
        // instance.
        return new NewsRepository(context, this).getMultLive(params);
    }

    //新闻详情
    public NewsDetailResult getNewsDetail(NewsDetailParams params){
        // Uses the cached NewsRepository, which is also the one saveAsHtml uses to download the
        // page body.
        NewsDetailResult result = newsRepository().getNewsDetail(params);
        // A null detail result skips the paid-content step and is returned to the caller as null.
        if (result != null) {
            ArticleDetailResult articleDetailResult = result.getArticleDetailResult();
            // The local copy is made only when the request's content type is 1 and the article has
            // a positive price. For example, contentType 1 with payAmount 2.5 goes to saveAsHtml;
            // payAmount 0.0, or any other content type, keeps the remote URL. The content type is
            // read from the request params, not from the result.
            if (params.getContentType() == 1 && articleDetailResult != null && articleDetailResult.getPayAmount() > 0.0) {
                // The article id becomes the file name, so repeat requests for the same paid
                // article overwrite the same local file.
                String htmlPath = saveAsHtml(articleDetailResult.getId(), articleDetailResult.getUrl());
                // saveAsHtml returns null when decoding yields nothing or writing fails; the
                // remote URL then stays in place rather than being blanked.
                if (!TextUtils.isEmpty(htmlPath)) {
                    // Mutates the article object held inside result, so the caller receives a
                    // detail whose URL points at the local file.
                    articleDetailResult.setUrl(htmlPath);
                }
            }
        }
        return result;
    }

    // 付费内容写入本地HTML文件，返回文件路径，内容为空时返回null
    private String saveAsHtml(String id, String url) {
        // Downloads the page through the cached NewsRepository, then passes the article id, the
        // raw body, ResourceUtils.CONTENT_KEY and the literal "string" to
        // ResourceUtils.decodeContent; the decoded text is what gets written to disk.
        String content = ResourceUtils.decodeContent(id, newsRepository().getUrlContent(url), ResourceUtils.CONTENT_KEY, "string");
        // Stays null unless a file is actually written, which is the signal callers test with
        // TextUtils.isEmpty.
        String path = null;
        // An empty or null decode result skips file creation entirely, so no empty HTML file is
        // left behind.
        if (!TextUtils.isEmpty(content)) {
            try {
                // Builds externalFilesPath/HTML/<id>.html. For example, id "a1" gives
                // externalFilesPath + "/HTML/a1.html" with File.separator as the divider.
                path = AppConstants.externalFilesPath + File.separator + "HTML" + File.separator + id + ".html";
                File htmlFile = new File(path);
                // The target file is prepared through FileUtil.createFile before any stream is
                // opened on it.
                FileUtil.createFile(htmlFile);
                // Resources close in reverse order, so the writer is closed first and its buffered
                // characters are flushed into output while output is still open. Closing output
                // first would make the writer's flush fail.
                try (OutputStream output = new FileOutputStream(htmlFile);
                     OutputStreamWriter writer = new OutputStreamWriter(output)) {
                    // FileOutputStream truncates any earlier file, so the written text replaces,
                    // rather than appends to, a previous save of the same id. OutputStreamWriter
                    // built without a charset uses the platform default.
                    writer.write(content);
                }
            } catch (IOException e) {
                // Failures are only logged; nothing is rethrown, so the calling detail method
                // still returns its result.
                e.printStackTrace();
                // The path was assigned before the write was tried, so it must be cleared here;
                // otherwise callers would point the URL at a missing or partly written file.
                path = null;
            }
        }
        // Either the full local path or null, and never an empty string.
        return path;
    }

    // 关联推荐/推荐新闻推荐接口
    public NewsContentResult getRelatedRecomList(GetRelatedRecomListParams params){
        // Recommendation lists come from UarRepository, not NewsRepository, even though the result
        // type is NewsContentResult.
        return uarRepository().getRelatedRecomList(params);
    }

    public NewsContentResult getRecommendList(GetRecomListParams params){
        // General recommendation feed, also served by the cached UarRepository, with module_uar's
        // GetRecomListParams.
        return uarRepository().getRecommendList(params);
    }

    public CommonResponse addNewsComment(AddCommentParams params){
        // Posts a news comment through a fresh NewsRepository and returns its CommonResponse
        // unchanged.
        return new NewsRepository(context, this).addNewsComment(params);
    }

    //视频新闻列表
    public NewsVideoListResult getVideoNews(VideoNewsParams params){
        // Video news list, built on a fresh NewsRepository.
        return new NewsRepository(context, this).getVideoNews(params);
    }

    public TimeStampResult getTimeStampInfo() {
        // Takes no params; the cached NewsRepository decides what request to make.
        return newsRepository().getTimeStampInfo();
    }

    public ChannelListResult getChannelList(ChannelListParams params) {
        // Uses a new ConfigRepository rather than the cached one, so it is unaffected by the
        // configRepository field.
        return new ConfigRepository(context, this).getChannelList(params);
    }

    public NewsContentResult getTimeLine(TimeLineParams params) {
        // Timeline content from the cached NewsRepository.
        return newsRepository().getTimeLine(params);
    }

    public NewsContentResult getNewsByChannelCode(GetNewsBySiteCodeParams params) {
        // Takes GetNewsBySiteCodeParams but calls the repository's getNewsByChannelCode on the
        // cached instance.
        return newsRepository().getNewsByChannelCode(params);
    }

    //电子报刊
    public PaperLastPeriodResult getPaperLastPeriod(){
        // No PaperRepository field exists, so each newspaper call builds its own repository.
        return new PaperRepository(context, this).getPaperLastPeriod();
    }

    public PaperPeriodResult getPaperPeriod(PaperPeriodParams params){
        // Issue data for the period described by params, from a fresh PaperRepository.
        return new PaperRepository(context, this).getPaperPeriod(params);
    }

    public PaperArticleResult getPaperArticle(PaperArticleInfoParams params) {
        // Single paper article, again through a PaperRepository made for this call.
        return new PaperRepository(context, this).getPaperArticle(params);
    }

    public ALImputFileInfoResponse getAlFileInfo(GetALFileInfoParams param) {
        // No AlRecordRepository field exists; this and the other paipai creation and upload calls
        // each build one.
        return new AlRecordRepository(context, this).getAlFileInfo(param);
    }
    public InputFileResponse uploadFile(UploadFileParams params) {
        // Forwards the upload params to AlRecordRepository.uploadFile; no progress callback is
        // taken here, unlike the other upload methods.
        return new AlRecordRepository(context, this).uploadFile(params);
    }
    public CreatPaipaiResponse createAlPaipai(CreatALPaipaiParams params) {
        // Creates the paipai record through a fresh AlRecordRepository and returns its
        // CreatPaipaiResponse.
        return new AlRecordRepository(context, this).createAlPaipai(params);
    }
    // 发布
    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        // Publish step, on its own AlRecordRepository instance.
        return new AlRecordRepository(context, this).publishPaipai(params);
    }

    //我的拍拍
    public NewsContentResult getMyPaipai(GetMyPaipaiParams param) {
        // The user's own paipai list comes from AlRecordRepository, while getAllPaipai below is
        // served by SubscribeRepository.
        return new AlRecordRepository(context, this).getMyPaipai(param);
    }
    public NewsContentResult getAllPaipai(ObtainAllPaiParams param) {
        // Uses a fresh SubscribeRepository, so this bypasses the cached subscribe instance.
        return new SubscribeRepository(context, this).getAllPaipai(param);
    }
    //挑战榜
    public PaiChallengeListResponse getChallengeList(ChallengeListParams param) {
        // Takes the alrecord ChallengeListParams but is answered by a new SubscribeRepository.
        return new SubscribeRepository(context, this).getChallengeList(param);
    }
    //直播状态
    public LiveStateResult getLiveState(NewsLiveListParams params) {
        // Live status from a fresh NewsRepository, keyed by NewsLiveListParams.
        return new NewsRepository(context, this).getLiveState(params);
    }
    //注册媒体号
    public CommonResponse registerMedia(RegistMediaParams params) {
        // Media-account registration from params, through AlRecordRepository.
        return new AlRecordRepository(context, this).registerMedia(params);
    }
    public MySubsHistoryBean getSubsDetail(SubsDetailsParams params) {
        // All practice methods from here down go through the cached PracticeRepository and return
        // its objects directly.
        return practiceRepository().getSubsDetail(params);
    }
    //队伍详情
    public TeamBean getTeam(PracticeDetailsParams params) {
        // Team detail keyed by PracticeDetailsParams, the same params type used by getFieldDetail
        // and getActResult.
        return practiceRepository().getTeam(params);
    }
    public FieldBean getFieldDetail(PracticeDetailsParams params) {
        // Field detail; shares its params type with getTeam, and only the repository method
        // differs.
        return practiceRepository().getFieldDetail(params);
    }
    public ActionShowBean getActionShow(ActionShowParams params) {
        // Returns a single ActionShowBean, while getActionShowResult returns an ActionShowResponse
        // for the same params type.
        return practiceRepository().getActionShow(params);
    }
    //报名
    public CommonResponse enroll(EnrollParam params) {
        // Enrollment result is passed back as the repository's CommonResponse.
        return practiceRepository().enroll(params);
    }
    public ActionResultResponse getActionResult(ActionParams params) {
        // Action result list for ActionParams.
        return practiceRepository().getActionResult(params);
    }
    public ActResBean getActResult(PracticeDetailsParams params) {
        // Single ActResBean, keyed by PracticeDetailsParams.
        return practiceRepository().getActResult(params);
    }
    //实践列表
    public BaseListResponse getBaseList(BaseListParams params) {
        // Practice base list for BaseListParams, from the cached repository.
        return practiceRepository().getBaseList(params);
    }
    public StationListResponse getStationList(StationInfoParams params) {
        // StationInfoParams returns a StationListResponse here, while getStationInfo and
        // getStationBean use the same params for other shapes.
        return practiceRepository().getStationList(params);
    }
    public PracticeActionResponse getPracticeActionList(ListParams params) {
        // Takes the shot package's ListParams but is served by PracticeRepository.
        return practiceRepository().getPracticeActionList(params);
    }
    public StationListResponse getStations(StationParams params) {
        // Station list keyed by StationParams rather than StationInfoParams.
        return practiceRepository().getStations(params);
    }
    public StationInfoResponse getStationInfo(StationInfoParams params) {
        // Station info response for the given StationInfoParams.
        return practiceRepository().getStationInfo(params);
    }
    public ActionShowResponse getActionShowResult(ActionShowParams params) {
        // Response-wrapped counterpart of getActionShow.
        return practiceRepository().getActionShowResult(params);
    }
    public CommonResponse praisePractice(PraiseParams params) {
        // Practice praise; praiseActionShow below takes the same PraiseParams but calls a
        // different repository method.
        return practiceRepository().praisePractice(params);
    }
    public MyInstituteResponse getMyInstitute(MyPermissionParams params) {
        // Institute data for MyPermissionParams.
        return practiceRepository().getMyInstitute(params);
    }
    //我的报名
    public MySubsDateResponse getMySubs(MySubsParams params) {
        // Subscription dates for the current params.
        return practiceRepository().getMySubs(params);
    }
    public CommonResponse getSubsCalendarInfo(SubsCalendarParams params) {
        // Calendar info and getSubsCalendar share SubsCalendarParams and both return
        // CommonResponse; only the repository method differs.
        return practiceRepository().getSubsCalendarInfo(params);
    }
    public MySubsHistoryResponse getMySubsHistory(MySubsHistoryParams params) {
        // Subscription history list for MySubsHistoryParams.
        return practiceRepository().getMySubsHistory(params);
    }
    public CommonResponse getSubsCalendar(SubsCalendarParams params) {
        // See getSubsCalendarInfo; this calls the repository's getSubsCalendar.
        return practiceRepository().getSubsCalendar(params);
    }
    //搜索
    public SearchResponse search(SearchParams params) {
        // Practice search through the cached PracticeRepository.
        return practiceRepository().search(params);
    }
    public StationBean getStationBean(StationInfoParams params) {
        // Single StationBean for StationInfoParams.
        return practiceRepository().getStationBean(params);
    }
    public ActiveListResponse getActiveList(ActiveListParams params) {
        // No PoliticsRepository field exists, so every politics call builds its own instance.
        return new PoliticsRepository(context, this).getActiveList(params);
    }
    public ActiveListResponse getActiveBanner(ActiveBannerParam params) {
        // Banner data comes back as the same ActiveListResponse type as getActiveList.
        return new PoliticsRepository(context, this).getActiveBanner(params);
    }
    //点赞
    public CommonResponse addPraiseCount(AddPraiseCountParams params){
        // Praise count increment through a fresh NewsRepository.
        return new NewsRepository(context, this).addPraiseCount(params);
    }
    //评论
    public CommentListResult getCommontList(CommentListParams params){
        // Comment list from a new NewsRepository; the same CommentListParams also drives
        // getMediaComments and getNewsComments on SubscribeRepository.
        return new NewsRepository(context, this).getCommontList(params);
    }
    //阅读数
    public CommonResponse addReadCount(AddReadCountParams params) {
        // Read count increment, returned as the repository's CommonResponse.
        return new NewsRepository(context, this).addReadCount(params);
    }
    //专题文章
    public NewsContentResult getTopicArticle(TopicArticleParams params){
        // No TopicRepository field exists; each topic call builds one.
        return new TopicRepository(context, this).getTopicArticle(params);
    }
    //专题文章
    public NewsContentResult getTopicChildrenArticle(TopicChildrenArticleParams params){
        // Child-topic articles, again on a fresh TopicRepository.
        return new TopicRepository(context, this).getTopicChildrenArticle(params);
    }
    //转发数
    public CommonResponse addShareCount(AddShareCountParams params) {
        // Share count increment through a fresh NewsRepository.
        return new NewsRepository(context, this).addShareCount(params);
    }

    //收藏
    public CommonResponse addCollect(AddCollectParams params) {
        // News collect through a fresh NewsRepository; cancelCollectList calls below use the same
        // kind of instance.
        return new NewsRepository(context, this).addCollect(params);
    }

    public CommonResponse cancelCollect(CancelCollectParams params) {
        // Uncollect via NewsRepository; cancelNewsCollection further down goes through RemoteApi
        // instead.
        return new NewsRepository(context, this).cancelCollect(params);
    }

    public CollectListResult getCollectList(CollectListParams params) {
        // Collected news list from a new NewsRepository.
        return new NewsRepository(context, this).getCollectList(params);
    }

    //轮播图接口
    public NewsContentResult getCarouseList(CarouseListParams params) {
        // Older carousel call; getCarouseListNew uses its own params type and repository method.
        return new NewsRepository(context, this).getCarouseList(params);
    }

    //新轮播图接口
    public NewsContentResult getCarouseListNew(CarouseListNewParams params) {
        // Newer carousel call, also on a fresh NewsRepository.
        return new NewsRepository(context, this).getCarouseListNew(params);
    }

    // 获取新闻属性
    public NewsPropertiesResult getNewsProperties(NewsPropertiesParams params) {
        // News properties for the given params.
        return new NewsRepository(context, this).getNewsProperties(params);
    }

    public TopicListResult getTopicList(TopicListParams params) {
        // Topic list from a fresh TopicRepository.
        return new TopicRepository(context, this).getTopicList(params);
    }

    public TopicChannelArticleListResponse getTopicChannelArticleList(TopicChannelArticleParams params){
        // Topic channel articles, on a TopicRepository built for this call.
        return new TopicRepository(context, this).getTopicChannelArticleList(params);
    }

    //直播评论
    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        // Adding a live comment uses the cached NewsRepository, while getLiveCommentList builds a
        // new one.
        return newsRepository().addLiveComment(params);
    }

    //评论
    public LiveCommentListResult getLiveCommentList(LiveCommentListParams params){
        // Live comment list from a fresh NewsRepository.
        return new NewsRepository(context, this).getLiveCommentList(params);
    }

    public CommonResponse reportAppInstall(AppInstallInfoParams params) {
        // Install report through the cached ConfigRepository; reportFirstInstallation goes to
        // NewsRepository instead.
        return configRepository().reportAppInstall(params);
    }

    //投票
    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        // Vote detail from a fresh NewsRepository.
        return new NewsRepository(context, this).getVoteDetail(params);
    }

    //问卷调查
    public SurveyDetailResult getSurveyDetail(SurveyDetailParams params) {
        // Survey detail from a fresh NewsRepository.
        return new NewsRepository(context, this).getSurveyDetail(params);
    }

    public CommonResponse sendCodeWithCheck(SendCodeParams sendCodeParams){
        // Unlike sendCode, this returns a CommonResponse from RemoteApi.requestSendAuthCode, on a
        // new RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).requestSendAuthCode(sendCodeParams);
    }

    public CommonResponse checkPayResult(CheckPayResultParams params){
        // Checks through checkMediaPayResult; checkPayState further down takes the same params but
        // calls checkContentPayResult.
        return new RemoteApi(context, ApiConfig.create(context)).checkMediaPayResult(params);
    }

    // 打赏
    public PayResponse payReward(RewardPayParams params){
        // Each payment call builds its own RemoteApi and ApiConfig, so none of them reuses the
        // cached user client.
        return new RemoteApi(context, ApiConfig.create(context)).payReward(params);
    }

    public PayResponse payRewardByCode(RewardPayParams params){
        // Same RewardPayParams as payReward, routed to RemoteApi.payRewardViaContentApi.
        return new RemoteApi(context, ApiConfig.create(context)).payRewardViaContentApi(params);
    }

    public PayResponse payContentFee(ContentPayParams params){
        // Content purchase via payForContent; payContentFeeByCode uses payContentViaContentApi
        // with the same params type.
        return new RemoteApi(context, ApiConfig.create(context)).payForContent(params);
    }
    // 获取我的积分
    public PersonalIntegralResponse getPersonalIntegral(PersonalIntegralParams params){
        // Integral queries use the cached ConfigRepository.
        return configRepository().getPersonalIntegral(params);
    }
    // 获取我的积分明细
    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params){
        // Integral detail list from the cached ConfigRepository.
        return configRepository().getIntegralDetail(params);
    }
    // 获取我的积分规则
    public IntegralRuleResponse getIntegralRule(IntegralRuleParams params){
        // Integral rules from the cached ConfigRepository.
        return configRepository().getIntegralRule(params);
    }
    // 新媒体申请审核状态
    public AuditStatusBean getAuditStatus(CommonParams params){
        // Audit status through the cached RemoteApi from userRepository().
        return userRepository().getAuditStatus(params);
    }
    public CommonResponse queryApplyByPhone(QueryApplyByPhoneParams params){
        // Apply lookup by phone on the cached RemoteApi.
        return userRepository().queryApplyByPhone(params);
    }
    // 关注列表，成功后刷新本地订阅缓存
    public UserFollowListResponse getUserFollowList(CommonParams params){
        // Fetches the full follow list from the cached SubscribeRepository.
        UserFollowListResponse response = subscribeRepository().getUserFollowList(params);
        // The cache is rebuilt only on a successful response with status 200; on failure the
        // previous cached follows stay as they were.
        if (response._success && response.status == 200) {
            // Clearing before adding makes the cache mirror the server list exactly, so a media
            // the user no longer follows does not linger as subscribed.
            SubscribeCache.getInstance().clear();
            // The new entries are what getMediaItemList, searchMediaItems, getRecommendSubscribes
            // and getRecommendMediaItemList later read to set each bean's flag.
            SubscribeCache.getInstance().addAll(response.getList());
        }
        return response;
    }
    // 已收藏的新媒体
    public CollectionMediaResponse getCollectionMedia(MineCollectionParams params){
        // Maps to RemoteApi.getMediaCollections on the cached client.
        return userRepository().getMediaCollections(params);
    }
    // 服务类型
    public MediaServiceListResponse getServiceList(CommonParams params){
        // Service list via getMediaServiceList on the cached RemoteApi.
        return userRepository().getMediaServiceList(params);
    }
    // 审核资料查看
    public MediaDetailBean getMediaDetail(RegisterMediaDetailParams params){
        // Submitted media detail for review, from the cached RemoteApi.
        return userRepository().getMediaDetail(params);
    }
    public CommonResponse submitFeedBack(FeedBackParams params, UploadCallback callback) {
        // Upload-style call: the callback is passed through to RemoteApi.submitFeedback for
        // progress reporting.
        return userRepository().submitFeedback(params, callback);
    }
    public CommonResponse applyMedia(ApplyMediaParams params, UploadCallback callback) {
        // Forwards to applyMediaV2 with the upload callback; updateMediaApply uses
        // modifyApplyMedia with the same params type.
        return userRepository().applyMediaV2(params, callback);
    }

    public AnchorRegistResult registerAnchor(AnchorRegisterParams params, UploadCallback uploadCallback) {
        // Anchor registration goes through uploadAnchorRegisterFile, so the result carries the
        // upload outcome.
        return userRepository().uploadAnchorRegisterFile(params, uploadCallback);
    }

    public CommonResponse registerAnchorTwo(AnchorRegisterTwoParams params, UploadCallback uploadCallback) {
        // Second registration step, sent as a file upload via applyMediaWithFile.
        return userRepository().applyMediaWithFile(params, uploadCallback);
    }

    public CommonResponse finishCast(FinishCastParams param) {
        // Maps to RemoteApi.stopLive on the cached client.
        return userRepository().stopLive(param);
    }

    // 已申请的新媒体详细资料
    public ApplyRecordInfoResult getRegisterMediaInfo(RegisterMediaDetailParams params){
        // Reads the applied record through getApplyRecord, with the same params type as
        // getMediaDetail.
        return userRepository().getApplyRecord(params);
    }

    // 申请信
    public UploadMediaIconUrlResponse uploadMissive(UploadMissiveParams params,
                                                    UploadCallback uploadCallback){
        // Calls uploadApplyRecordFile, while uploadMissiveFile with the same params calls
        // uploadBackgroundImage and uploadMediaIcon calls uploadMediaIcon.
        return userRepository().uploadApplyRecordFile(params, uploadCallback);
    }
    // 申请信文件
    public UploadMediaIconUrlResponse uploadMissiveFile(UploadMissiveParams params,
                                                        UploadCallback uploadCallback){
        // Same params and callback as uploadMissive, but forwarded to
        // RemoteApi.uploadBackgroundImage.
        return userRepository().uploadBackgroundImage(params, uploadCallback);
    }

    // 评论
    public MediaCommentListResponse getMediaComments(CommentListParams params) {
        // Media comments from the cached SubscribeRepository.
        return subscribeRepository().getMediaComments(params);
    }

    public CommonResponse followMedia(FollowMediaParams params) {
        // Follow request on the cached SubscribeRepository.
        CommonResponse response = subscribeRepository().followMedia(params);
        // The cache changes only after the server reports success; a null or failed response
        // leaves it untouched and is returned as is.
        if (response != null && response._success) {
            // Adds the media id locally so later list calls mark it subscribed without waiting for
            // a new follow-list fetch.
            SubscribeCache.getInstance().addSubscribe(params.getMediaId());
        }
        return response;
    }

    public CommonResponse unfollowMedia(FollowMediaParams params) {
        // Mirror of followMedia with the unfollow endpoint.
        CommonResponse response = subscribeRepository().unfollowMedia(params);
        // Like followMedia, only a non-null successful response touches the cache.
        if (response != null && response._success) {
            // Removes the id so list beans for this media lose their subscribed mark on the next
            // list call.
            SubscribeCache.getInstance().removeSubscribe(params.getMediaId());
        }
        return response;
    }

    public CommonResponse collectMedia(MediaAddCollectParams params) {
        // Fresh SubscribeRepository; addMediaCollection uses the same params but a different
        // repository method.
        return new SubscribeRepository(context, this).collectMedia(params);
    }

    public CommonResponse addMediaCollection(MediaAddCollectParams params) {
        // See collectMedia; this calls addMediaCollection on another new instance.
        return new SubscribeRepository(context, this).addMediaCollection(params);
    }

    public MediaInfoResult getMediaInfo(MediaInfoParams params) {
        // Media info from a new SubscribeRepository, not the cached one.
        return new SubscribeRepository(context, this).getMediaInfo(params);
    }

    public MediaGroupListResult getMediaGroupList(MediaGroupListParams params) {
        // Media group list, also on a fresh SubscribeRepository.
        return new SubscribeRepository(context, this).getMediaGroupList(params);
    }

    public NewsContentResult getMediaGatherContent(MediaGatherListParams params) {
        // Returns NewsContentResult for MediaGatherListParams; getMediaGatherList takes the same
        // params but returns a gather-shaped result.
        return new SubscribeRepository(context, this).getMediaGatherContent(params);
    }

    public MediaContentListGatherResult getMediaGatherList(MediaGatherListParams params) {
        // Gather list on its own SubscribeRepository.
        return new SubscribeRepository(context, this).getMediaGatherList(params);
    }

    //(查询绑定手机号)
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        // BindPhoneResult comes straight from RemoteApi.bindPhone on a new client.
        return new RemoteApi(context, ApiConfig.create(context)).bindPhone(params);
    }
    //修改手机号
    public CommonResponse changePhone(ChangePhoneParams params) {
        // Phone change on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).changePhone(params);
    }
    //设置邀请码
    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        // Invite code set on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).setInviteCode(params);
    }

    //(查询合并状态)
    public IsNeedMergeResult checkNeedMerge(IsNeedMergeParams params) {
        // Maps to checkNeedMergeAccount on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).checkNeedMergeAccount(params);
    }

    //(手机号注册/手机号+验证码登录)
    public PhoneRegisterResult registerByPhone(PhoneRegisterParams params) {
        // Forwards to RemoteApi.checkPhoneRegistered and returns its PhoneRegisterResult
        // unchanged.
        return new RemoteApi(context, ApiConfig.create(context)).checkPhoneRegistered(params);
    }

    //(注册用户)
    public RegisterResult register(RegisterParams params) {
        // Registration on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).register(params);
    }

    //(忘记密码)
    public CommonResponse retrievePwd(RetrievePwdParams params) {
        // Maps to findBackPassword on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).findBackPassword(params);
    }

    //(修改密码)
    public CommonResponse modifyPassword(ModifyPwdParams params) {
        // Maps to changePassword, while setPassword below maps to resetPassword.
        return new RemoteApi(context, ApiConfig.create(context)).changePassword(params);
    }

    // 设置密码
    public CommonResponse setPassword(SetPwdParams params){
        // Password set through RemoteApi.resetPassword on a new client.
        return new RemoteApi(context, ApiConfig.create(context)).resetPassword(params);
    }

    //(退出登录)
    public CommonResponse logout(LogoutParams params) {
        // Logout is carried out by RemoteApi.unbindUserDevice on a fresh client; nothing local
        // such as SubscribeCache is cleared here.
        return new RemoteApi(context, ApiConfig.create(context)).unbindUserDevice(params);
    }

    //(随手拍首页列表分段)
    public ShotListResoponse getShotListPage(ListParams params) {
        // Paged shot list; listShots takes the same ListParams but calls the non-paged method.
        return shotRepository().getShotListPage(params);
    }

    //(随手拍首页列表)
    public ShotListResoponse listShots(ListParams params) {
        // Shot list from the cached ShotRepository.
        return shotRepository().listShots(params);
    }

    //(随手拍详情)
    public ShotBean getShotDetails(ShotDetailsParams params) {
        // Shot detail from the cached ShotRepository.
        return shotRepository().getShotDetails(params);
    }

    //(随手拍发评论)
    public CommonResponse addShotComment(AddShotCommentParams params) {
        // Shot comment from the cached ShotRepository.
        return shotRepository().addShotComment(params);
    }

    //(随手拍提交爆料)
    public CommonResponse submitShot(ShotSubmitParams params, UploadCallback callback) {
        // Submission passes the upload callback through for progress.
        return shotRepository().submitShot(params, callback);
    }

    public CommonResponse getConfigStatus(CommonParams params) {
        // Config status from the cached ConfigRepository, keyed by CommonParams.
        return configRepository().getConfigStatus(params);
    }

    //(获取评论列表)
    public CommentResponse getShotCommentPage(ListParams params) {
        // Paged comments for ListParams; getShotCommentList uses ShotCommentListParams instead.
        return shotRepository().getShotCommentPage(params);
    }

    //行为上报
    public UarBaseResponse reportBehavior(UserBehaviorInfo params) {
        // UAR reporting calls return the module's UarBaseResponse from the cached UarRepository.
        return uarRepository().reportBehavior(params);
    }

    //用户信息更新
    public UarBaseResponse updateUserInfo(UpdateUserInfo params) {
        // UAR user info update on the cached UarRepository.
        return uarRepository().updateUserInfo(params);
    }

    //事件上报
    public UarBaseResponse reportCustomEvent(CustomEventParams params) {
        // Custom event report on the cached UarRepository.
        return uarRepository().reportCustomEvent(params);
    }

    //获取标签
    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        // Label list from the cached UarRepository.
        return uarRepository().getLabelList(params);
    }

    // 订阅号列表
    public SubscribeRecommendListResult getMediaItemList(MediaItemListParams params){
        // The list comes from the cached SubscribeRepository; each bean's subscribe flag is then
        // overwritten from SubscribeCache, so the server's own flag is not what callers see.
        SubscribeRecommendListResult mediaListResult = subscribeRepository().getMediaItemList(params);
        if (mediaListResult != null) {
            List<SubscribeRecommendBean> listBeans = mediaListResult.getList();
            // Null or empty lists skip the loop and are returned as they came.
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    SubscribeRecommendBean bean = listBeans.get(i);
                    // Null entries are skipped rather than removed, so the list size and order are
                    // preserved.
                    if (bean != null) {
                        // Reflects the cache as it is now: the last successful getUserFollowList
                        // plus any followMedia or unfollowMedia since. If the cache was never
                        // filled, the flag depends only on what isSubscribed reports for an unseen
                        // id.
                        bean.setIsSubscribe(SubscribeCache.getInstance().isSubscribed(bean.getId()));
                    }
                }
            }
        }
        return mediaListResult;
    }

    // 订阅号搜索列表
    public SubscribeRecommendListResult searchMediaItems(SearchMediaItemParams params) {
        // Search results get the same cache-based subscribe flag treatment as getMediaItemList.
        SubscribeRecommendListResult mediaListResult = subscribeRepository().searchMediaItems(params);
        if (mediaListResult != null) {
            List<SubscribeRecommendBean> listBeans = mediaListResult.getList();
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    SubscribeRecommendBean bean = listBeans.get(i);
                    if (bean != null) {
                        // Same overwrite as in getMediaItemList, driven by SubscribeCache.
                        bean.setIsSubscribe(SubscribeCache.getInstance().isSubscribed(bean.getId()));
                    }
                }
            }
        }
        return mediaListResult;
    }

    //推荐订阅号
    public SubscribeRecommendListResult getRecommendSubscribes(){
        // Recommended subscriptions take no params; the flags are set from SubscribeCache in the
        // same way.
        SubscribeRecommendListResult result = subscribeRepository().getRecommendSubscribes();
        if (result != null) {
            List<SubscribeRecommendBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    SubscribeRecommendBean bean = list.get(i);
                    if (bean != null) {
                        // Null beans skipped; every other bean is marked from the cache.
                        bean.setIsSubscribe(SubscribeCache.getInstance().isSubscribed(bean.getId()));
                    }
                }
            }
        }
        return result;
    }

    //粉丝提问
    public CommonResponse createMessage(CreateMessageParams params){
        // From here the subscribe calls mostly use the cached SubscribeRepository and return its
        // objects directly.
        return subscribeRepository().createMessage(params);
    }

    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params){
        // Messages for a media account, on the cached repository.
        return subscribeRepository().queryMessageByMedia(params);

    }

    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams params){
        // Question lookup by code; queryQuestionByMedia returns the same bean type for a
        // media-based query.
        return subscribeRepository().queryQuestionByCode(params);
    }

    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams params){
        // Question list by media on the cached SubscribeRepository.
        return subscribeRepository().queryQuestionByMedia(params);
    }

    public QueryQuestionDetailResponse getQuestionDetail(QueryQuestionDetailParams params){
        // Question detail; getMessageDetail returns the same response type via a fresh repository.
        return subscribeRepository().getQuestionDetail(params);
    }

    public QuestionPraiseResponse getQuestionPraise(QuestionPraiseParams params){
        // Reads praise state, while praiseQuestion with the same params performs the praise.
        return subscribeRepository().getQuestionPraise(params);
    }

    public CommonResponse praiseQuestion(QuestionPraiseParams params) {
        // Question praise returned as CommonResponse.
        return subscribeRepository().praiseQuestion(params);
    }

    //领导留言
    public LeaveMessageResponse getLeaveMessage(LeaveMessageParams params){
        // Leave-message data from the cached SubscribeRepository.
        return subscribeRepository().getLeaveMessage(params);
    }

    public MediaCommentListResponse getMyMediaComments(MyCommentsParams params){
        // Unlike getMyMediaComments on SubscribeRepository paths, this builds a new RemoteApi each
        // call.
        return new RemoteApi(context, ApiConfig.create(context)).getMyMediaComments(params);
    }

    //(我的城市评论)
    public CityCommentListResponse getCityComments(MyCommentsParams params){
        // City comments via RemoteApi.getMyCityComments on a fresh client.
        return new RemoteApi(context, ApiConfig.create(context)).getMyCityComments(params);
    }

    //(获取app运营位)
    public AppServiceResult getAppService(ServiceParams params){
        // Maps to getLevelAndServiceList on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).getLevelAndServiceList(params);
    }

    //回复留言
    public InputQuestionResponse answerMessage(AnswerMessageParams params) {
        // Reply to a message, returned as InputQuestionResponse.
        return subscribeRepository().answerMessage(params);
    }

    //评论
    public NewsMediaComment getNewsComments(CommentListParams param){
        // News comments for the subscribe side, keyed by the same CommentListParams as
        // getCommontList.
        return subscribeRepository().getNewsComments(param);
    }

    //回复
    public AnswerResponse answer(AnswerParams params) {
        // Answer post on the cached SubscribeRepository.
        return subscribeRepository().answer(params);
    }

    //订阅号活动报名
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        // Activity signup; unsubscribeActivity reverses it with its own params type.
        return subscribeRepository().subscribeActivity(params);
    }

    //取消订阅号活动报名
    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        // Activity signup removal on the cached SubscribeRepository.
        return subscribeRepository().unsubscribeActivity(params);
    }

    //获取文章目录
    public GetArticlesTxtInfoResponse getArticlesTxtInfo(GetArticlesTxtInfoParams params){
        // Article table of contents from a fresh NewsRepository.
        return new NewsRepository(context, this).getArticlesTxtInfo(params);
    }

    //获取OSS配置
    public OSSConfigBean getOssConfig(OSSConfigParams params) {
        // OSS configuration comes from the subscribe repository, not ConfigRepository.
        return subscribeRepository().getOssConfig(params);
    }

    public XcLiveBean getXcLiveList(XcLiveListParams params) {
        // Xc live list from the cached SubscribeRepository.
        return subscribeRepository().getXcLiveList(params);
    }

    //直播点赞
    public NewsPraiseBean addLiveReaction(LiveAddPraiseParams params){
        // Both live praise calls take LiveAddPraiseParams and use the cached NewsRepository; only
        // the repository method differs.
        return newsRepository().addLiveReaction(params);
    }

    // 直播点赞/点踩数
    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params){
        // See addLiveReaction; this one calls addLivePraise.
        return newsRepository().addLivePraise(params);
    }

    public NewsContentResult getAudioList(GetAudioListParams params){
        // Audio list from a fresh NewsRepository.
        return new NewsRepository(context, this).getAudioList(params);
    }

    //取消直播
    public CommonResponse cancelLive(LiveCancelParams params){
        // Live cancel on a new NewsRepository.
        return new NewsRepository(context, this).cancelLive(params);
    }

    //原创点赞/点踩数
    public NewsPraiseBean addPraise(AddPraiseParams params){
        // Original-content praise through a fresh SubscribeRepository; addMediaPraise uses the
        // cached one with the same params.
        return new SubscribeRepository(context, this).addPraise(params);
    }

    //新闻内容点赞
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params){
        // News praise and praise count share NewsAddPraiseParams, each on its own NewsRepository.
        return new NewsRepository(context, this).addNewsPraise(params);
    }

    //新闻内容点赞数
    public NewsPraiseBean addNewsPraiseCount(NewsAddPraiseParams params){
        // See addNewsPraise; this calls addNewsPraiseCount.
        return new NewsRepository(context, this).addNewsPraiseCount(params);
    }

    public PPIsRecommendBean getPpRecommend(CommonParams params) {
        // Cached NewsRepository, keyed by CommonParams.
        return newsRepository().getPpRecommend(params);
    }

    //某个订阅号下的列表
    public NewsContentResult getContentListByType(GetContentListByTypeParams params){
        // Content of one subscription by type, from the cached SubscribeRepository.
        return subscribeRepository().getContentListByType(params);
    }

    public NewsContentResult getHotList(HotListParams params){
        // Hot and hot-topic lists share HotListParams and each build a new SubscribeRepository.
        return new SubscribeRepository(context, this).getHotList(params);
    }

    public NewsContentResult getHotTopicList(HotListParams params){
        // See getHotList; this calls getHotTopicList.
        return new SubscribeRepository(context, this).getHotTopicList(params);
    }

    //根据用户id，应用id获取IM配置
    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params){
        // No TxLiveRepository field exists; each TX live call builds one.
        return new TxLiveRepository(context, this).getUserImInfo(params);
    }

    /**
     * 获取一键视频推流地址接口
     */
    public GetPushUrlResult getPushUrl(RequestPushUrlParams params) {
        // Push URL from the cached SubscribeRepository.
        return subscribeRepository().getPushUrl(params);
    }

    //获取直播详情
    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params){
        // Live detail from a fresh TxLiveRepository.
        return new TxLiveRepository(context, this).getLiveDetail(params);
    }
    //获取直播列表
    public TxLiveListResponse getTxLiveList(GetLiveListParams params){
        // Live list from a fresh TxLiveRepository.
        return new TxLiveRepository(context, this).getTxLiveList(params);
    }
    //获取直播评论
    public CommentAndGift getLiveComment(GetLiveCommentParams params){
        // Comments and gifts come back together in one CommentAndGift object.
        return new TxLiveRepository(context, this).getLiveComment(params);
    }
    //发送消息
    public CommonResponse addTxLiveComment(com.solmelio.gansu.dao.model.params.txlive.AddLiveCommentParams params){
        // Uses the txlive AddLiveCommentParams, written with its full name because the live
        // package's class of the same name is imported.
        return new TxLiveRepository(context, this).addTxLiveComment(params);
    }

    // 榜单
    public ChallengeDetailBean getChallengeDetail(ChallengeDetailParams params){
        // Challenge detail on a fresh SubscribeRepository.
        return new SubscribeRepository(context, this).getChallengeDetail(params);
    }

    public InputQuestionResponse uploadInputQuestionFile(InputQuestionUploadFileParams params) {
        // Question file upload without a callback, on the cached SubscribeRepository.
        return subscribeRepository().uploadInputQuestionFile(params);
    }

    public InputQuestionResponse answerQuestion(AnswerQuestionParams params) {
        // The answer and create paths both return InputQuestionResponse.
        return subscribeRepository().answerQuestion(params);
    }

    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        // Question creation on the cached SubscribeRepository.
        return subscribeRepository().createQuestion(params);
    }

    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        // Edits to answers return plain CommonResponse.
        return subscribeRepository().editAnswerQuestion(params);
    }

    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {
        // Message answer edit on the cached SubscribeRepository.
        return subscribeRepository().editAnswerMessage(params);
    }

    //我的评论
    public CommentListResult getMyComments(MyCommentsParams params) {
        // Maps to getMyNewsComments on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).getMyNewsComments(params);
    }

    // 获取Android升级信息
    public VersionUpdateResult checkVersionUpdate(VersionUpdateParams params){
        // Version check on a new ConfigRepository.
        return new ConfigRepository(context, this).checkVersionUpdate(params);
    }

    public SplashADResult getSplashAd(RequestSplashADParam param) {
        // Splash ad on a new ConfigRepository.
        return new ConfigRepository(context, this).getSplashAd(param);
    }

    // 获取配置信息
    public AppConfigBean getAppConfig() {
        // App config fetched each time through a new ConfigRepository; nothing is kept here
        // between calls.
        return new ConfigRepository(context, this).getAppConfig();
    }

    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams params) {
        // Register check comes from SubscribeRepository, not RemoteApi.
        return subscribeRepository().checkMediaRegister(params);
    }

    public CommonResponse sendMediaAuthCode(MediaSendAuthCodeParams params){
        // Auth code through the cached RemoteApi, unlike the other send-code methods, which build
        // fresh clients.
        return userRepository().sendMediaAuthCode(params);
    }

    public UrlLoginResult loginByUrl(UrlLoginParams params) {
        // URL login via a fresh ConfigRepository.
        return new ConfigRepository(context, this).loginByUrl(params);
    }

    public MediaGroupListResult getGroupListByCode(GetGroupListByCodeParams params) {
        // Group list by code from the cached SubscribeRepository.
        return subscribeRepository().getGroupListByCode(params);
    }

    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        // Hot search list from the cached UarRepository.
        return uarRepository().getHotSearchList(params);
    }

    public TimeStampResult getTimeLineStamp() {
        // Timeline stamp from the cached NewsRepository.
        return newsRepository().getTimeLineStamp();
    }

    public MediaCommentResult getMediaCommentList(RequestMCommentListParams params) {
        // Media comment list from the cached SubscribeRepository.
        return subscribeRepository().getMediaCommentList(params);
    }

    public QueryQuestionDetailResponse getMessageDetail(MediaMessageDetailParams params) {
        // Fresh SubscribeRepository; same response type as getQuestionDetail.
        return new SubscribeRepository(context, this).getMessageDetail(params);
    }

    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {
        // Topic audio neighbours from the cached NewsRepository.
        return newsRepository().getTopicAudioAround(params);
    }

    public GetQaDetailResponse getQaDetail(GetQaDetailParams params) {
        // Q&A detail on a new PoliticsRepository.
        return new PoliticsRepository(context, this).getQaDetail(params);
    }

    public GetQaListResponse getQaList(GetQaListParams params) {
        // Q&A list on a new PoliticsRepository.
        return new PoliticsRepository(context, this).getQaList(params);
    }

    public PayResponse payQuestionFee(CreateQuestionFeeParams params) {
        // Maps to createChargedQuestion on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).createChargedQuestion(params);
    }

    public LiveListResult getRtfLiveList(LiveListParams params) {
        // No RtfRepository field exists, so each RTF call builds its own.
        return new RtfRepository(context, this).getRtfLiveList(params);
    }

    public LiveReportListResult getLiveReportList(LiveReportParams params) {
        // Live report list on a fresh NewsRepository; getReportList uses ReportParams for the same
        // result type.
        return new NewsRepository(context, this).getLiveReportList(params);
    }

    public CommonResponse deletePaipai(DeletePaiPaiParams params) {
        // Delete on a fresh SubscribeRepository.
        return new SubscribeRepository(context, this).deletePaipai(params);
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        // Advance and its cancel both return DoAdvanceResult from the cached NewsRepository.
        return newsRepository().doAdvance(params);
    }

    public DoAdvanceResult cancelAdvance(DoAdvanceParams params) {
        // See doAdvance; this calls cancelAdvance.
        return newsRepository().cancelAdvance(params);
    }

    public boolean downloadFile(String url, String path, DownloadCallback callback) {
        // The boolean result and the callback come straight from ConfigRepository.downloadFile on
        // a new instance.
        return new ConfigRepository(context, this).downloadFile(url, path, callback);
    }

    public boolean downloadFiles(String path, List<String> urls, DownloadCallback callback) {
        // Note the argument order differs from downloadFile: the target path comes first, then the
        // URL list.
        return new ConfigRepository(context, this).downloadFiles(path, urls, callback);
    }

    public CommentResponse getShotCommentList(ShotCommentListParams params) {
        // Comment list by ShotCommentListParams on the cached ShotRepository.
        return shotRepository().getShotCommentList(params);
    }

    public VodProgramListResult getVodProgramList(VodProgramListParams params) {
        // VOD program list on a fresh RtfRepository.
        return new RtfRepository(context, this).getVodProgramList(params);
    }

    public PayResponse payQuestionWatch(QuestionWatchPayParams params) {
        // Maps to questionWatchPay on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).questionWatchPay(params);
    }

    public SubscribeRecommendListResult getRecommendMediaItemList(MediaItemListParams params) {
        // Same cache-based flag stamping as getMediaItemList, applied to the recommended media
        // list.
        SubscribeRecommendListResult mediaListResult = subscribeRepository().getRecommendMediaItemList(params);
        if (mediaListResult != null) {
            List<SubscribeRecommendBean> listBeans = mediaListResult.getList();
            if (listBeans != null && !listBeans.isEmpty()) {
                for (int i = 0; i < listBeans.size(); i++) {
                    SubscribeRecommendBean bean = listBeans.get(i);
                    if (bean != null) {
                        // The subscribe flag is overwritten from SubscribeCache, as in the other
                        // media-list methods.
                        bean.setIsSubscribe(SubscribeCache.getInstance().isSubscribed(bean.getId()));
                    }
                }
            }
        }
        return mediaListResult;
    }

    public TimeStampResult getServerTimeStamp() {
        // Server time from the cached NewsRepository.
        return newsRepository().getServerTimeStamp();
    }

    public CodeResult sendRegisterCode(SendCodeParams params) {
        // Maps to requestRegisterSmsCode on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).requestRegisterSmsCode(params);
    }

    public MessageListResult getMessageList(MessageListParams params) {
        // Message list on a fresh RtfRepository.
        return new RtfRepository(context, this).getMessageList(params);
    }

    public MyBurstResult getMyBurst(MyBurstParams params) {
        // No BurstRepository field exists; each burst call builds one.
        return new BurstRepository(context, this).getMyBurst(params);
    }

    public NewsContentResult getSubscribeAudioAround(GetSubscribeAudioAroundParams params) {
        // Subscription audio neighbours from the cached SubscribeRepository.
        return subscribeRepository().getSubscribeAudioAround(params);
    }

    public AddIntegralResponse addIntegral(AddIntegralParam param) {
        // Integral grant goes through a new NewsRepository, not ConfigRepository.
        return new NewsRepository(context, this).addIntegral(param);
    }

    public GetAdvanceCountResponse getAdvanceCount() {
        // Advance count from the cached NewsRepository, with no params.
        return newsRepository().getAdvanceCount();
    }

    public MessageListResult getNewMessageList(NewMessageListParams params) {
        // Newer message list on a fresh RtfRepository.
        return new RtfRepository(context, this).getNewMessageList(params);
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        // News search on a new NewsRepository.
        return new NewsRepository(context, this).searchNews(params);
    }

    public GetUnitListResponse getUnitList(GetUnitListParams params) {
        // Unit list on a new PoliticsRepository.
        return new PoliticsRepository(context, this).getUnitList(params);
    }

    public ChoiceListResult searchRtf(RTFSearchParams params) {
        // RTF search returns the same ChoiceListResult type as getChoiceList.
        return new RtfRepository(context, this).searchRtf(params);
    }

    public NewsContentResult getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        // Articles for a hot search term from the cached UarRepository.
        return uarRepository().getArticleListByHotSearch(params);
    }

    public NewsContentResult getNewsList() {
        // Takes no params; the cached NewsRepository decides the request.
        return newsRepository().getNewsList();
    }

    public CommonResponse praiseActionShow(PraiseParams params) {
        // Same PraiseParams as praisePractice, but a separate repository method.
        return practiceRepository().praiseActionShow(params);
    }

    public BurstDetailResult getBurstDetail(BurstDetailParams params) {
        // Burst detail on a fresh BurstRepository.
        return new BurstRepository(context, this).getBurstDetail(params);
    }

    public NewsContentResult getAudiosByAttention(GetAudiosByAttentionParams params) {
        // Audios of followed accounts from the cached SubscribeRepository.
        return subscribeRepository().getAudiosByAttention(params);
    }

    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams params) {
        // Media uncollect goes through the cached RemoteApi.
        return userRepository().cancelMediaCollection(params);
    }

    public CommonResponse addSubscribeComment(AddCommentParams params) {
        // Subscribe-side comment with the news AddCommentParams type.
        return subscribeRepository().addSubscribeComment(params);
    }

    public CommonResponse setSatisfy(SetSatisfyParams params) {
        // Satisfaction rating on a new PoliticsRepository.
        return new PoliticsRepository(context, this).setSatisfy(params);
    }

    public CommonResponse cancelNewsCollection(CancelNewsCollectionParams params) {
        // News uncollect through the cached RemoteApi, unlike cancelCollect.
        return userRepository().cancelNewsCollection(params);
    }

    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        // Channel contents from the cached NewsRepository.
        return newsRepository().getChannelAllContents(params);
    }

    public CodeResult sendVerifyCode(SendCodeParams params) {
        // Maps to requestResetPasswordSmsCode on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).requestResetPasswordSmsCode(params);
    }

    public CommonResponse addContentVisit(AddContentVisitParams params) {
        // Visit record on a new PoliticsRepository.
        return new PoliticsRepository(context, this).addContentVisit(params);
    }

    public GetCodeListResponse getCodeList(GetCodeListParams params) {
        // Code list on a new PoliticsRepository.
        return new PoliticsRepository(context, this).getCodeList(params);
    }

    // 订阅号内容走订阅接口，其余走新闻接口
    public CommonResponse reportData(ReportDataParams params, UploadCallback callback) {
        // NewsItemBean.isSubscribe decides the route from the params' content type; a content type
        // it rejects goes to NewsRepository, and one it accepts falls through to
        // SubscribeRepository.
        if (!NewsItemBean.isSubscribe(params.getContentType())) {
            return newsRepository().reportData(params, callback);
        }
        // Both branches pass the upload callback unchanged and use the cached repositories.
        return subscribeRepository().reportData(params, callback);
    }

    public LoginResult accountLogin(LoginParams params) {
        // Uses loginOrRegister on the cached RemoteApi, while login builds a new client and calls
        // login.
        return userRepository().loginOrRegister(params);
    }

    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        // Channel info on a new ConfigRepository.
        return new ConfigRepository(context, this).getChannelInfo(params);
    }

    public CodeResult sendLoginCode(SendCodeParams params) {
        // Maps to requestLoginSmsCode on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).requestLoginSmsCode(params);
    }

    public CommonResponse addMediaComment(AddMediaCommentParams params) {
        // Media comment on the cached SubscribeRepository.
        return subscribeRepository().addMediaComment(params);
    }

    public GetContentListResponse getPoliticsContentList(GetContentListParams params) {
        // Politics content list on a new PoliticsRepository.
        return new PoliticsRepository(context, this).getPoliticsContentList(params);
    }

    public GetChannelListResponse getChannelListByCode(GetChannelListByCodeParams params) {
        // Channel list by code uses the cached ConfigRepository, unlike getChannelList.
        return configRepository().getChannelListByCode(params);
    }

    public CommonResponse addPlayCount(AddPlayCountParams params) {
        // Play count on a fresh RtfRepository.
        return new RtfRepository(context, this).addPlayCount(params);
    }

    public ChoiceListResult getChoiceList(ChoiceListParams params) {
        // Choice list on a fresh RtfRepository.
        return new RtfRepository(context, this).getChoiceList(params);
    }

    public GetDownloadPageResult getDownloadPage() {
        // Takes no params and builds a new RemoteApi for the download page.
        return new RemoteApi(context, ApiConfig.create(context)).getDownloadPage();
    }

    public NewsPraiseBean addMediaPraise(AddPraiseParams params) {
        // Cached-repository counterpart of addPraise with the same params type.
        return subscribeRepository().addMediaPraise(params);
    }

    public ThirdLoginResult thirdLogin(ThirdLoginParams params) {
        // Maps to thirdPartyLogin on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).thirdPartyLogin(params);
    }

    public CommonResponse addQa(AddQaParams params, UploadCallback callback) {
        // Q&A submit passes the upload callback to a new PoliticsRepository.
        return new PoliticsRepository(context, this).addQa(params, callback);
    }

    public AuthGroupListBean getAuthGroupList(CommonParams params) {
        // Auth groups from the cached RemoteApi.
        return userRepository().getAuthGroupList(params);
    }

    public PopNewsBean getPopNews() {
        // Pop-up news with no params from a fresh NewsRepository.
        return new NewsRepository(context, this).getPopNews();
    }

    public CommonResponse addQuestion(AddQuestionParams params, UploadCallback callback) {
        // Question submit with an upload callback on a new PoliticsRepository.
        return new PoliticsRepository(context, this).addQuestion(params, callback);
    }

    public CollectionResponse getCollection(MineCollectionParams params) {
        // Maps to getNewsCollections; getCollectionMedia uses getMediaCollections with the same
        // params.
        return userRepository().getNewsCollections(params);
    }

    public ProgramListResult getProgramList(ProgramListParams params) {
        // Program list on a fresh RtfRepository.
        return new RtfRepository(context, this).getProgramList(params);
    }

    public CommonResponse addRtfCommand(AddRTFCommandParams params) {
        // RTF command on a fresh RtfRepository.
        return new RtfRepository(context, this).addRtfCommand(params);
    }

    public UserInfoBean getUserInfo(UserInfoParams params) {
        // User info fetched through a new RemoteApi each time.
        return new RemoteApi(context, ApiConfig.create(context)).getUserInfo(params);
    }

    public RTFLiveInfoResult getRtfLiveInfo(RTFLiveInfoParams params) {
        // RTF live info on a fresh RtfRepository.
        return new RtfRepository(context, this).getRtfLiveInfo(params);
    }

    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, UploadCallback callback) {
        // Burst upload forwards the callback to a new BurstRepository.
        return new BurstRepository(context, this).uploadBurstInfo(params, callback);
    }

    public NewsContentResult getRecommNews(RecommNewsParams params) {
        // Recommended news from the cached NewsRepository.
        return newsRepository().getRecommNews(params);
    }

    public UploadHeadImgResult uploadHeadImg(UploadHeadImgParams params) {
        // Maps to uploadHeadImage on a fresh RemoteApi; no progress callback is taken.
        return new RemoteApi(context, ApiConfig.create(context)).uploadHeadImage(params);
    }

    public CommonResponse addReporterComment(AddReporterCommentParams params) {
        // Reporter comment on the cached SubscribeRepository.
        return subscribeRepository().addReporterComment(params);
    }

    public CommunityChannelBean getCommunityChannel(CommunityChannelParams params) {
        // Channel data from the shared CommunityRepository.
        return communityRepository().getCommunityChannel(params);
    }

    public NewsContentResult getRelatedContent(RelatedContentParams params) {
        // Related content on a fresh NewsRepository.
        return new NewsRepository(context, this).getRelatedContent(params);
    }

    public CommonResponse updateMediaApply(ApplyMediaParams params, UploadCallback callback) {
        // Resubmits an application via modifyApplyMedia; applyMedia uses applyMediaV2 with the
        // same params.
        return userRepository().modifyApplyMedia(params, callback);
    }

    public CommunityListBean getCommunityList(CommunityListParams params) {
        // Community list from the shared CommunityRepository.
        return communityRepository().getCommunityList(params);
    }

    public LiveReportListResult getReportList(ReportParams params) {
        // Report list by ReportParams on a fresh NewsRepository.
        return new NewsRepository(context, this).getReportList(params);
    }

    public UploadMediaIconUrlResponse uploadMediaIcon(UploadMissiveParams params, UploadCallback uploadCallback) {
        // Third upload path for UploadMissiveParams, mapped to uploadMediaIcon.
        return userRepository().uploadMediaIcon(params, uploadCallback);
    }

    // 付费内容替换为本地HTML地址
    public MediaBean getMediaContentDetail(MediaContentDetailParams params) {
        // Fetched through the cached SubscribeRepository, then handled like getNewsDetail's paid
        // case.
        MediaBean bean = subscribeRepository().getMediaContentDetail(params);
        // Any positive price triggers the local copy with no content-type check; for example a
        // price of 1 saves, 0 leaves the bean untouched.
        if (bean != null && bean.getPrice() > 0) {
            // Reuses saveAsHtml, so the bean's id names the file under externalFilesPath/HTML.
            String htmlPath = saveAsHtml(bean.getId(), bean.getUrl());
            // On a failed or empty save the remote URL is kept.
            if (!TextUtils.isEmpty(htmlPath)) {
                bean.setUrl(htmlPath);
            }
        }
        return bean;
    }

    public ReporterLiveCommentListResponse getReporterLiveCommentList(ReporterLiveCommentListParams params) {
        // Reporter live comments from the cached SubscribeRepository.
        return subscribeRepository().getReporterLiveCommentList(params);
    }

    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        // Maps to RemoteApi.updateUserInfo on a fresh client; updateUserInfo in this class goes to
        // UAR instead.
        return new RemoteApi(context, ApiConfig.create(context)).updateUserInfo(params);
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        // Live-type search from the cached NewsRepository.
        return newsRepository().searchLiveType(params);
    }

    public MediaInfoBean getMediaInfoById(GetMediaInfoParams params) {
        // Media info by id; getMediaInfoByCode returns the same bean type by code.
        return subscribeRepository().getMediaInfoById(params);
    }

    public EPGResult getEpg(EPGParams params) {
        // EPG from a fresh RtfRepository.
        return new RtfRepository(context, this).getEpg(params);
    }

    public MediaInfoBean getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        // Media info by code from the cached SubscribeRepository.
        return subscribeRepository().getMediaInfoByCode(params);
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        // Entry detail on a fresh NewsRepository.
        return new NewsRepository(context, this).getEntryDetail(params);
    }

    public RequestSiteInfoResult getSiteInfo() {
        // Site info with no params from a new ConfigRepository.
        return new ConfigRepository(context, this).getSiteInfo();
    }

    public CommonResponse checkPayState(CheckPayResultParams params) {
        // Content pay check via checkContentPayResult; compare checkPayResult.
        return new RemoteApi(context, ApiConfig.create(context)).checkContentPayResult(params);
    }

    public EntryListResult getEntryList(EntryListParams params) {
        // Entry list on a fresh NewsRepository.
        return new NewsRepository(context, this).getEntryList(params);
    }

    public SpecifyStreetResponse getSpecifyStreet(RequestSpecifyStreetParams params) {
        // Street lookup from the shared CommunityRepository.
        return communityRepository().getSpecifyStreet(params);
    }

    public PayResponse payContentFeeByCode(ContentPayParams params) {
        // Maps to payContentViaContentApi on a fresh RemoteApi.
        return new RemoteApi(context, ApiConfig.create(context)).payContentViaContentApi(params);
    }

    public CommonResponse reportFirstInstallation(FirstInstallationParams params) {
        // First-install report through the cached NewsRepository, separate from reportAppInstall.
        return newsRepository().reportFirstInstallation(params);
    }

    public NewsContentResult getNewsStyleCard(NewsStyleCardParams params) {
        // Style card content on a fresh NewsRepository.
        return new NewsRepository(context, this).getNewsStyleCard(params);
    }

    public NewsContentResult getFollowList(FollowListParams params) {
        // Follow content feed on a fresh SubscribeRepository; it does not touch SubscribeCache.
        return new SubscribeRepository(context, this).getFollowList(params);
    }

    public SubscribeRecommendListResult getFollowMediaList(FollowMediaListParams params) {
        // Unlike the other media-list methods, this result's beans are not stamped from
        // SubscribeCache.
        return new SubscribeRepository(context, this).getFollowMediaList(params);
    }

    public CommonResponse uploadFirstInfo(FristUpLoadInfoParams params) {
        // First-launch info upload through the cached UarRepository.
        return uarRepository().uploadFirstInfo(params);
    }

}
