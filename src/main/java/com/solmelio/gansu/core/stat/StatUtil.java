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

/**
 * Every public reporter here returns silently until isInit() passes. Missing required strings also
 * drop the event without an error, and optional strings are sent as "" rather than null.
 */
public class StatUtil {
    public static void adStartClick(String str) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The same str fills both of the first two arguments, next to a fixed label.
        getSmcicLogger().Ad().AdstartClick(str, str, "开机广告");
    }

    public static void adStartExposure(String str, int i) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().Ad().AdstartExposure(str, str, "开机广告", i);
    }

    public static void appClick(String str) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().Interactive().AppClick(str);
    }

    public static void appClickCommon(String str) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().Interactive().AppClickCommon(str, "");
    }

    public static void appEnd(Context context) {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().Systematic().AppEnd(getCurrentActivityName(context));
    }

    public static void appStart() {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().Systematic().AppStart(true, true);
    }

    /**
     * Delegates with an empty str2.
     */
    public static void appViewScreen(String str, boolean z) {
        appViewScreen(str, "", z);
    }

    public static void articleExit(String str, String str2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        getSmcicLogger().Other().ArticleExit("", str, str2, "", "", 0);
    }

    public static void bannerClick(String str, String str2, String str3, int i) {
        if (!isInit()) {
            return;
        }
        // The page label is fixed. A null or empty str2 or str3 is sent as "", and i is passed
        // through unchanged.
        getSmcicLogger().Content().BannerClick("首页", "", TextUtils.isEmpty(str2) ? "" : str2, TextUtils.isEmpty(str3) ? "" : str3, "", i);
    }

    public static void bindMobile(String str, String str2, String str3) {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().User().BindPhone(str, str2, str3);
    }

    public static void cleanUserId() {
        if (!isInit()) {
            return;
        }
        getSmcicLogger().Systematic();
        // cleanUserInfo is static on Systematic and receives the application context from
        // AppContextHolder.
        Systematic.cleanUserInfo(AppContextHolder.getContext());
    }

    public static void collect(String str, String str2, String str3, String str4) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        // The current module's name and id are attached to the event, with null or empty values
        // sent as "".
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Collect(str, str2, TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id);
    }

    public static void comment(String str, String str2, String str3, String str4) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Comment(str, str2, TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id);
    }

    public static void commodityDetail(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2, int i3, int i4, int i5, String str8, String str9) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if (TextUtils.isEmpty(str3)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        // The argument order differs from this method's parameter order (i3 comes before str7,
        // then i, i4, i2, i5), so moving a value here changes which field it is reported as. An
        // empty str4 is reported as the current time; otherwise it goes through
        // DateUtil.parseDate.
        getSmcicLogger().Content().CommodityDetail(str, str2, str3, "", str8, "", str9, TextUtils.isEmpty(str4) ? new Date() : DateUtil.parseDate(str4), TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id, new String[0], i3, TextUtils.isEmpty(str7) ? "" : str7, i, i4, i2, i5);
    }

    public static void getCoins(String str, int i) {
        if (!isInit()) {
            return;
        }
        // A null or empty source falls back to the fixed task label, so a coin event is never sent
        // without a source.
        getSmcicLogger().User().GetCoins(TextUtils.isEmpty(str) ? "任务" : str, i);
    }

    // The top activity is looked up, but a fixed label is reported.
    public static String getCurrentActivityName(Context context) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
        return "App Exit End";
    }

    /**
     * The logger is looked up on each call with the holder's context, so no instance is kept in
     * this class.
     */
    private static SmcicLogger getSmcicLogger() {
        return BaseApplication.getSmcicLogger(AppContextHolder.getContext());
    }

    public static void inputInviteCode(String str) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().User().InputInviteCode(str);
    }

    /**
     * Both conditions must hold: the policy flag on BaseApplication and a non-empty app id from
     * DeviceInfo. The check runs on every call, so events fired before it passes are dropped, not
     * queued.
     */
    private static boolean isInit() {
        if (BaseApplication.instance().isPolicy() && !TextUtils.isEmpty(DeviceInfo.getInstance().getAppId(AppContextHolder.getContext()))) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every siteID value except "260".
     */
    public static boolean isNoQD() {
        return !AppConfig.getMetaData("siteID").equals("260");
    }

    public static void login(String str, String str2, boolean z, boolean z2, String str3) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        // str and str2 are required. A null or empty str3 is sent as "".
        getSmcicLogger().User().Login(str, str2, z, z2, TextUtils.isEmpty(str3) ? "" : str3);
    }

    public static void praise(String str, String str2, String str3, String str4, String str5, String str6) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str3)) {
            return;
        }
        if (TextUtils.isEmpty(str4)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Support("主内容", "文章页", str3, str4, "", TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id);
    }

    public static void publish(String str, String str2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        getSmcicLogger().User().PublishManuScript(str, str2, "", "", "", "", "");
    }

    public static void pushClick(String str, String str2) {
        if (!isInit()) {
            return;
        }
        // Both str and str2 are required. Because both are checked, the order of the two checks
        // has no effect.
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().Interactive().PushClick(str, str2, "", "", "", "", "", "");
    }

    public static void pushShow(String str, String str2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().Interactive().PushShow(str, str2, "", "", "", "", "", "");
    }

    public static void register(String str, String str2, boolean z) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        // Only str2 is required. The login type is a fixed label.
        getSmcicLogger().User().Register("手机号", str2, z, "", "");
    }

    public static void report(String str, String str2, String str3) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if (TextUtils.isEmpty(str3)) {
            return;
        }
        // str3 is sent as a one-element array.
        getSmcicLogger().Content().ReportInqueue(str, str2, new String[]{str3});
    }

    public static void searchRequest(String str, boolean z, boolean z2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The single keyword is wrapped in a one-element array, and the remaining list arguments
        // are empty arrays.
        getSmcicLogger().Search().SearchRequest(new String[]{str}, new String[0], z, z2, 0, new String[0]);
    }

    public static void searchResultClick(String str, String str2, String str3) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if (TextUtils.isEmpty(str3)) {
            return;
        }
        // str is sent twice, once as the keyword and once as a one-element list.
        getSmcicLogger().Search().SearchResultClick(str, new String[]{str}, 0, str2, str3);
    }

    public static void sendInvite(String str, String str2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        // Only str2 is required. The channel is a fixed label.
        getSmcicLogger().User().SendInvite("微信好友", str2);
    }

    public static void setUserId(String str, String str2, String str3) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Only str is required. str2 and str3 are passed through as given, so they may be null or
        // empty.
        getSmcicLogger().Systematic().SetUserInfo(AppContextHolder.getContext(), str, str2, "", null, "", "", "", str3, "", "");
    }

    public static void share(String str, String str2, String str3, String str4, boolean z, String str5) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().Share(str, str2, TextUtils.isEmpty(name) ? "" : name, TextUtils.isEmpty(id) ? "" : id, str5, z);
    }

    public static void shareClick(String str, String str2, String str3, String str4) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        getSmcicLogger().Content().ShareClick(str, str2, TextUtils.isEmpty(str3) ? "" : str3, TextUtils.isEmpty(str4) ? "" : str4);
    }

    public static void shareCommon(String str, String str2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Only str is required and reported, paired with a fixed page label.
        getSmcicLogger().Content().ShareCommon(str, "活动页面");
    }

    public static void videoPlay(String str, String str2, String str3, boolean z, String str4) {
        // Delegates with z2 set to false.
        videoPlay(str, str2, str3, z, str4, false);
    }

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

    public static void appViewScreen(String str, String str2, boolean z) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        getSmcicLogger().Systematic().AppViewScreen(str, str2, "", "", z);
    }

    public static void videoPlay(String str, String str2, String str3, boolean z, String str4, boolean z2) {
        if (!isInit()) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if (TextUtils.isEmpty(str3)) {
            return;
        }
        ModuleInfo moduleInfo = ModuleManager.getInstance().getVisibleModule();
        String name = moduleInfo.getGroupName();
        String id = moduleInfo.getChannelId();
        getSmcicLogger().Content().VideoPlay("资讯", "", str2, str3, name, id, 0, z2, 0, new String[0], str4, new Date(), 0, 0, 0, 0, 0, z);
    }
}
