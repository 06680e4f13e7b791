/*
 * Builds analytics events for user actions and sends them through the Ty SDK, one static method
 * per kind of action. Each reporter fills a HashMap with its own keys and hands it to actionType
 * together with an event name. actionType drops the event unless isInit passes, then adds udid,
 * targetName, timestamp and the version tag before calling Ty.push. Most content reporters read
 * the channel id and name from ModuleManager's visible module. The exit reporters also take their
 * detail source from ModuleManager's title, which clearPageIntoSource resets to an empty string.
 */
package com.solmelio.gansu.core.stat;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.govose.sxlogkit.reporter.DeviceInfo;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.base.module.ModuleInfo;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.common.types.ContentKind;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.AppUtil;
import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.NumberFormatUtil;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.service.DataReporter;
import com.ty.sdk.Ty;
import com.ty.sdk.callback.PushCallback;
import com.ty.sdk.event.TrackEvent;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method is static and reads shared app state through singletons
 * such as ModuleManager, UserManager and BaseApplication at call time.
 */
public class TyStaticUtil {
    private static final String TAG = "TyStaticUtil";

    //浏览商品详情页(从详情页退出)
    public static void articleExit(String id, String title, String publishTime, String contentType, String tags,
                                           String content, String sourceName,String sourceID,
                                           String content_type, String chararea_id, String chararea_name) {
        // Channel fields come from whichever module is visible when the exit is reported, so the
        // channel can differ from the one the detail page was opened from; getVisibleModule must
        // return non-null here or the next line throws.
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        // The source recorded on exit is the title ModuleManager holds at this moment, not a value
        // the caller passes in, so clearing it first records an empty string.
        String title_site = ModuleManager.getInstance().getTitle();
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodity_id", id);
        map.put("commodity_name", NumberFormatUtil.format(title));
        map.put("publish_time", publishTime);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("commodity_detail_source", title_site);
        map.put("supplier_name", sourceName);
        map.put("authorName", sourceID);
        map.put("content_type_name", TyStaticUtil.getContentTypeName(content_type));
        map.put("content_type", content_type);
        // The two trailing arguments are stored crosswise by name: chararea_id goes under
        // "referrer" and chararea_name under "referrer_id".
        map.put("referrer", chararea_id);
        map.put("referrer_id", chararea_name);
        actionType("commodityDetail_exit", map);
    }
    //浏览商品详情页(从详情页退出)
    public static void articleCityExit(String id, String title, String publishTime, String tags,
                                           String sourceName, String authorName,
                                           String contentType, String chararea_id, String chararea_name) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        String title_site = ModuleManager.getInstance().getTitle();
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodity_id", id);
        map.put("commodity_name", NumberFormatUtil.format(title));
        map.put("publish_time", publishTime);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("commodity_detail_source", title_site);
        map.put("supplier_name", sourceName);
        map.put("authorName", authorName);
        map.put("content_type_name", TyStaticUtil.getContentTypeName(contentType));
        map.put("content_type", contentType);
        // Uses the same event name as articleExit but sends same_city_type and same_city_tag where
        // articleExit sends referrer and referrer_id, so the keys are what tells the two payloads
        // apart.
        map.put("same_city_type", chararea_id);
        map.put("same_city_tag", chararea_name);
        actionType("commodityDetail_exit", map);
    }



    //清除标题来源
    public static void clearPageIntoSource() {
        // Exit reporters read this title as commodity_detail_source, so calling this before an
        // exit event is sent leaves that field empty.
        ModuleManager.getInstance().setTitle("");
    }

    /**
     * 设备基础信息上报
     */
    public static void config() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", "Android");
        map.put("os_version", AppUtil.getOsVersion());
        map.put("client_version_code", AppUtil.getVersionCode(AppContextHolder.getContext()));
        map.put("brand", AppUtil.getBrand());
        map.put("model", AppUtil.getModel());
        map.put("sp_code", AppUtil.getSpCode(AppContextHolder.getContext()));
        map.put("net_type", AppUtil.getNetType(AppContextHolder.getContext()));
        map.put("deviceid", DeviceIdUtil.getDeviceId(AppContextHolder.getContext()));
        // Sends device attributes under the event name "common/"; actionType then adds udid,
        // targetName and timestamp like any other event.
        actionType("common/", map);
    }

    //首页Banner点击
    public static void bannerClick(String page_type, String banner_name, String banner_id, int position, String banner_url) {
        HashMap<String, Object> map = new HashMap<>();
        // page_type is always the fixed string here, whatever page_type argument the caller
        // passes.
        map.put("page_type", "首页");
        map.put("banner_name", banner_name);
        map.put("banner_id", banner_id);
        map.put("banner_url", banner_url);
        // Converts the zero-based position to a one-based rank, so the first banner (position 0)
        // is reported as rank 1.
        map.put("banner_rank", position + 1);
        actionType("bannerClick", map);
    }

    //记录收藏
    public static void collect(String id, String title, String tags, String content, boolean marks, String content_type) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        // marks true reports "collect" and false reports "uncollect", with the same payload keys
        // for both.
        String eventName = marks ? "collect" : "uncollect";
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_id", channelId);
        map.put("commodity_id", id);
        map.put("commodity_name", title);
        map.put("channel_name", channelName);
        map.put("content_type_name", getContentTypeName(content_type));
        map.put("content_type", content_type);
        actionType(eventName, map);
    }
    public static String getContentTypeName(String content_type){
        // Every content_type_name field in this class goes through here, so all events share
        // ContentKind's type-to-name mapping.
        return ContentKind.getNameByType(content_type);
    }

    //评论
    public static void comment(String id, String title, String tags, String content, String contentType) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_id", channelId);
        map.put("commodity_id", id);
        map.put("commodity_name", title);
        map.put("content_type_name", getContentTypeName(contentType));
        map.put("content_type", contentType);
        map.put("channel_name", channelName);
        actionType("comment", map);
    }

    //浏览商品详情页
    public static void commodityCityDetail(String intoArticlePage, String id, String title, String publishTime, String contentType,
                                           String sourceName,
                                           String content_type, String chararea_id, String chararea_name) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the exit events, the detail-view events take their source from the caller rather
        // than from ModuleManager's title.
        map.put("commodity_detail_source", intoArticlePage);
        map.put("commodity_id", id);
        map.put("commodity_name", NumberFormatUtil.format(title));
        map.put("publish_time", publishTime);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("supplier_name", sourceName);
        // The value stored under authorName is the content_type argument, while the separate
        // contentType argument drives content_type and content_type_name.
        map.put("authorName", content_type);
        map.put("content_type_name", getContentTypeName(contentType));
        map.put("content_type", contentType);
        // Same-city fields replace the referrer fields of the general commodityDetail, under the
        // same "commodityDetail" event name.
        map.put("same_city_type", chararea_id);
        map.put("same_city_tag", chararea_name);
        actionType("commodityDetail", map);
    }

    //浏览商品详情页
    public static void commodityDetail(String intoArticlePage, String id, String title, String publishTime, String tags,
                                           String content, String contentType, String sourceName,
                                           String authorName, String chararea_id, String chararea_name) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodity_detail_source", intoArticlePage);
        map.put("commodity_id", id);
        map.put("commodity_name", NumberFormatUtil.format(title));
        map.put("publish_time", publishTime);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("supplier_name", sourceName);
        map.put("authorName", authorName);
        map.put("content_type_name", getContentTypeName(contentType));
        map.put("content_type", contentType);
        map.put("referrer", chararea_id);
        map.put("referrer_id", chararea_name);
        actionType("commodityDetail", map);
    }

    //入口点击
    public static void entryClick(String entry_name, int entry_index, String parent_channel_id, String parent_channel_name) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("entry_name", entry_name);
        // Index is reported one-based: entry_index 2 is sent as 3.
        map.put("entry_index", entry_index + 1);
        // The caller's parent channel arguments are stored under channel_id and channel_name, and
        // the visible module's channel goes under parent_channel_id and parent_channel_name.
        map.put("channel_id", parent_channel_id);
        map.put("channel_name", parent_channel_name);
        map.put("parent_channel_id", channelId);
        map.put("parent_channel_name", channelName);
        actionType("entryClick", map);
    }
    //首次启动
    public static void firstOpen() {
        HashMap<String, Object> map = new HashMap<>();
        // The empty map still receives udid, targetName and timestamp inside actionType, so the
        // event carries only those common fields.
        actionType("first_open", map);
    }

    //关注
    public static void follow(String beFollowUserName, String beFollowUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", beFollowUserId);
        map.put("username", beFollowUserName);
        actionType("follow", map);
    }

    //表单校验异常
    public static void formException(String msg, String curPage) {
        String topActivity = getCurrentActivityName(AppContextHolder.getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        // curPage argument is stored under "type", and "curPage" instead holds the top activity's
        // class name found below.
        map.put("type", curPage);
        map.put("curPage", topActivity);
        actionType("FormException", map);
    }

    public static String getCurrentActivityName(Context context) {
        // Asks for at most one running task and reads the class name of its top activity; get(0)
        // requires the returned list to be non-empty, otherwise it throws
        // IndexOutOfBoundsException.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo cinfo = runningTaskInfo.get(0);
        ComponentName component = cinfo.topActivity;
        String currentActivityName = component.getClassName();
        return currentActivityName;
    }
    //邀请码输入
    public static void inputInviteCode(String invite_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_id", invite_id);
        actionType("inputinviteCode", map);
    }
    private static boolean isInit() {
        // Events are sent only after BaseApplication reports the policy flag as set and DeviceInfo
        // yields a non-empty app id; TextUtils.isEmpty treats null as empty, so a null app id also
        // blocks reporting.
        return BaseApplication.instance().isPolicy()
                &&!TextUtils.isEmpty(DeviceInfo.getInstance().getAppId(AppContextHolder.getContext()));
    }

    public static boolean isNoQD() {
        // Returns false only when the "siteID" metadata equals "260"; any other value returns
        // true.
        return !AppConfig.getMetaData("siteID").equals("260");
    }

    //登录
    public static void login(String account, String login_method, boolean quick_Login, boolean is_success,
                             String fail_reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("login_method", login_method);
        map.put("is_success", is_success);
        map.put("quick_Login", quick_Login);
        // fail_reason is blanked on success, so a successful login sends "" even when a reason is
        // passed; register, by contrast, sends its fail_reason unchanged.
        map.put("fail_reason", is_success ? "" : fail_reason);
        actionType("loginSuccess", map);
    }

    //导航栏点击
    public static void navClick(String nav_text, int nav_index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nav_text", nav_text);
        // nav_index is one-based in the payload: tab 0 is reported as 1.
        map.put("nav_index", nav_index + 1);
        actionType("NavClick", map);
    }

    //点赞
    public static void praise(String type, String isComment, String id, String title, String tags,
                              String content, boolean marks, String content_type) {
        // marks selects the event name, "support" for true and "unsupport" for false.
        String need_type = marks ? "support" : "unsupport";
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        // Target and position are fixed strings, so every praise event reports the same target and
        // position values.
        map.put("supportTarget", "主内容");
        map.put("supportPosition", "文章页");
        map.put("contentID", id);
        map.put("contentTitle", title);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("content_type_name", getContentTypeName(content_type));
        map.put("content_type", content_type);
        actionType(need_type, map);
    }

    //内容发布
    public static void publish(String newsContentId, String title, String authorName, int duration) {
        HashMap<String, Object> map = new HashMap<>();
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        // Falls back to the logged-in user's name when authorName is null or empty; that path
        // needs UserManager to return a user info object.
        String username = TextUtils.isEmpty(authorName) ? UserManager.getInstance().getUserInfo().getUsername() : authorName;
        map.put("content_show_type", "拍客");
        map.put("channel_name", channelName);
        map.put("channel_id", channelId);
        map.put("content_source", "移动端");
        map.put("authorName", username);
        map.put("duration", duration);
        map.put("content_id", newsContentId);
        map.put("content_name", title);
        // content_type is fixed to "13", the same code that commodityDetail(String, NewsItemBean)
        // maps to the "拍客挑战赛" show type.
        map.put("content_type", "13");
        actionType("publishManuscript", map);
    }

    //同城信息提交
    public static void publishInfo(String content_id, String content_name, String authorId) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        // Author id and name always come from the current logged-in user, not from the authorId
        // argument.
        String userId = UserManager.getInstance().getUserId();
        String username = UserManager.getInstance().getUserInfo().getUsername();
        HashMap<String, Object> map = new HashMap<>();
        map.put("content_id", content_id);
        map.put("content_name", content_name);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("authorName", username);
        map.put("authorID", userId);
        map.put("content_show_type", "同城信息");
        // content_type is fixed to "99" for every submission reported here.
        map.put("content_type", "99");
        actionType("publishInfo", map);
    }

    /**
     * pushClick and pushShow send identical payloads; only the event name ("PushClick" or
     * "PushShow") separates them.
     */
    public static void pushClick(String push_title, String push_resource_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("push_resource_id", push_resource_id);
        map.put("push_title", push_title);
        actionType("PushClick", map);
    }

    public static void pushShow(String push_title, String push_resource_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("push_resource_id", push_resource_id);
        map.put("push_title", push_title);
        actionType("PushShow", map);
    }

    //注册
    public static void register(String register_method, String account, boolean is_success, String fail_reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("registMethod", register_method);
        map.put("account", account);
        map.put("is_success", is_success);
        map.put("fail_reason", fail_reason);
        actionType("registerSuccess", map);
    }

    //举报入队
    public static void report(String reportId, String contentType, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content_type_name", getContentTypeName(contentType));
        map.put("content_type", contentType);
        map.put("content_id", reportId);
        map.put("reason", reason);
        actionType("ReportInqueue", map);
    }

    //请求搜索
    public static void searchRequest(String key_word, boolean is_history_word_used,
                                     boolean is_recommend_word_used) {
        HashMap<String, Object> map = new HashMap<>();
        // The key word goes through NumberFormatUtil.format before sending, as do titles in the
        // detail and search-result events.
        map.put("key_word", NumberFormatUtil.format(key_word));
        map.put("is_recommend_word_used", is_recommend_word_used);
        map.put("is_history_word_used", is_history_word_used);
        actionType("searchRequest", map);
    }

    //搜索结果页点击
    public static void searchResultClick(String key_word, String contentId, String title, String contentType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key_word", NumberFormatUtil.format(key_word));
        map.put("commodity_id", contentId);
        map.put("commodity_name", NumberFormatUtil.format(title));
        map.put("content_type_name", getContentTypeName(contentType));
        map.put("content_type", contentType);
        actionType("searchResultClick", map);
    }

    //邀请码发送
    public static void sendInvite(String share_method, String invitor_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("share_method", share_method);
        map.put("invitor_id", invitor_id);
        actionType("sendInvite", map);
    }

    public static void serviceClick(String serviceName, String activityname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", serviceName);
        map.put("activityName", activityname);
        actionType("serviceClick", map);
    }

    //分享结果
    public static void share(String id, String title, String tags, String content, String sharechannel, String content_type) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_id", channelId);
        map.put("commodity_id", id);
        map.put("commodity_name", title);
        map.put("channel_name", channelName);
        map.put("share_type", sharechannel);
        map.put("content_type_name", getContentTypeName(content_type));
        map.put("content_type", content_type);
        actionType("shareSuccess", map);
    }

    //分享点击
    public static void shareClick(String id, String title, String tags, String content, String content_type, String text) {
        // A share-panel tap whose label equals "举报" returns before anything is reported;
        // TextUtils.equals accepts null, so a null label is reported normally.
        boolean isreport = TextUtils.equals("举报", text);
        if(isreport){
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel_id", channelId);
        map.put("commodity_id", id);
        map.put("commodity_name", title);
        map.put("channel_name", channelName);
        map.put("content_type_name", getContentTypeName(content_type));
        map.put("content_type", content_type);
        actionType("shareClick", map);
    }

    //取消关注
    public static void unFollow(String beFollowedUserName, String beFollowedUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", beFollowedUserId);
        map.put("username", beFollowedUserName);
        actionType("unfollow", map);
    }

    /**
     * 视频播放上报
     *
     * @param contentId    内容id
     * @param contentTitle 内容标题
     * @param duration     播放时长（毫秒）
     */
    public static void videoPlay(String intoArticlePage, String contentId, String contentTitle, int duration) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentTitle", contentTitle);
        map.put("contentID", contentId);
        map.put("contentPreseat", "资讯");
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        // Converts milliseconds to whole seconds with integer division, so a duration of 2500 is
        // sent as 2 and anything under 1000 as 0.
        map.put("contentTime", duration / 1000);
        actionType("videoPlay", map);
    }
    /**
     * Sends every call under the single event name "UserEvent" and carries the specific action in
     * the eventType property; unlike actionType it does not check isInit before pushing.
     */
    private static void userEvent(String eventName) {
        TrackEvent.EventBuilder builder = new TrackEvent.EventBuilder();
        // The version code is added as a tagged property under the key "Android", the same tag
        // actionType attaches.
        builder.putTaggedProperty("Android", AppUtil.getVersionCode(BaseApplication.instance()));
        builder.putProperty("udid", new DataReporter(AppContextHolder.getContext()).getUdid())
                .putProperty("targetName", AppUtil.getTargetName())
                .putProperty("timestamp", DateUtil.getTimestamp())
                .putProperty("eventType", eventName);

        // Success and failure are both only logged at error level; nothing is retried or returned
        // to the caller.
        Ty.push(BaseApplication.instance(), "UserEvent", builder.build(), new PushCallback() {
            @Override
            public void onFail(String reqCode, String errMsg) {
                Log.e(TAG, "ty data uploading is onFail :s=" + reqCode + ",s1=" + errMsg);
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "ty data uploading is onSuccess");
            }
        });
    }
    /**
     * 委托者操作行为日志上报
     *
     * @param eventName 事件名称
     * @param extInfo   事件参数，可为null
     */
    public static void actionType(String eventName, HashMap<String, Object> extInfo) {
        // When reporting is not yet allowed, the event is discarded silently rather than queued.
        if (!isInit()) {
            return;
        }
        TrackEvent.EventBuilder builder = new TrackEvent.EventBuilder();
        if (extInfo != null) {
            // Writes the common fields into the caller's own map, so the map is changed after the
            // call, and any caller key named udid, targetName or timestamp is overwritten.
            extInfo.put("udid", new DataReporter(AppContextHolder.getContext()).getUdid());
            extInfo.put("targetName", AppUtil.getTargetName());
            extInfo.put("timestamp", DateUtil.getTimestamp());
            // The builder takes the caller's map as its properties object, so the event carries
            // exactly the keys in that map plus the tagged version property added after this
            // branch.
            builder.properties = extInfo;
        } else {
            // With a null map, only the three common fields are set through putProperty, as for
            // the page-in and page-out events.
            builder.putProperty("udid", new DataReporter(AppContextHolder.getContext()).getUdid())
                    .putProperty("targetName", AppUtil.getTargetName())
                    .putProperty("timestamp", DateUtil.getTimestamp());
        }
        // Added after either branch so that every event pushed from here carries the version code
        // tag.
        builder.putTaggedProperty("Android", AppUtil.getVersionCode(BaseApplication.instance()));
        // The event name given by the caller becomes the Ty event name, and the SDK result is only
        // logged.
        Ty.push(BaseApplication.instance(), eventName, builder.build(), new PushCallback() {
            @Override
            public void onFail(String reqCode, String errMsg) {
                Log.e(TAG, "ty data uploading is onFail :s=" + reqCode + ",s1=" + errMsg);
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "ty data uploading is onSuccess");
            }
        });
    }
    public static void adStartClick(String adid){
        HashMap<String, Object> map = new HashMap<>();
        map.put("ad_id", adid);
        // The same ad id is sent as both ad_id and ad_put_id.
        map.put("ad_put_id", adid);
        map.put("ad_position", "开机广告");
        actionType("AdstartClick", map);
    }

    public static void adStartExposure(String adid, int duration){
        HashMap<String, Object> map = new HashMap<>();
        map.put("ad_id", adid);
        map.put("ad_put_id", adid);
        map.put("ad_position", "开机广告");
        // ad_exposetime is sent as the caller gives it; no unit conversion happens here, unlike
        // videoPlay.
        map.put("ad_exposetime", duration);
        actionType("AdstartExposure", map);
    }

    public static void appClick(String event_type){
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", event_type);
        actionType("AppClick", map);
    }

    public static void appClickCommon(String event_type){
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", event_type);
        actionType("AppClickCommon", map);
    }

    public static void appPageStart(){
        // Passing null takes actionType's branch that builds properties from the common fields
        // alone.
        actionType("AppViewPageIn", null);
    }
    public static void appPageEnd(){
        actionType("AppViewPageOut", null);
    }


    //浏览页面
    public static void appViewScreen(String title, boolean page_in,
                                     String frompage) {
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String channelId = moduleInfo.getChannelId();
        String channelName = moduleInfo.getGroupName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        // page_in tells entry from exit within one "AppViewScreen" event, and frompage is stored
        // under screen_name.
        map.put("page_in", page_in);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("screen_name", frompage);
        actionType("AppViewScreen", map);
    }

    //浏览商品详情页
    public static void commodityDetail(String intoArticlePage, NewsItemBean newsItemBean){
        // Content type 6 yields "专题", 13 yields "拍客挑战赛", and any other type yields an empty
        // string.
        String content_show_type = newsItemBean.getContentType()==6?
                        "专题":(newsItemBean.getContentType()==13?"拍客挑战赛":"");

        // The content id is sent only for types 6 and 13; for example type 1 gives "" here.
        String content_id = newsItemBean.getContentType()==6||newsItemBean.getContentType()==13?newsItemBean.getContentId():"";
        // Arguments go to the eleven-argument commodityDetail by position: tags and content are
        // empty, the type becomes a string such as "6", the show type lands in referrer and the
        // content id in referrer_id.
        commodityDetail(intoArticlePage, newsItemBean.getId(),newsItemBean.getTitle(), newsItemBean.getPublishTime(),"","",newsItemBean.getContentType()+"",
                newsItemBean.getSourceName(), newsItemBean.getAuthor(),content_show_type,content_id);
    }

    //浏览商品详情页
    public static void commodityDetail(String intoArticlePage, String id, String title, String publishTime, String authorid, String authorname, String content_type, String content_show_type, String authorIDS){
        // Arguments are forwarded by position, so authorid fills tags, authorname fills content,
        // content_show_type becomes supplier_name, authorIDS becomes authorName, and both referrer
        // fields are empty strings.
        commodityDetail(intoArticlePage, id, title, publishTime, authorid, authorname, content_type, content_show_type,authorIDS,"","");
    }

    //浏览商品详情页(从详情页退出)
    public static void articleExit(String id, String title, String publishTime, String contentType, String tags,
                                   String content, String sourceName, String sourceID, String content_type) {
        // 专题与拍客挑战赛以类型名作为来源
        String referrer = Integer.parseInt(content_type) == 6 ? "专题"
                : Integer.parseInt(content_type) == 13 ? "拍客挑战赛" : "";
        // The derived label fills the chararea_id slot, so the full articleExit sends it as
        // "referrer" with an empty "referrer_id"; Integer.parseInt throws NumberFormatException
        // when content_type is not a number, and before that step when it is null.
        articleExit(id, title, publishTime, contentType, tags, content, sourceName, sourceID, content_type, referrer, "");
    }
}
