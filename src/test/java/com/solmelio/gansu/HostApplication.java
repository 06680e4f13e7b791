package com.solmelio.gansu;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.solmelio.gansu.common.base.BaseApplication;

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
        super.onCreate();
        // Each test is a new start of the app, but static state outlives it under Robolectric: the
        // last tap's time (on the clock of the test before) and ARouter's Application, which is
        // pointed at this one.
        com.solmelio.gansu.common.utils.ClickUtil.clear();
        try {
            for (String name : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                java.lang.reflect.Field context = Class.forName(name).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
