/*
 * Tracks app usage for an analytics endpoint. init stores the host, keys and client id in
 * encrypted preferences, and in the main process it hooks the activity and fragment life cycles,
 * which turn screen creation and foreground or background switches into named events. Every event
 * goes through push, which hands it to the shared executor, and then through postEvent, which
 * reads the stored settings back, signs them with a hash, builds a JSON body of device properties
 * and touch ids, and sends it through the injected HttpClient. Settings must be stored before
 * events are posted, because postEvent throws while appKey, clientSecret or targetId is empty. The
 * ignore lists, activeCount and fragmentCallbacks are shared by all registered callbacks of this
 * one instance.
 */
package com.ty.sdk.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ty.sdk.api.HttpCallback;
import com.ty.sdk.api.HttpClient;
import com.ty.sdk.api.SdkApi;
import com.ty.sdk.callback.PushCallback;
import com.ty.sdk.event.EventItem;
import com.ty.sdk.event.TrackEvent;
import com.ty.sdk.executor.ExecutorHolder;
import com.ty.sdk.util.AppUtil;
import com.ty.sdk.util.DataEncryptor;
import com.ty.sdk.util.DeviceUtil;
import com.ty.sdk.util.HashUtil;
import com.ty.sdk.util.LocationUtil;
import com.ty.sdk.util.NetworkUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds the state that every life cycle callback registered by setupLifecycleTracking
 * reads and changes.
 */
public class TrackerImpl implements SdkApi {

    /**
     * Counts activities that are started but not yet stopped. The step from 0 to 1 sends
     * app_front, and the step from 1 to 0 sends app_back. When activity A opens B, B starts (count
     * 2) before A stops (count 1), so neither event fires.
     */
    public int activeCount = 0; // 前后台活动的Activity数量
    /**
     * Set by enableLog and returned by isLogEnabled. The callbacks below read the flag through
     * SdkImpl's instance, not through this field.
     */
    public boolean debug = false; // 是否开启日志输出,默认false

    /**
     * Flag behind enableEncrypt and isEncryptEnabled, on by default.
     */
    public boolean enabled = true; // 默认开启

    /**
     * Transport that postEvent uses for every request, given by the constructor.
     */
    public HttpClient httpClient;

    public TrackerImpl(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Compared with contains against the exact runtime class, so a subclass of a listed class is
     * still tracked. Null means nothing is skipped.
     */
    public List<Class<FragmentActivity>> ignoredActivities;
    public List<Class<Fragment>> ignoredFragments;

    @Override
    public String getClientId() {
        // Makes sure a client id exists. If the stored one is empty, the device id is saved first,
        // and the value is then read back so the caller gets what storage holds.
        Context context = SdkImpl.getInstance().getContext();
        String clientId = (String) DataEncryptor.get(context, "ty_sp", "SP_clientId", "");
        if (TextUtils.isEmpty(clientId)) {
            DataEncryptor.put(context, "ty_sp", "SP_clientId", DeviceUtil.getDeviceId(context));
        }
        return (String) DataEncryptor.get(context, "ty_sp", "SP_clientId", "");
    }

    @Override
    public void init(final Application application, String siteId, String url, String deviceId, String secret) {
        // The site is both the app key and the target; the device id becomes the client id. In a
        // non-main process this returns early, but the location below is still read and saved.
        setupLifecycleTracking(application, url, siteId, secret, siteId, deviceId);
        // 获取位置信息并保存
        Location lastLocation = LocationUtil.getLastLocation(application);
        Log.i("TyImpl2", "获取的location is :" + lastLocation);
        LocationUtil.saveLocation(lastLocation, application);
    }

    @Override
    public void ignoreFragments(List<Class<Fragment>> fragmentNames) {
        // Replaces the list rather than merging it. Each onFragmentCreated reads the current list.
        ignoredFragments = fragmentNames;
    }

    @Override
    public void enableLog(boolean enable) {
        debug = enable;
    }

    @Override
    public void setLocation(String address, double latitude, double longitude) {
        Context context = SdkImpl.getInstance().getContext();
        // Writes the keys that postEvent reads into props. Coordinates are stored as strings, so
        // 31.5 becomes "31.5". When a key is unset, postEvent falls back to "0.0", or to an empty
        // address.
        DataEncryptor.put(context, "ty_sp", "SP_address", address);
        DataEncryptor.put(context, "ty_sp", "SP_latitude", String.valueOf(latitude));
        DataEncryptor.put(context, "ty_sp", "SP_longitude", String.valueOf(longitude));
    }

    @Override
    public void ignoreActivities(List<Class<FragmentActivity>> activityNames) {
        // Replaces the list rather than merging it. Each onActivityCreated reads the current list.
        ignoredActivities = activityNames;
    }

    @Override
    public void enableEncrypt(boolean enable) {
        enabled = enable;
    }

    @Override
    public boolean isEncryptEnabled() {
        return enabled;
    }

    @Override
    public void push(final Context context, final String eventName, final TrackEvent event, final PushCallback callback) {
        // Every event runs on the executor after a 200 ms pause. Any exception from postEvent, for
        // example a missing appKey, is passed to the callback's onFail when a callback is given.
        ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The pause only delays the post. An interrupt is swallowed and the finally
                    // block still posts.
                    Thread.sleep(200);
                } catch (Exception e) {

                } finally {
                    try {
                        postEvent(context, eventName, event, callback);
                    } catch (Exception e) {
                        // Without a callback, a failure is dropped with no trace.
                        if (callback != null) {
                            callback.onFail(e.getClass().getName(), e.getMessage());
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean isLogEnabled() {
        return debug;
    }

    public final void registerFragmentCallbacks(@NonNull Activity activity) {
        // Only a FragmentActivity exposes the support FragmentManager, so other activities produce
        // no fragment events. Passing true also reports fragments nested in child managers.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
    }

    /**
     * A single instance is registered with each FragmentActivity's manager in onActivityCreated
     * and removed in onActivityDestroyed.
     */
    public FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            super.onFragmentCreated(fm, f, savedInstanceState);
            if (SdkImpl.getInstance().isLogEnabled()) {
                Log.v("ITy", f.getClass().getName() + ".onFragmentCreated");
            }
            boolean canTrace = true;
            if (ignoredFragments != null
                    && ignoredFragments.contains(f.getClass())) {

                canTrace = false;
            }
            if (canTrace) {
                String screen_height = "";
                String screen_width = "";
                // When getActivity returns null, the event still goes out, with empty
                // screen_height and screen_width.
                FragmentActivity activity = f.getActivity();
                if (activity != null) {
                    Display display = f.getActivity().getWindowManager().getDefaultDisplay();
                    screen_height = String.valueOf(display.getHeight());
                    screen_width = String.valueOf(display.getWidth());
                }
                TrackEvent event = new TrackEvent.EventBuilder()
                        .putProperty("onFragmentCreated", f.getClass().getName())
                        .putProperty("screen_height", screen_height)
                        .putProperty("screen_width", screen_width)
                        .build();
                // The fragment's own context is passed on, and postEvent reads the stored settings
                // through it.
                push(f.getContext(), "app_view_screen", event, null);
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentDestroyed(fm, f);
            if (SdkImpl.getInstance().isLogEnabled()) {
                Log.v("ITy", f.getClass().getName() + ".onFragmentDestroyed");
            }
        }
    };

    public final void setupLifecycleTracking(final Application application, String hostUrl, final String appKey, String clientSecret, String targetId, String clientId) {
        String name = AppUtil.getProcessName(application);
        // Only the process whose name equals the package name stores settings and registers
        // callbacks. A separate service process returns here without sending app_enter.
        if (!application.getPackageName().equals(name)) {//仅在主进程中初始化
            return;
        }
        DataEncryptor.put(application, "ty_sp", "SP_hostUrl", hostUrl);
        DataEncryptor.put(application, "ty_sp", "SP_appKey", appKey);
        DataEncryptor.put(application, "ty_sp", "SP_clientSecret", clientSecret);
        DataEncryptor.put(application, "ty_sp", "SP_targetId", targetId);
        // An empty clientId keeps any id already stored. With none stored, getClientId and
        // postEvent fall back to the device id.
        if (!TextUtils.isEmpty(clientId)) {
            DataEncryptor.put(application, "ty_sp", "SP_clientId", clientId);
        }
        // Sent once for each init call in the main process, with an empty event.
        push(application, "app_enter", null, null);
        try {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    // Register the fragment life cycle callbacks.
                    registerFragmentCallbacks(activity);

                    if (SdkImpl.getInstance().isLogEnabled()) {
                        Log.v("ITy", activity.getClass().getName() + ".onActivityCreated");
                    }

                    boolean canTrace = true;
                    // An ignored activity still gets fragment callbacks registered above, so its
                    // fragments are tracked unless they are ignored too.
                    if (ignoredActivities != null
                            && ignoredActivities.contains(activity.getClass())) {

                        canTrace = false;
                    }
                    if (canTrace) {
                        Display display = activity.getWindowManager().getDefaultDisplay();
                        // The default display's size is sent as strings, so 1920 by 1080 becomes
                        // "1920" and "1080".
                        String screen_height = String.valueOf(display.getHeight());
                        String screen_width = String.valueOf(display.getWidth());
                        TrackEvent event = new TrackEvent.EventBuilder()
                                .putProperty("onActivityCreated", activity.getClass().getName())
                                .putProperty("screen_height", screen_height)
                                .putProperty("screen_width", screen_width)
                                .build();
                        // The application context is passed rather than the activity, so the
                        // queued task keeps no reference to the activity.
                        push(application, "app_view_screen", event, null);
                    }
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    if (activeCount == 0) {
                        if (SdkImpl.getInstance().isLogEnabled()) {
                            Log.v("ITy", ">>>>>>>>>>>>>>>>>>>App切到前台");
                        }
                        push(application, "app_front", null, null);
                    }
                    // The count goes up after the check, so only the first started activity
                    // triggers app_front.
                    activeCount++;
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // The count goes down before the check, so the last stop, from 1 to 0,
                    // triggers app_back.
                    activeCount--;
                    if (activeCount == 0) {
                        if (SdkImpl.getInstance().isLogEnabled()) {
                            Log.v("ITy", ">>>>>>>>>>>>>>>>>>>App切到后台");
                        }
                        push(application, "app_back", null, null);
                    }
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    // Removing the shared fragment callbacks here balances the registration done
                    // in onActivityCreated for the same manager.
                    if (SdkImpl.getInstance().isLogEnabled()) {
                        Log.v("ITy", activity.getClass().getName() + ".onActivityDestroyed");
                    }
                    // Unregister the fragment life cycle callbacks.
                    if (activity instanceof FragmentActivity) {
                        ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on the calling thread and may throw. push wraps it to move the work to the executor and
     * to pass any throw to the callback.
     */
    public final void postEvent(final Context context, String eventName, final TrackEvent event, final PushCallback callback) {
        String hostUrl;
        TrackEvent evt;
        // A null event becomes an empty built one, so setName has a target. A caller's event is
        // changed in place by setName.
        if (null == event) {
            evt = new TrackEvent.EventBuilder().build();
        } else {
            evt = event;
        }
        evt.setName(eventName);
        final JSONObject json = new JSONObject();

        // Falls back to the device id without storing it, unlike getClientId.
        String clientId = (String) DataEncryptor.get(context, "ty_sp", "SP_clientId", "");
        if (TextUtils.isEmpty(clientId)) {
            clientId = DeviceUtil.getDeviceId(context);
        }

        // A missing appKey, clientSecret or targetId throws before anything is sent. When the call
        // comes through push, no request follows and the callback gets onFail.
        String appKey = (String) DataEncryptor.get(context, "ty_sp", "SP_appKey", "");
        if (TextUtils.isEmpty(appKey)) {
            throw new RuntimeException("appKey is empty");
        }
        String appName = DataEncryptor.getAppName(context);
        String clientSecret = (String) DataEncryptor.get(context, "ty_sp", "SP_clientSecret", "");
        if (TextUtils.isEmpty(clientSecret)) {
            throw new RuntimeException("clientSecret is empty");
        }
        String targetId = (String) DataEncryptor.get(context, "ty_sp", "SP_targetId", "");
        if (TextUtils.isEmpty(targetId)) {
            throw new RuntimeException("targetId is empty");
        }
        // getTimeInMillis gives epoch milliseconds whatever the zone, so GMT+8 does not change the
        // value. For appKey "k", timestamp 1000 and secret "s", the hashed string is "k1000s". The
        // same sign goes into the body and the header.
        long timestamp = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).getTimeInMillis();
        // 签名: appKey + 时间戳 + clientSecret 的哈希(小写)
        String sign = HashUtil.hash(appKey + timestamp + clientSecret).toLowerCase();
        try {
            // The inner catch swallows a JSONException and the outer catch any other exception.
            // Either way the request is still sent with whatever fields were added before the
            // throw.
            try {
                json.put("sign", sign);
                json.put("clientId", clientId);
                json.put("eventType", eventName);
                json.put("targetId", targetId);
                // A null or empty app name falls back to Default_App, the same rule the device
                // touch id uses.
                json.put("targetName", (appName != null && !"".equals(appName)) ? appName : "Default_App");
                json.put("timestamp", timestamp);


                JSONObject props = new JSONObject();
                if (evt.getProperties() != null) {
                    // Caller properties are copied first, so a caller key such as platform or
                    // brand is overwritten by the device values below.
                    Iterator iterator = evt.getProperties().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry pair = (Map.Entry) iterator.next();
                        props.put((String) pair.getKey(), pair.getValue());
                    }
                }
                try {
                    // Only a JSONException is caught here. Other exceptions, such as a
                    // NullPointerException from a null TelephonyManager or operator string in the
                    // switch, go to the outer catch, and then props and touchIds are left out of
                    // the body.
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    props.put("platform", "Android");
                    props.put("os_version", Build.VERSION.RELEASE);
                    props.put("client_version_code", AppUtil.getVersionCode(context));
                    props.put("brand", Build.BRAND);
                    props.put("model", android.os.Build.MODEL);
                    String operatorCode = telephonyManager.getNetworkOperator();
                    String netType = NetworkUtil.getNetType(context);
                    // On Wi-Fi, sp_code is empty. Otherwise the three listed operator codes become
                    // fixed labels, and any other code, including an empty one, is sent as it is.
                    if (!"WIFI".equals(netType)) {
                        String operator = "";
                        switch (operatorCode) {
                            case "46000":
                                operator = "中国移动";
                                break;
                            case "46001":
                                operator = "中国联通";
                                break;
                            case "46003":
                                operator = "中国电信";
                                break;
                            default:
                                operator = operatorCode;
                        }
                        props.put("sp_code", operator);
                    } else {
                        props.put("sp_code", "");
                    }
                    props.put("net_type", netType);
                    props.put("client_ip", DataEncryptor.getClientIp());
                    props.put("deviceid", DeviceUtil.getDeviceId(context));
                    props.put("country", context.getResources().getConfiguration().locale.getCountry());
                    // Unset coordinates default to "0.0", and an unset address defaults to an
                    // empty string.
                    props.put("latitude", String.valueOf(DataEncryptor.get(context, "ty_sp", "SP_latitude", "0.0")));
                    props.put("longitude", String.valueOf(DataEncryptor.get(context, "ty_sp", "SP_longitude", "0.0")));
                    props.put("address", String.valueOf(DataEncryptor.get(context, "ty_sp", "SP_address", "")));
                } catch (JSONException e) {
                    Log.e("TyImpl", e.getMessage());
                }
                json.put("props", props);

                JSONArray ids = new JSONArray();

                // The device entry is always the first in touchIds and uses appKey as its
                // targetId, while the body's top-level targetId is the stored targetId.
                JSONObject deviceObj = new JSONObject();
                deviceObj.put("point", "deviceId");
                deviceObj.put("id", DeviceUtil.getDeviceId(context));
                deviceObj.put("targetId", appKey);
                deviceObj.put("targetName", (appName != null && !"".equals(appName)) ? appName : "Default_App");
                ids.put(deviceObj);
                if (evt.getItems() != null) {
                    // Each event item adds one entry after the device entry, in list order,
                    // mapping key, value, category and label to point, id, targetId and
                    // targetName.
                    for (int i = 0; i < evt.getItems().size(); i++) {
                        EventItem item = evt.getItems().get(i);

                        JSONObject obj = new JSONObject();
                        obj.put("point", item.getKey());
                        obj.put("id", item.getValue());
                        obj.put("targetId", item.getCategory());
                        obj.put("targetName", item.getLabel());
                        ids.put(obj);
                    }
                }

                json.put("touchIds", ids);
            } catch (JSONException e) {
            }
        } catch (Exception ignored) {
        }
        // The headers repeat the appKey and sign that the body also uses.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("X-appKey", appKey);
        headerMap.put("sign", sign);
        // The built-in default is used only when no host URL has been stored.
        hostUrl = (String) DataEncryptor.get(context, "ty_sp", "SP_hostUrl", "https://hook.dev.example/appsdk/callback");
        // The HTTP result is only forwarded. Success or failure goes to the caller's PushCallback
        // when one was given, and is dropped otherwise.
        httpClient.send(context, hostUrl, json.toString(), headerMap, new HttpCallback() {
            @Override
            public void onSuccess(String msg) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(String err, String msg) {
                if (callback != null) {
                    callback.onFail(err, msg);
                }
            }
        });
    }

}
