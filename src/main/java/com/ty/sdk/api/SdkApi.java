package com.ty.sdk.api;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ty.sdk.callback.PushCallback;
import com.ty.sdk.event.TrackEvent;

import java.util.List;

public interface SdkApi {
    /**
     * 获取客户端ID
     */
    String getClientId();

    /**
     * 初始化
     */
    void init(Application application, String siteId, String filePath, String deviceId, String secret);

    /**
     * @param fragmentList 忽略的fragment列表
     * 设置需要忽略监听点的Fragment类型列表
     */
    void ignoreFragments(List<Class<Fragment>> fragmentList);

    /**
     * @param action 开启日志
     */
    void enableLog(boolean action);

    /**
     * @param activities 忽略的页面列表
     * 设置需要忽略监听点的Activity类型列表
     */
    void ignoreActivities(List<Class<FragmentActivity>> activities);

    /**
     * @param option 加密传输
     */
    void enableEncrypt(boolean option);

    /**
     * 是否加密
     */
    boolean isEncryptEnabled();

    /**
     * 手动打点
     *
     * @param eventName 事件ID
     * @param event     事件详细信息
     * @param callback  监听回调
     */
    void push(Context context, String eventName, TrackEvent event, PushCallback callback);

    /**
     * 是否开启日志
     */
    boolean isLogEnabled();

    void setLocation(String address,double latitude,double longitude);
}
