/*
 * Holds the app's shared constant values in one place: string keys for passed parameters and
 * stored entries, screen route paths, relative API paths, and small int codes and flags. Nearly
 * every member is a String, int or boolean initialised with a literal, which Java treats as a
 * constant variable that javac copies into each class reading it, so such reads never run this
 * class's static setup. The exceptions are nacpcTag and the two storage paths near the middle. The
 * first read of any of those initialises the class, which runs resolveExternalFilesPath once
 * through AppContextHolder and then builds adCachePath from its result. Static fields initialise
 * from top to bottom.
 */
package com.solmelio.gansu.dao.constants;

import android.content.Context;

import com.solmelio.gansu.common.utils.AppContextHolder;

import java.io.File;

/**
 * Describe 应用 APP 静态常量值 API
 */

public class AppConstants {

    /**
     * A boolean constant variable: callers get the literal true compiled in, and changing it takes
     * effect only in classes that are recompiled.
     */
    public static final boolean flagTrue = true;
    /**
     * flagOne and flagTwo are separate single bits, so 0x1 | 0x2 gives 3, and (3 & flagTwo) != 0
     * tests the second bit back out.
     */
    public static final int flagOne = 0x1;
    public static final int flagTwo = 0x2;

    /**
     * Declared as CharSequence rather than String, so it is not a constant variable and is read
     * through the field at run time. Its first read therefore initialises this class and resolves
     * the storage paths, even though the tag itself is unrelated to them.
     */
    public static final CharSequence nacpcTag = "nacpc";

    /** userId name */
    public static final String userIdKey = "user_id";
    /** userInfo name */
    public static final String userInfoKey = "user_info";

    /** Url name */
    public static final String urlKey = "url";
    /** channelType name */
    public static final String channelTypeKey = "channel_type";
    /**channelId name*/
    public static final String channelIdKey = "channelId";

    /**
     * The level values are written in hex: 0xA is 10, 0xB is 11 and 0xD is 13. They share numbers
     * with the flag, result, mode and state sets (levelOne, resultOne, modeOne, flagOne and
     * stateOneKey all equal 1), so an int on its own does not show which set it came from.
     */
    public static final int levelOne = 0x1;
    public static final int levelTwo = 0x2;
    public static final int levelThree = 0x3;
    public static final int levelFour = 0x4;
    public static final int levelFive = 0x5;
    public static final int levelSix = 0x6;
    public static final int levelSeven = 0x7;
    public static final int levelEight = 0x8;
    public static final int levelNine = 0x9;
    public static final int levelTen = 0xA;
    public static final int levelEleven = 0xB;
    public static final int levelThirteen = 0xD;

    /**
     * The leading zero changes nothing: 0x0A is 10, equal to levelTen and codeTen.
     */
    public static final int resultOne = 0x01;
    public static final int resultTwo = 0x02;
    public static final int resultThree = 0x03;
    public static final int resultFour = 0x04;
    public static final int resultFive = 0x05;
    public static final int resultSix = 0x06;
    public static final int resultSeven = 0x07;
    public static final int resultEight = 0x08;
    public static final int resultNine = 0x09;
    public static final int resultTen = 0x0A;

    public static final String appInstallInfoKey = "app_install_info";

    /**
     * Type keys are matched by exact string, so each caller must use the same constant.
     */
    public static final String fragmentTypeAKey = "fragment_type_a";
    /**
     * Unlike the A and C keys, this value is upper case, and String.equals is case-sensitive, so
     * "fragment_type_b" would not match it.
     */
    public static final String fragmentTypeBKey = "FRAGMENT_TYPE_B";
    public static final String fragmentTypeCKey = "fragment_type_c";

    public static final String idKey = "id";
    public static final String channelKey = "channel";
    public static final String pageNumKey = "page_num";
    public static final String notifyMessageKey = "NotifyMessage";

    public static final String typeKey = "type";


    /**
     * Holds "channel_id", which differs from channelIdKey's "channelId". A value stored under one
     * is not found under the other.
     */
    public static final String CHANNELID = "channel_id";


    /**
     * 参数
     */
    public static final String mPosition = "mPosition";
    /**
     * These two keys are camelCase, like mPosition, unlike the snake_case keys around them; the
     * exact spelling is what must match.
     */
    public static final String keyword = "keyword";
    public static final String contentId = "contentId";


    public static final String policySuccessKey = "policy_success_key";

    /**
     * Fragment
     */
    public static final String routeMediaFragment = "/subscribe/mediaFragment";
    /**
     * Route values have the form "/group/name", and later ones may add a middle segment. The first
     * segment sets the group ("subscribe", "community", "mains", "news", "me" and so on). Names
     * are case-sensitive, so "/subscribe/mediaFragment" and "/subscribe/MediaFragment" are
     * different paths. Editing a value here changes it for every caller of the constant, but not
     * for any place that spells the path as a literal.
     */
    public static final String routeSubscribeFragment = "/subscribe/subscribeFragment";
    public static final String routeNewPaiListFragment = "/subscribe/newPaiListFragment";
    public static final String routeNewPaiFragment = "/subscribe/newPaiFragment";
    public static final String routeXCLiveFragment = "/subscribe/XCLiveFragment";
    public static final String routeChallengeTaskFragment = "/subscribe/ChallengeTaskFragment";
    public static final String routeSubscribeSearchFragment = "/subscribe/subscribeSearchFragment";

    /**
     * Activity
     */

    public static final String routePaiPreviewActivity = "/subscribe/PaiPreviewActivity";
    /**
     * Activity routes follow the same pattern as the fragment routes above and share the
     * "subscribe" group.
     */
    public static final String routeContentDetailActivity = "/subscribe/contentDetailActivity";
    public static final String routeSubscribeVideoDetailActivity = "/subscribe/videoDetailActivity";
    public static final String routeWebDetailRecommendList = "/subscribe/webDetailRecommendList";
    public static final String routeSubscribeMoreActivity = "/subscribe/subscribeMoreActivity";
    public static final String routeSubscribeMoreNewActivity = "/subscribe/SubscribeMoreNewActivity";

    /**
     * contentType
     */
    public static final String contentTypeKey = "contentType";
    /**
     * The content type values mix styles ("PID", "picTxt", "RTFType", "QUESTION"), and matches are
     * exact, so a type read from data must agree in case with the constant it is compared to.
     */
    public static final String pidKey = "PID";
    public static final String picTxtTypeKey = "picTxt";
    public static final String rtfTypeKey = "RTFType";
    public static final String questionTypeKey = "QUESTION";
    public static final String messageTypeKey = "MESSAGE";
    public static final String verticalVideoTypeKey = "verticalVideo";
    public static final String urlLoginKey = "url_login";
    /**
     * This type is the String "11", not the int 11. "11".equals(11) is false because the autoboxed
     * Integer is not a String, so a numeric type must be turned into a String, or this value
     * parsed, before comparing.
     */
    public static final String elevenTypeKey = "11";
    public static final String watchTypeKey = "WATCH";
    public static final String rtfSearchParamsKey = "rtf_search_params";
    public static final String questionFromKey = "questionFrom";


    /**
     * 跳转
     */

    public static final String articleDetailResultKey = "article_detail_result";

    public static final String challengeListParamsKey = "challenge_list_params";

    public static final String channelAliasKey = "channel_alias";
    /**
     * Like elevenTypeKey, "14" and "13" are strings, and their order here has no effect.
     */
    public static final String fourteenTypeKey = "14";
    public static final String thirteenTypeKey = "13";

    /** epgParams name */
    public static final String epgParamsKey = "epg_params";

    /** service_content_params name */
    public static final String serviceContentParamsKey = "service_content_params";
    /** challenge_id name */
    public static final String challengeIdKey = "challenge_id";
    /**challenge_site_id*/
    public static final String challengeSiteIdKey = "challenge_site_id";

    public static final String hotRecKey = "hot_rec";
    public static final String mainRecKey = "main_rec";
    public static final String relatedRecKey = "related_rec";
    /**
     * "15" is again a string type value; compare it with equals, not ==, when the other side was
     * built at run time.
     */
    public static final String fifteenTypeKey = "15";

    /**
     * The API paths carry no scheme, host or leading slash, so they form a full URL only after a
     * base address is put in front of them.
     */
    public static final String listByConditionApi = "mpapi/challenge/api/getlistbycondition";
    public static final String challengeTitleKey = "challenge_title";
    public static final String provinceCityListApi = "mpapi/challenge/api/getprovinceandcitylist";

    /** choiceList name */
    public static final String choiceListKey = "choice_list";

    /** RTFLiveBean name */
    public static final String rtfLiveBeanKey = "RTFLiveBean";
    /** LiveType name */
    public static final String liveTypeKey = "LIVE";

    /** getLabelList params */
    public static final String getLabelListParamsKey = "getlabellistparams";
    /**
     * Another string-typed numeric type, "18".
     */
    public static final String eighteenTypeKey = "18";
    public static final String ppListByCidApi = "mpapi/challenge/api/getpplistbycid";
    public static final String createChallengePaiPaiApi = "mpapi/api/mp/paipai/createchallengepaipai";
    public static final String recommendPaiPaiCountApi = "mpapi/api/mp/content/getRecommendPaiPaiCount";
    /**
     * These type values are upper case, like liveTypeKey's "LIVE", and must be matched in that
     * case.
     */
    public static final String paiPaiTypeKey = "PAIPAI";
    public static final String xcLiveTypeKey = "XCLIVE";
    public static final String audioConnectTypeKey = "audio_connect_type";
    public static final String mediaIdKey = "mediaId";
    public static final String mediaTypeKey = "media";

    public static final String listBySiteIdApi = "mpapi/challenge/api/getlistbysiteid";
    /**
     * The phone-binding keys differ only in their middle word ("bind_phone_param" against
     * "bind_phone_code_param"), so swapping them sends data to the wrong handler without any
     * error.
     */
    public static final String bindPhoneParamKey = "bind_phone_param";
    public static final String bindPhoneCodeParamKey = "bind_phone_code_param";
    public static final String mediaGatherListParamsKey = "media_gather_list_params";
    public static final String mediaFollowListParamsKey = "media_follow_list_params";
    public static final String mediaInfoParamsKey = "media_info_params";
    public static final String mediaItemListParamsKey = "media_item_list_params";
    public static final String mediaContentDetailParamsKey = "media_content_detail_params";
    public static final String mediaAddPraiseParamsKey = "media_add_praise_params";
    public static final String mediaGroupListParamsKey = "media_group_list_params";
    public static final String getAuditStatusParamsKey = "get_audit_status_params";
    public static final String getApplyRecordParamsKey = "get_apply_record_params";
    public static final String challengeDetailListParamsKey = "challenge_detail_list_params";
    public static final String recommendBeanKey = "recommendBean";

    /**
     * Community routes use three segments; the group is still the first one, "community".
     */
    public static final String routeCommunityFragment = "/community/fragment/community";
    public static final String routeTestActivity = "/community/activity/TestActivity";
    public static final String routeStreetSelectionActivity = "/community/activity/StreetSelectionActivity";
    public static final String routeCommunityPublicActivity = "/community/activity/CommunityPublicActivity";
    /**
     * Although listed among the community routes, this value's group is "subscribe". The group
     * comes from the string, not from where the constant sits in the file.
     */
    public static final String routeMediaDetailActivity = "/subscribe/MediaDetailActivity";
    public static final String routeMediaCommentDetailActivity = "/subscribe/MediaCommentDetailActivity";
    public static final String routeMediaShortVideoListActivity = "/subscribe/MediaShortVideoListActivity";
    public static final String routeInformationFragment = "/information/informationFragment";

    /**
     * The same final segment appears in routeMyQuestionActivity under "/sxpolitics/", so the two
     * are distinct paths despite their names.
     */
    public static final String routeInformationMyQuestionActivity = "/information/MyQuestionActivity";

    /**
     * These int codes are named after their own values and are inlined like the string constants.
     */
    public static final int codeFiftyNineThousand = 59000;
    public static final int codeThreeThousand = 3000;
    public static final int codeOneHundredEleven = 111;


    public static final String sourceRootIdKey = "source_root_id";


    public static final String burstDetailKey = "burst_detail";



    /**
     * A subscribe-group route; the live media keys after it are plain snake_case or camelCase
     * strings.
     */
    public static final String routeMediaLiveNewsListFragment = "/subscribe/MediaLiveNewsListFragment";
    public static final String liveMediaBeanKey = "live_media_bean";
    public static final String liveMediaBeanIdKey = "live_media_bean_id";
    public static final String liveIdKey = "liveId";
    public static final String logicParamKey = "logic_param_key";
    /**
     * codeOneThousand is the int 1000, while userStatusOneThousand further down is the String
     * "1000". Integer.valueOf(1000).equals("1000") is false, so the two cannot stand in for each
     * other.
     */
    public static final int codeNineNineNine = 999;
    public static final int codeOneThousand = 1000;
    /**
     * The plate keys are camelCase ("plateId", "childPlateCode") and must be spelled exactly.
     */
    public static final String neighborPlateListKey = "neighborPlateList";
    public static final String plateIdKey = "plateId";
    public static final String childPlateCodeKey = "childPlateCode";
    public static final String childPlateIdKey = "childPlateId";

    /**
     * The tab indexes do not form a contiguous run: 14, 15, 17 to 20, 30 to 32 and 40 to 46. A
     * range check such as 14 <= i && i <= 46 also admits values like 16 or 21 that have no
     * constant here.
     */
    public static final int tabIndexFourteen = 14;
    public static final int tabIndexFifteen = 15;
    public static final int tabIndexSeventeen = 17;
    public static final int tabIndexEighteen = 18;
    public static final int tabIndexNineteen = 19;
    public static final int tabIndexTwenty = 20;
    public static final int tabIndexThirty = 30;
    public static final int tabIndexThirtyOne = 31;
    public static final int tabIndexThirtyTwo = 32;
    public static final int tabIndexForty = 40;
    public static final int tabIndexFortyOne = 41;
    public static final int tabIndexFortyTwo = 42;
    public static final int tabIndexFortyThree = 43;
    public static final int tabIndexFortyFour = 44;
    public static final int tabIndexFortyFive = 45;
    public static final int tabIndexFortySix = 46;



    /**
     * The mains group starts here; the constants that follow switch between the "rft", "news" and
     * "subscribe" groups.
     */
    public static final String routeAllVideoFragment = "/mains/AllVideoFragment";
    public static final String routeAllVideoActivity = "/mains/AllVideoActivity";
    public static final String routeRftFragment = "/rft/rftFragment";
    public static final String routeTopicChannelList = "/news/topicChannelList";
    public static final String routeNewsCenterPlatFragment = "/news/fragment/NewsCenterPlatFragment";
    public static final String routePaiChallengeFragment = "/subscribe/PaiChallengeFragment";
    public static final String routePaiChallengeMoreFragment = "/subscribe/PaiChallengeMoreFragment";


    /**
     * The value is "cId" with an upper-case I, not "cid".
     */
    public static final String cidKey = "cId";

    /**
     * The group here is "module_emgc_broadcast", a separate first segment from every other route.
     */
    public static final String routeBroadcastWebActivity ="/module_emgc_broadcast/BroadcastWebActivity";

    /**
     * The "me" group routes, some with an extra "activity" segment further on.
     */
    public static final String routeBurstActivity ="/me/burstActivity";
    public static final String routeLeaveMessageActivity = "/me/LeaveMessageActivity";
    public static final String routeBurstFragment ="/me/burstFragment";

    /**
     * Two consecutive int codes, 501 and 502.
     */
    public static final int codeFiveHundredOne = 501;
    public static final int codeFiveHundredTwo = 502;

    /**
     *
     * 个人信息
     *
     * */
    public static final String routeMeFragment = "/me/meFragment";
    /**
     * Personal-area routes, all under the "me" group except routeNewsFragmentWithRecommand, whose
     * value starts with "/news/".
     */
    public static final String routeMeActivity = "/me/meActivity";
    public static final String routeLoginByPhone = "/me/loginByPhone";
    public static final String routeBindPhone = "/me/bindPhone";
    public static final String routeLivePushActivity = "/me/LivePushActivity";
    public static final String routeAnchorRegisterActivity = "/me/AnchorRegisterActivity";
    public static final String routeAnchorRegisterTwoActivity = "/me/AnchorRegisterTwoActivity";
    public static final String routeApplyActivity = "/me/ApplyActivity";
    public static final String routeShotDetailActivity = "/me/ShotDetailActivity";
    public static final String routeFeedBackActivity = "/me/activity/FeedBackActivity";
    public static final String routeNewsFragmentWithRecommand = "/news/fragment/NewsFragmentWithRecommand";
    /**
     * The mine list keys are camelCase and distinct from the snake_case list keys later on, such
     * as collectListKey.
     */
    public static final String mineCollectionListKey = "mineCollectionList";
    public static final String mineCollectionMediaListKey = "mineCollectionMediaList";

    public static final String mineLeaveMessageListKey = "mineLeaveMessageList";

    public static final String mineMineFollowListKey = "mineMineFollowList";

    public static final String mineVAnswerListKey = "mineVAnswerList";

    /**
     * The trailing underscore separates any suffix joined to it: "Collection_" + 42 gives
     * "Collection_42".
     */
    public static final String Collection_ = "Collection_";

    /**
     * The message list keys differ only by the "new_" prefix.
     */
    public static final String messageListKey = "message_list";
    public static final String newMessageListKey = "new_message_list";
    public static final String mineCancelNewsCollectionKey = "mineCancelNewsCollection";
    public static final String mineCancelMediaCollectionKey = "mineCancelMediaCollection";

    public static final String logoutKey = "logout";

    public static final String integralDetailKey = "integral_detail";

    public static final String personalIntegralKey = "personal_integral";

    public static final String questionPriceKey = "questionPrice";

    /**
     * News-group routes for comment, timeline and audio detail.
     */
    public static final String routeCommentDetail = "/news/CommentDetail";

    public static final String routeTimeLineFragment = "/news/fragment/TimeLineFragment";

    public static final String routeAudioDetail = "/news/AudioDetail";


    public static final String dateTypeKey = "dateType";
    /**
     * The binding type values are upper case with underscores; bindPlatformIdKey's value starts
     * with bindPlatformTypeKey's, so a startsWith("BIND_PLATFORM") check accepts both.
     */
    public static final String bindPhoneTypeKey = "BIND_PHONE";
    public static final String bindPlatformTypeKey = "BIND_PLATFORM";
    public static final String bindPlatformIdKey = "BIND_PLATFORM_ID";

    /**
     * The modes 1 to 3 reuse the same ints as flags and levels.
     */
    public static final int modeOne = 0x1;
    public static final int modeTwo = 0x2;
    public static final int modeThree = 0x3;



    public static final String integralRuleKey = "integral_rule";
    /**
     * The route has a middle "activity" segment; the key before it is a separate snake_case value.
     */
    public static final String routeIntegralRuleActivity = "/me/activity/IntegralRuleActivity";

    public static final String versionUpdateKey = "version_update";


    /**登录注册*/
    public static final String loginParamKey = "login_param";
    /**
     * The login and third-party login keys are followed by routes from the news, politics and rft
     * groups.
     */
    public static final String thirdLoginParamKey = "third_login_param";
    public static final String routeTopicFragment = "/news/topicFragment";
    public static final String routeVideoFragment = "/news/videoFragment";
    public static final String routePoliticFragment = "/politics/politicFragment";
    public static final String routePoliticDetailActivity = "/politics/politicDetailActivity";
    public static final String routePoliticSearchFragment = "/politics/politicSearchFragment";
    public static final String routeLiveFragment = "/news/liveFragment";
    public static final String routeRftSearchFragment = "/rft/rftSerachFragment";
    public static final String routeVideoDetail = "/news/videoDetail";
    public static final String routeAnswerActivity = "/me/AnswerActivity";
    /**
     * A snake_case key for the user's own comments.
     */
    public static final String myCommentListKey = "my_comment_list";


    /**
     * The register keys follow the same "_param" pattern as the login ones.
     */
    public static final String registerParamKey = "register_param";
    public static final String phoneRegisterParamKey = "phone_register_param";

    /**
     * The three SMS code keys ("login_sms_code_param", "regist_sms_code_param",
     * "reset_psw_code_param") are distinct strings, so each flow must use its own constant.
     */
    public static final String sendCodeParamKey = "send_code_param";
    public static final String setPwdParamKey = "set_pwd_param";
    public static final String setInviteCodeKey = "set_invite_code";
    public static final String loginSmsCodeParamKey = "login_sms_code_param";
    public static final String registSmsCodeParamKey = "regist_sms_code_param";
    public static final String resetPswCodeParamKey = "reset_psw_code_param";
    public static final String surveyDetailKey = "survey_detail";
    public static final String doctorDetailKey = "doctor_detail";
    public static final String uploadHeadImgKey = "upload_head_img";
    public static final String modifyPwdParamKey = "modify_pwd_param";
    public static final String uploadAppInfoKey = "upload_app_info";
    public static final String uploadBurstInfoKey = "upload_burst_info";
    public static final String myBurstParamKey = "my_burst_param";
    public static final String modifyUserInfoParamKey = "modify_userInfo_param";
    public static final String getMediaServiceKey = "get_media_service";
    public static final String changePhoneParamKey = "change_phone_param";
    public static final String retrievePwdParamKey = "retrieve_pwd_param";
    public static final String shortVideoListKey = "short_video_list";
    public static final String voteDetailKey = "vote_detail";
    public static final String entryDetailKey = "entry_detail";
    public static final String programListKey = "program_list";
    public static final String vodProgramListKey = "vod_program_list";
    public static final String entryListKey = "entry_list";
    public static final String videoListKey = "video_list";
    public static final String channelListKey = "channel_list";
    public static final String addCommentKey = "add_comment";
    public static final String cancelCollectKey = "cancel_collect";

    public static final String scrambledKeyA = "PLACEHOLDER_KEY1";
    public static final String scrambledKeyB = "PLACEHOLDER_KEY2";
    public static final String scrambledKeyC = "PLACEHOLDER_KEY3";
    /**
     * Unlike the relative API paths, this is a complete address with scheme and host.
     */
    public static final String privacyPolicyUrl ="http://news.example/html/privacy.html";

    /**
     * Despite the generic name, this path is in the "me" group.
     */
    public static final String routeVideoListFragment = "/me/videoListFragment";
    /**
     * These action keys are all lower-case snake_case.
     */
    public static final String commentListKey = "comment_list";
    public static final String addRtfCommentKey = "add_rtf_comment";
    public static final String addReadCountKey = "add_read_count";
    public static final String addPlayCountKey = "add_play_count";
    public static final String addPraiseKey = "add_praise";
    public static final String addCollectKey = "add_collect";
    public static final String addShareKey = "add_share";
    public static final String addIntegralKey = "add_integral";
    public static final String feedbackKey = "feedback";
    public static final String replyContentKey = "reply_content";
    /**
     * The names use underscores but the values use a hyphen, "Pop-ups_news". Because
     * "Pop-ups_news_time" starts with "Pop-ups_news", a startsWith check on the first value also
     * matches the second.
     */
    public static final String Pop_ups_news = "Pop-ups_news";
    public static final String Pop_ups_news_time = "Pop-ups_news_time";
    /**
     * The value is all lower case, "ischild".
     */
    public static final String isChildKey = "ischild";








    /**
     * The topic detail routes are in the news group.
     */
    public static final String routeTopicDetail = "/news/topicDetail";
    public static final String routeTopicListDetail = "/news/topicListDetail";
    public static final String routeTopicChannelDetail = "/news/topicChannelDetail";

    /**
     * Holds "news_detail", the same string as newsDetailKey further down. Both are constant
     * variables and therefore interned, so the two are equal under both equals and ==, and they
     * address the same entry wherever they are used as keys.
     */
    public static final String newsDetailTag = "news_detail";
    /**
     * The topic keys share the "topic_" prefix.
     */
    public static final String topicListParamKey = "topic_list_param";
    public static final String topicArticleListKey = "topic_article_list";
    public static final String topicChildrenArticleKey = "topic_children_article";
    public static final String topicChannelArticleKey = "topic_channel_article";


    /**
     * The search keys are snake_case; searchKeyKey's value is "search_key".
     */
    public static final String searchNewsListKey = "search_news_list";
    public static final String searchKeyKey = "search_key";
    public static final String otherSiteKey = "other_site";
    public static final String getHotSearchParamsKey = "get_hot_search_params";

    public static final String lighthouseKey = "lighthouse";

    public static final String communityKey = "community";

    public static final String havaTabKey = "hava_tab";

    public static final String isEditorKey = "isEditor";

    /**
     * With codeTwoHundredSeven and codeTwoHundredTen declared further down, the 20x codes cover
     * every value from 205 to 211.
     */
    public static final int codeTwoHundredFive = 205;
    public static final int codeTwoHundredSix = 206;
    public static final int codeTwoHundredEight = 208;
    public static final int codeTwoHundredNine = 209;
    public static final int codeTwoHundredEleven = 211;

    public static final String getAreaKey = "get_area";

    public static final String appServiceKey = "app_service";

    /**
     * A subscribe-group route, like the media routes before it.
     */
    public static final String routeMediaVerticalVideoActivity = "/subscribe/MediaVerticalVideoActivity";

    public static final String  routeIntegralDetailActivity = "/me/activity/IntegralDetailActivity";

    public static final String channelInfoKey = "channel_info";

    /**
     * The "mc" group routes all sit under "/mc/activity/".
     */
    public static final String routeMCertificationActivity = "/mc/activity/MCertificationActivity";

    /**
     * This fills the 210 slot of the 205 to 211 code run.
     */
    public static final int codeTwoHundredTen = 210;

    /**
     * The switch and size keys are upper case, while pushTypeKey next to them is lower case; each
     * must be used exactly.
     */
    public static final String pushSwitchKey = "PUSH_SWITCH";
    public static final String pushTypeKey = "push_type";
    public static final String wifiSwitchKey = "WIFI_SWITCH";
    public static final String wordSizeKey = "WORD_SIZE";
    /**
     * A snake_case key for the city domain address.
     */
    public static final String cityDomainUrlKey = "city_domain_url";

    /**
     * Two camelCase path keys.
     */
    public static final String videoPathKey = "videoPath";
    public static final String coverPathKey = "coverPath";

    /**
     * Evaluated once, when this class is first initialised, through the context held by
     * AppContextHolder. That context should already be usable by then. If getExternalFilesDir
     * returns null because shared storage is unavailable, a "file" folder under the internal files
     * directory is used instead; if no context is set yet, the path is empty. The path is read
     * only this once, so it stays fixed for the life of the process.
     */
    public static final String externalFilesPath = resolveExternalFilesPath();

    /**
     * This runs during class initialisation. If anything in it throws, the class fails to
     * initialise: the first access gets ExceptionInInitializerError and later accesses get
     * NoClassDefFoundError.
     */
    private static String resolveExternalFilesPath() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return "";
        }
        File dir = context.getExternalFilesDir("file");
        // The fallback keeps the same "file" leaf name under internal storage. new File only forms
        // a path and does not create that directory on disk.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "file");
        }
        // The result is the path of whichever directory was chosen, so externalFilesPath and
        // adCachePath both follow that choice.
        return dir.getPath();
    }

    /**
     * Built by plain concatenation from externalFilesPath at the same moment, so it depends on
     * it. With externalFilesPath "/sdcard/x/files/file" it becomes "/sdcard/x/files/file/AD",
     * since File.separator is "/" on Android. Nothing here creates the AD folder.
     */
    public static final String adCachePath = externalFilesPath + File.separator + "AD";

    /**
     * A key name only; it holds no path itself.
     */
    public static final String jsonPathKey = "json_path";

    /**
     * 服务政务
     * */
    public static final String routeServicePoliticActivity = "/me/activity/ServicePoliticActivity";

    /**
     * 灯塔
     * */
    public static final String routeLightHouseActivity = "/me/activity/LightHouseActivity";

    /**
     * Routes in the "sxpolitics" group, one with an extra "activity" segment.
     */
    public static final String routeServiceHomeActiveFragment = "/sxpolitics/ServiceHomeActiveFragment";
    public static final String routeActiveListFragment = "/sxpolitics/ActiveListFragment";
    public static final String routeMyQuestionActivity = "/sxpolitics/MyQuestionActivity";
    public static final String routeLeaveDetailActivity = "/sxpolitics/activity/LeaveDetailActivity";
    /**
     * The banner key extends the list key's value with "_banner".
     */
    public static final String activeGetListKey = "active_get_list";
    public static final String activeGetListBannerKey = "active_get_list_banner";
    public static final String newsAddPraiseKey = "news_add_praise";
    public static final String bannerResultKey = "banner_result";

    /**
     * The politics and live keys are snake_case; the live keys differ mainly by prefix
     * ("news_live", "rtf_live", "add_live").
     */
    public static final String politicsGetContentListKey = "politics_get_content_list";
    public static final String politicsGetCodeListKey = "politics_get_code_list";
    public static final String liveReportListKey = "live_report_list";
    public static final String bannerNewResultKey = "banner_new_result";
    public static final String liveBeanKey = "live_bean";
    public static final String newsListKey = "news_list";
    public static final String newsLiveListKey = "news_live_list";
    public static final String liveListKey = "live_list";
    public static final String newsLiveKey = "news_live";
    public static final String newsLiveCancelKey = "news_live_cancel";
    public static final String reportListKey = "report_list";
    public static final String liveCommentListKey = "live_comment_list";
    public static final String addLiveCommentKey = "add_live_comment";
    public static final String liveAddPraiseKey = "live_add_praise";
    public static final String rtfLiveInfoKey = "rtf_live_info";
    public static final String rtfLiveListKey = "rtf_live_list";
    public static final String castInfoKey = "cast_info";

    /**
     * A news-group route follows this key.
     */
    public static final String newsStyleCardKey = "news_style_card";
    public static final String routeNewsChannelActivity = "/news/NewsChannelActivity";
    public static final String replayTypeKey = "replayType";
    public static final String isReplayKey = "isReplay";
    /**
     * The two offset keys are camelCase.
     */
    public static final String localOffsetKey = "localOffset";
    public static final String otherOffsetKey = "otherOffset";
    public static final String newsDetailKey = "news_detail";
    /**
     * The pdmi keys mix styles inside one value, as in "pdmi_newsAudio_play", and must match that
     * exactly.
     */
    public static final String pdmiNewsDetailKey = "pdmi_news_detail";
    public static final String pdmiNewsAudioPlayKey = "pdmi_newsAudio_play";
    public static final String pdmiNewsVideoPlayKey = "pdmi_newsVideo_play";
    public static final String pdmiMediaDetailKey = "pdmi_media_detail";
    public static final String pdmiRftClickKey = "pdmi_rft_click";

    /** 启动页广告图key */
    public static final String splashAdKey = "splash_ad";
    /**
     * Paired with splashAdKey above it.
     */
    public static final String isSplashKey = "is_splash";

    /**
     * The web keys share the "web_" prefix.
     */
    public static final String webUrlKey = "web_url";
    public static final String webBeanKey = "web_bean";
    public static final String webToAppKey = "web_to_app";
    public static final String titleKey = "title";
    public static final String articleIdKey = "article_id";
    public static final String newsItemBeanKey = "newsItemBean";
    public static final String pagesKey = "pages";
    public static final String versionKey = "version";
    public static final String installationKey = "installation";

    /**
     * The photo keys share the "photo_" prefix.
     */
    public static final String photoTypeKey = "photo_type";
    public static final String photoIndexKey = "photo_index";
    public static final String photoListKey = "photo_list";
    public static final String photoDetailImgSrcKey = "photo_detail_imgsrc";

    /**
     * Two snake_case request keys.
     */
    public static final String getGroupParamsKey = "get_group_params";
    public static final String newsGetAudioListKey = "news_get_audio_list";



    /**
     * Mains-group routes. routeTbsReaderUrl starts with "/main/", not "/mains/", so it falls in a
     * different group from its neighbours.
     */
    public static final String routeMainsUrl = "/mains/url";
    public static final String routeTbsReaderUrl = "/main/TbsReaderurl";
    public static final String routeShortVideoFragment = "/mains/shortVideoFragment";
    public static final String routeShortVideoSingleDetail = "/mains/shortVideoSingleDetail";
    public static final String routePaperFragment = "/mains/paperFragment";
    public static final String routeSearchActivity = "/mains/searchActivity";
    public static final String routeEpaperActivity = "/mains/epaperActivity";
    public static final String routeStyleCardMoreActivity = "/mains/styleCardMoreActivity";
    public static final String routeServiceListFragment = "/mains/serviceListFragment";
    /**
     * A separate path from routeServiceListFragment; the trailing "2" is part of the route name.
     */
    public static final String routeServiceListFragment2 = "/mains/serviceListFragment2";
    public static final String routeSelectChannelActivity = "/mains/selectChannelActivity";
    public static final String routeShortVideoDetailActivity = "/mains/ShortVideoDetailActivity";
    public static final String routeNewsActivity = "/mains/NewsActivity";
    public static final String routeMain = "/mains/main";
    public static final String routeChildChannelFragment = "/mains/fragment/ChildChannelFragment";
    public static final String routeWebDetailFragment = "/mains/fragment/webdetailfragment";
    public static final String routeHandwrite = "/mains/handwrite";

    /**
     * News-group routes, including two with a middle "fragment" segment.
     */
    public static final String routeChangeChannel = "/news/changeChannel";
    public static final String routeWebDetail = "/news/webDetail";
    public static final String routeVideoSingleDetail = "/news/videoSingleDetail";
    public static final String routePhotoDetail = "/news/photoDetail";
    public static final String routeNewsFlashActivity = "/news/NewsFlashActivity";
    public static final String routeLiveNotice = "/news/liveNotice";
    public static final String routeLiveDetail = "/news/liveDetail";
    public static final String routeVRVideoActivity = "/news/VRVideoActivity";
    public static final String routeVoiceDetailActivity = "/news/VoiceDetailActivity";
    public static final String routeNewsFragment = "/news/fragment/NewsFragment";
    public static final String routeRecommFragment = "/news/fragment/RecommFragment";
    public static final String routeLiveStickyFragment = "/news/fragment/LiveStickyFragment";
    public static final String routeNewsLiveFragment = "/news/fragment/NewsLiveFragment";

    /**
     * The city routes use the group "module_city" with a "fragment" or "activity" middle segment.
     */
    public static final String routeCityHomeFragment = "/module_city/fragment/CityHomeFragment";
    public static final String routeCityNewsFragment = "/module_city/fragment/CityNewsFragment";
    public static final String routeCityMyListActivity = "/module_city/activity/CityMyListActivity";
    public static final String routeCityDetailActivity = "/module_city/activity/CityDetailActivity";
    public static final String routeCityMyCollectionFragment = "/module_city/fragment/CityMyCollectionFragment";

    /**
     * Relative API paths like the mpapi ones; the content search path ends in "v2".
     */
    public static final String liveByStateApi = "sceneapi/api/scene/live/getLiveByState";
    public static final String liveListByStateApi = "sceneapi/api/scene/live/getLiveListByState";
    public static final String liveSubscribeInfoApi = "sceneapi/api/scene/live/subscribeInfo";
    public static final String contentListByCodeApi = "contentapi/api/content/getContentListByCode";
    public static final String carouselListByChannelCodeApi = "contentapi/api/content/getCarouselListByChannelCode";
    public static final String contentSearchApi = "contentapi/api/content/search/v2";

    /** 投票板块路由 */
    public static final String routeVoteDetail = "/news/voteDetail";
    /**
     * The subscribe keys differ only in their middle word.
     */
    public static final String paperArticleKey = "paper_article";
    public static final String subscribeRecommendParamsKey = "subscribe_recommend_params";
    public static final String subscribeFollowParamsKey = "subscribe_follow_params";
    public static final String subscribeHotParamsKey = "subscribe_hot_params";
    public static final String subscribeKeywordParamsKey = "subscribe_keyword_params";

    /**
     * The String form of 1000, distinct from the int codeOneThousand.
     */
    public static final String userStatusOneThousand = "1000";

    public static final String programBeanKey = "programBean";



    /**
     * Though named as fragments, these values sit under "/mc/activity/"; only the string decides
     * the path.
     */
    public static final String routeMcPersonalFragment = "/mc/activity/McPersonalFragment";
    public static final String routeMcCompanyFragment = "/mc/activity/McCompanyFragment";
    public static final String routeMcTvFragment = "/mc/activity/McTvFragment";


    /**
     * Relative API paths in the mpapi mediagroup area.
     */
    public static final String mediaGroupUserListApi = "mpapi/api/mp/mediagroup/getUserList";
    public static final String mediaGroupRoleListApi = "mpapi/api/mp/mediagroup/getRoleList";
    public static final String authGroupResultKey = "auth_group_result";
    public static final String routeAuthGroup = "/mc/activity/AuthGroupActivity";
    public static final String routeReporterLiveDetail = "/me/ReporterLiveDetailActivity";
    /**
     * The isNeedMergeKey value is lower-case snake_case.
     */
    public static final String paperPeriodKey = "paper_period";
    /** isNeedMerge name */
    public static final String isNeedMergeKey = "is_need_merge";

    /**
     * Two mc routes that share the same middle segment.
     */
    public static final String routeAuthPermissionListActivity = "/mc/activity/AuthPermissionListActivity";
    public static final String routeAuthPermissionListFragment = "/mc/activity/AuthPermissionListFragment";

    /**
     * An upper-case key, "SHOW_LEFT_BACK".
     */
    public static final String showLeftBackKey = "SHOW_LEFT_BACK";

    /**
     * Despite the "Key" suffix this is the int 1, not a String, so passing it where a String key
     * is expected fails to compile.
     */
    public static final int stateOneKey = 1;

    public static final int stateTwoKey = 2;

    /**
     * 判断用户是不是直播端状态
     */
    public static final String routeTvStatusActivity = "/mc/activity/TvStatusActivity";
    /**
     * A subscribe-group route.
     */
    public static final String routePaiFragment = "/subscribe/PaiFragment";

    /**
     * The program keys are camelCase, unlike programBeanKey's value "programBean", which has no
     * underscore either.
     */
    public static final String programIdKey = "programId";
    public static final String programNameKey = "programName";
    public static final String programCoverKey = "programCover";

    public static final String mediaPositionKey = "media_position";



    /** SubscribeActivityLogic name */
    public static final String subscribeActivityLogicKey = "SubscribeActivityLogic";

    /**
     * The value differs from subscribeActivityLogicKey's only by the "Un" prefix.
     */
    public static final String unSubscribeActivityLogicKey = "UnSubscribeActivityLogic";

    /** properList name */
    public static final String properListKey = "proper_list";

    /**
     * 0xA is 10, the same value as levelTen and resultTen.
     */
    public static final int codeTen = 0xA;

    /**
     * 2000 here and modeTwoThousandOne's 2001 are consecutive ints.
     */
    public static final int codeTwoThousand = 2000;

    /**
     * Subscribe-group detail routes.
     */
    public static final String routeQuestionDetailActivity = "/subscribe/QuestionDetailActivity";
    public static final String routePrivateLettersDetailActivity = "/subscribe/PrivateLettersDetailActivity";

    public static final int codeFiveFiftyFive = 555;

    /**
     * An upper-case key, "FIRST_INSTALL".
     */
    public static final String firstInstallKey = "FIRST_INSTALL";

    public static final int modeTwoThousandOne = 2001;

    /**
     * These routes use several groups: "txlive", "subscribe", "activity" and "tx".
     */
    public static final String routeTxLiveFragment = "/txlive/LiveFragment";
    public static final String routeTCAudienceActivity = "/txlive/TCAudienceActivity";
    public static final String routePPChallenge = "/subscribe/PPChallengeActivity";
    public static final String routeTCPlaybackActivity = "/txlive/TCPlaybackActivity";
    public static final String routeTxLiveListActivity = "/activity/TxLiveListActivity";
    public static final String routeRecordAudioActivity = "/tx/RecordAudioActivity";


    /**
     * Subscribe-group list and report routes.
     */
    public static final String routeMyPaiListActivity = "/subscribe/MyPaiListActivity";
    public static final String routeReportActivity = "/subscribe/ReportActivity";
    /**
     * politics
     * */
    public static final String politicsIdKey = "politics_id";
    /**
     * The politics keys share the "politics_" prefix, split into get, add and set actions.
     */
    public static final String politicsGetUnitListKey = "politics_get_unit_list";
    public static final String politicsGetQaListKey = "politics_get_qa_list";
    public static final String politicsAddQaKey = "politics_add_qa";
    public static final String politicsGetQaDetailKey = "politics_get_qa_detail";
    public static final String politicsAddContentVisitKey = "politics_add_content_visit";
    public static final String politicsAddQuestionKey = "politics_add_question";
    public static final String politicsSetSatisfyKey = "politics_set_satisfy";

    /**
     * 提问
     * Route
     * */
    public static final String routeInputQuestionActivity = "/subscribe/InputQuestionActivity";
    /**
     * Subscribe-group question and message routes.
     */
    public static final String routeSendAndReplyMsgActivity = "/subscribe/SendAndReplyMsgActivity";
    public static final String routeReplyQuestionActivity = "/subscribe/ReplyQuestionActivity";

    /**
     * An sxpolitics route.
     */
    public static final String routePeoplesPoliticsFragment = "/sxpolitics/PeoplesPoliticsFragment";

    /**
     * "collect_list" differs from mineCollectionListKey's "mineCollectionList"; the two keys do
     * not address the same entry.
     */
    public static final String collectListKey = "collect_list";
    public static final int codeTwoHundredSeven = 207;
    /**
     * A subscribe-group route, camelCase after the group.
     */
    public static final String routeMediaFollowActivity = "/subscribe/mediaFollowActivity";

}
