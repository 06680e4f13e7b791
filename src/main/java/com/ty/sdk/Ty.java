/*
 * Static entry points that forward every call to the shared SdkImpl singleton. initSDK hands the
 * application, site id, upload url, device id and secret to that singleton, which keeps the
 * application as its context. Log and encryption switches set here are read back later by the HTTP
 * layer, through the same singleton, each time a request is built. login and logout are plain
 * pushes of the fixed EventNames.loginEvent and EventNames.logoutEvent names.
 */
package com.ty.sdk;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ty.sdk.callback.PushCallback;
import com.ty.sdk.event.EventNames;
import com.ty.sdk.event.TrackEvent;
import com.ty.sdk.impl.SdkImpl;

import java.util.List;

public class Ty {
    /**
     * 输出日志信息
     * @param enable 是否开启
     */
    public static void enableLog(boolean enable) {
        SdkImpl.getInstance().enableLog(enable);
    }

    public static void enableEncrypt(boolean enable) {
        SdkImpl.getInstance().enableEncrypt(enable);
    }

    /**
     * 获取客户端id
     */
    public static String getClientId() {
        return SdkImpl.getInstance().getClientId();
    }

    /**
     * 设置需要忽略的Activity
     */
    public static void ignoreAutoTrackActivity(List<Class<FragmentActivity>> activities) {
        SdkImpl.getInstance().ignoreActivities(activities);
    }

    /**
     * 设置需要忽略的Fragment
     */
    public static void ignoreAutoTrackFragments(List<Class<Fragment>> fragments) {
        SdkImpl.getInstance().ignoreFragments(fragments);
    }

    /**
     *
     * @param siteId  站点id
     * @param url   上传路径
     * @param deviceId  设备id
     * @param secret 密钥
     */
    public static void initSDK(Application application, String siteId, String url, String deviceId,String secret) {
        SdkImpl.getInstance().init(application,siteId,url,deviceId,secret);
    }

    /**
     * 手动打点
     * name 事件ID
     * event 事件详细信息
     * callback 监听回调
     */
    public static void push(Context context, String name, TrackEvent event,PushCallback callback) {
        SdkImpl.getInstance().push(context,name, event, callback);
    }

    /**
     * 手动登陆
     *
     */
    public static void login(Context context) {
        // No event details or callback are attached, so only the event name marks the login.
        SdkImpl.getInstance().push(context,EventNames.loginEvent, null, null);
    }

    /**
     * 手动登出
     *
     */
    public static void logout(Context context) {
        // Like login, only the fixed logout event name is pushed, with no details and no callback.
        SdkImpl.getInstance().push(context,EventNames.logoutEvent, null, null);
    }

    /**
     * 设置地理位置
     * @param address 地址
     * @param latitude 纬度
     * @param longitude 经度
     */
    public static void setLocation(String address,double latitude,double longitude){
        SdkImpl.getInstance().setLocation(address,latitude,longitude);
    }

}
