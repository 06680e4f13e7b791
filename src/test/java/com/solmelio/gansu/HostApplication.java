package com.solmelio.gansu;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's Application as this host runs it. Robolectric has no dex files for ARouter to scan, so
 * before the app starts, the host puts the route classes that the build made where ARouter reads
 * them when it does not scan: SP_AROUTER_CACHE, for this version of the app.
 */
public class HostApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            Set<String> routes = new HashSet<>();
            String pkg = "com.alibaba.android.arouter.routes";
            java.util.Enumeration<URL> dirs = getClass().getClassLoader().getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL dir = dirs.nextElement();
                String[] names = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                        routes.add(pkg + "." + name.substring(0, name.length() - 6));
                    }
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit();
            cache.putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Each test is a new start of the app, but static state outlives it under Robolectric: the
        // last tap's time, ARouter's Application (pointed at this one), the singletons made with
        // the Application before, the event bus and its subscribers, caches of the settings, the
        // open database, dialog, fragments and selections of earlier screens, the live SDK's user,
        // and the crash handler, which the app installs once a process.
        Thread.setDefaultUncaughtExceptionHandler(JVM_HANDLER);
        com.solmelio.gansu.common.utils.ClickUtil.clear();
        fresh("com.ty.sdk.impl.SdkImpl", "instance", null);
        fresh("com.solmelio.gansu.dao.service.AppDataRepository", "instance", null);
        fresh("com.solmelio.gansu.common.widget.LoadingDialog", "dialog", null);
        fresh("org.litepal.LitePal", "database", null);
        fresh("com.govose.sxlogkit.reporter.SmcicLogger", "instance", null);
        fresh("com.live.tidemedia.juxian.fragment.ExplainFragment", "explainFragment", null);
        fresh("com.live.tidemedia.juxian.fragment.ChatFragment", "chatFragment", null);
        fresh("com.live.tidemedia.juxian.fragment.DynamicFragment", "dynamicFragment", null);
        fresh("fm.jiecao.jcvideoplayer_lib.JCVideoPlayer", "current", null);
        fresh("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        fresh("com.solmelio.gansu.core.utils.Bridge", "mSingleton", null);
        fresh("com.solmelio.gansu.news.utils.BannerNumUtil", "bannerNum", 0);
        fresh("com.solmelio.module_information.widget.DirectoryNodeBinder", "selectedItem", null);
        fresh("com.live.tidemedia.juxian.impl.CallBackUtils", "userId", "");
        fresh(UserManager.getInstance(), "userInfo", null);
        fresh(UserManager.getInstance(), "loaded", false);
        fresh(AppConfigManager.getInstance(), "config", null);
        fresh("com.alibaba.android.arouter.launcher._ARouter", "mContext", this);
        fresh("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", this);
        super.onCreate();
    }

    private static final Thread.UncaughtExceptionHandler JVM_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    /** Sets a static field of the class named, or a field of the object. */
    private static void fresh(Object owner, String name, Object value) {
        try {
            Class<?> type = owner instanceof String ? Class.forName((String) owner) : owner.getClass();
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner instanceof String ? null : owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
