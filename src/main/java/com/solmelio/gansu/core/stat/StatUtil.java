/*
 * Forwards analytics events from the app to the SmcicLogger obtained from BaseApplication, through
 * one static method per event. Each sender first calls isInit, which needs the policy flag set and
 * a non-empty app id, and then returns silently if a required string is null or empty. It then
 * fills fixed labels, empty strings and zero counts for the fields it does not take as arguments.
 * Content events read the group name and channel id of the module that ModuleManager reports as
 * visible. No state is kept here, since the logger is fetched again on every call.
 */
package com.solmelio.gansu.core.stat;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.govose.sxlogkit.reporter.DeviceInfo;
import com.govose.sxlogkit.reporter.SmcicLogger;
import com.govose.sxlogkit.reporter.Systematic;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.base.module.ModuleInfo;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.DateUtil;

import java.util.Date;

public class StatUtil {
    /**
     * Nothing is reported before isInit passes or when adId is null or empty, so callers get no
     * signal that an event was dropped.
     */
    public static void adStartClick(String adId) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // The same adId fills both of the first two arguments, next to a fixed label.
        getSmcicLogger().Ad().AdstartClick(adId, adId, "开机广告");
    }

    /**
     * Works like adStartClick, with duration passed unchanged as the last argument.
     */
    public static void adStartExposure(String adId, int duration) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        getSmcicLogger().Ad().AdstartExposure(adId, adId, "开机广告", duration);
    }

    public static void appClick(String eventType) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        getSmcicLogger().Interactive().AppClick(eventType);
    }

    /**
     * Differs from appClick only by calling AppClickCommon with an empty second argument.
     */
    public static void appClickCommon(String eventType) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        getSmcicLogger().Interactive().AppClickCommon(eventType, "");
    }

    /**
     * getCurrentActivityName runs before AppEnd and calls getSystemService on context, so context
     * must be non-null. If the running task list is empty, get(0) throws and no end event is sent.
     */
    public static void appEnd(Context context) {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().Systematic().AppEnd(getCurrentActivityName(context));
    }

    /**
     * Both flags passed to AppStart are always true.
     */
    public static void appStart() {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().Systematic().AppStart(true, true);
    }

    /**
     * Delegates with an empty contentId.
     */
    public static void appViewScreen(String title, boolean pageIn) {
        appViewScreen(title, "", pageIn);
    }

    /**
     * Both contentId and title are required, and the other four fields go out as empty strings and
     * 0.
     */
    public static void articleExit(String contentId, String title) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        getSmcicLogger().Other().ArticleExit("", contentId, title, "", "", 0);
    }

    public static void bannerClick(String pageType, String bannerName, String bannerId, int position) {
        if (!isInit()) {
            return;
        }
        // The page label is fixed. A null or empty bannerName or bannerId is sent as "", and
        // position is passed through unchanged.
        getSmcicLogger().Content().BannerClick("首页", "", TextUtils.isEmpty(bannerName) ? "" : bannerName, TextUtils.isEmpty(bannerId) ? "" : bannerId, "", position);
    }

    /**
     * No string is checked here, so platform, platformId and phone reach BindPhone as given, null
     * included.
     */
    public static void bindMobile(String platform, String platformId, String phone) {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().User().BindPhone(platform, platformId, phone);
    }

    /**
     * Clearing goes through the static Systematic.cleanUserInfo with the context from
     * AppContextHolder, not through the logger instance, and it still runs only after isInit
     * passes.
     */
    public static void cleanUserId() {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().Systematic();
        Systematic.cleanUserInfo(AppContextHolder.getContext());
    }

    /**
     * The group name and channel id come from the visible module, not from this method's channel
     * arguments, and empty values become "". moduleInfo is used without a null check, so
     * getVisibleModule must return a module.
     */
    public static void collect(String contentId, String title, String channelId, String channelName) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Collect(contentId, title, TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id);
    }

    /**
     * Uses the same checks and visible-module lookup as collect, ending in a Comment event.
     */
    public static void comment(String contentId, String title, String channelId, String channelName) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Comment(contentId, title, TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id);
    }

    /**
     * intoArticlePage, contentId and title are all required. The group name and channel id come
     * from the visible module in the same way as in collect.
     */
    public static void commodityDetail(String intoArticlePage, String contentId, String title, String publishTime, String str5, String str6, String url, int commentCount, int shareCount, int visitCount, int i4, int praiseCount, String sourceName, String author) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(intoArticlePage)) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        // The argument order differs from this method's parameter order (visitCount comes before
        // url, then commentCount, i4, shareCount, praiseCount), so moving a value here changes
        // which field it is reported as. An empty publishTime is reported as the current time;
        // otherwise it goes through DateUtil.parseDate.
        getSmcicLogger().Content().CommodityDetail(intoArticlePage, contentId, title, "", sourceName, "", author, TextUtils.isEmpty(publishTime) ? new Date() : DateUtil.parseDate(publishTime), TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id, new String[0], visitCount, TextUtils.isEmpty(url) ? "" : url, commentCount, i4, shareCount, praiseCount);
    }

    /**
     * A null or empty str is replaced by a fixed task label, and i is passed unchanged as the coin
     * amount.
     */
    public static void getCoins(String str, int i) {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().User().GetCoins(TextUtils.isEmpty(str) ? "任务" : str, i);
    }

    // The top activity is looked up, but a fixed label is reported.
    public static String getCurrentActivityName(Context context) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
        return "App Exit End";
    }

    /**
     * Nothing is cached here, so every event asks BaseApplication for the logger with the context
     * held by AppContextHolder.
     */
    private static SmcicLogger getSmcicLogger() {
        return BaseApplication.getSmcicLogger(AppContextHolder.getContext());
    }

    public static void inputInviteCode(String inviteId) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(inviteId)) {
            return;
        }
        getSmcicLogger().User().InputInviteCode(inviteId);
    }

    /**
     * Every event sender depends on this gate. For example, with the policy flag true but an empty
     * app id, it returns false and all events are dropped.
     */
    private static boolean isInit() {
        if (BaseApplication.instance().isPolicy() && !TextUtils.isEmpty(DeviceInfo.getInstance().getAppId(AppContextHolder.getContext()))) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any siteID metadata value other than "260". The value is dereferenced
     * directly, so a null from getMetaData throws NullPointerException. Unlike the senders, this
     * method does not check isInit.
     */
    public static boolean isNoQD() {
        return !AppConfig.getMetaData("siteID").equals("260");
    }

    public static void login(String account, String loginMethod, boolean quickLogin, boolean success, String failReason) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (TextUtils.isEmpty(loginMethod)) {
            return;
        }
        // account and loginMethod are required. A null or empty failReason is sent as "".
        getSmcicLogger().User().Login(account, loginMethod, quickLogin, success, TextUtils.isEmpty(failReason) ? "" : failReason);
    }

    /**
     * Only contentId and title are checked. The content kind and the page go out as fixed labels,
     * and the channel fields come from the visible module.
     */
    public static void praise(String type, String isComment, String contentId, String title, String tags, String content) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Support("主内容", "文章页", contentId, title, "", TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id);
    }

    /**
     * Besides contentId and title, the five remaining manuscript fields are sent as empty strings.
     */
    public static void publish(String contentId, String title) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        getSmcicLogger().User().PublishManuScript(contentId, title, "", "", "", "", "");
    }

    public static void pushClick(String pushTitle, String pushResourceId) {
        if (!isInit()) {
            return;
        }
        // Both pushTitle and pushResourceId are required. Because both are checked, the order of
        // the two checks has no effect.
        if (TextUtils.isEmpty(pushResourceId)) {
            return;
        }
        if (TextUtils.isEmpty(pushTitle)) {
            return;
        }
        getSmcicLogger().Interactive().PushClick(pushTitle, pushResourceId, "", "", "", "", "", "");
    }

    /**
     * Applies the same two required checks as pushClick and sends six empty trailing fields.
     */
    public static void pushShow(String pushTitle, String pushResourceId) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(pushResourceId)) {
            return;
        }
        if (TextUtils.isEmpty(pushTitle)) {
            return;
        }
        getSmcicLogger().Interactive().PushShow(pushTitle, pushResourceId, "", "", "", "", "", "");
    }

    public static void register(String registerMethod, String account, boolean success) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // Only account is required. The login type is a fixed label.
        getSmcicLogger().User().Register("手机号", account, success, "", "");
    }

    /**
     * All three arguments are required, and a single empty one drops the report.
     */
    public static void report(String reportId, String contentType, String reason) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(reportId)) {
            return;
        }
        if (TextUtils.isEmpty(contentType)) {
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        // reason is sent as a one-element array.
        getSmcicLogger().Content().ReportInqueue(reportId, contentType, new String[]{reason});
    }

    /**
     * keyword becomes a one-element array, while the other two lists are empty and the count is 0.
     */
    public static void searchRequest(String keyword, boolean isHistoryWordUsed, boolean isRecommendWordUsed) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        getSmcicLogger().Search().SearchRequest(new String[]{keyword}, new String[0], isHistoryWordUsed, isRecommendWordUsed, 0, new String[0]);
    }

    public static void searchResultClick(String keyword, String contentId, String title) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // keyword is sent twice, once as the keyword and once as a one-element list.
        getSmcicLogger().Search().SearchResultClick(keyword, new String[]{keyword}, 0, contentId, title);
    }

    public static void sendInvite(String shareMethod, String invitorId) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(invitorId)) {
            return;
        }
        // Only invitorId is required. The channel is a fixed label.
        getSmcicLogger().User().SendInvite("微信好友", invitorId);
    }

    public static void setUserId(String userId, String userName, String phone) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Only userId is required. userName and phone are passed through as given, so they may be
        // null or empty.
        getSmcicLogger().Systematic().SetUserInfo(AppContextHolder.getContext(), userId, userName, "", null, "", "", "", phone, "", "");
    }

    /**
     * str5 and z are passed as the last two arguments in that order, after the visible module's
     * name and id, so swapping them changes what is reported.
     */
    public static void share(String contentId, String title, String str3, String str4, boolean z, String str5) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Share(contentId, title, TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id, str5, z);
    }

    /**
     * Unlike collect and share, this uses the caller's channelId and channelName, sending "" for
     * empty ones, and does not read the visible module.
     */
    public static void shareClick(String contentId, String title, String channelId, String channelName) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        getSmcicLogger().Content().ShareClick(contentId, title, TextUtils.isEmpty(channelId) ? "" : channelId, TextUtils.isEmpty(channelName) ? "" : channelName);
    }

    /**
     * Only str is required, and the second field is a fixed page label.
     */
    public static void shareCommon(String str, String str2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().Content().ShareCommon(str, "活动页面");
    }

    public static void videoPlay(String intoArticlePage, String contentId, String contentTitle, boolean playing, String author) {
        // Delegates with completed set to false.
        videoPlay(intoArticlePage, contentId, contentTitle, playing, author, false);
    }

    /**
     * str2 and str3 are required and sent as the third and fourth fields. The timestamp is the
     * current time, and the count is 0.
     */
    public static void viewWebNewsDetail(String str, String str2, String str3) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if (TextUtils.isEmpty(str3)) {
            return;
        }
        getSmcicLogger().Other().ViewWebNewsDetail("资讯", "", str2, str3, "", "", 0, new Date(), "", "", "");
    }

    /**
     * Only title is checked. contentId is passed as given, so a null from a direct caller reaches
     * AppViewScreen, while the two-argument overload supplies "".
     */
    public static void appViewScreen(String title, String contentId, boolean pageIn) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        getSmcicLogger().Systematic().AppViewScreen(title, contentId, "", "", pageIn);
    }

    /**
     * contentId and contentTitle are required, and intoArticlePage is not used. Unlike collect,
     * the module's name and id are passed without the empty-to-"" replacement, so null values can
     * reach VideoPlay. The time field is the current date, and the numeric fields are 0.
     */
    public static void videoPlay(String intoArticlePage, String contentId, String contentTitle, boolean playing, String author, boolean completed) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(contentTitle)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().VideoPlay("资讯", "", contentId, contentTitle, name, id, 0, completed, 0, new String[0], author, new Date(), 0, 0, 0, 0, 0, playing);
    }
}
