/*
 * Process-wide singleton behind Ty that forwards each SdkApi call to a TrackerImpl built in its
 * constructor with an HttpSenderImpl as its sender. Besides forwarding, it keeps an application
 * Context, set by init and replaced on every push. HttpSenderImpl and HttpTask call getInstance to
 * read the log and encryption flags, so those switches act on all later requests.
 */
package com.ty.sdk.impl;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ty.sdk.api.SdkApi;
import com.ty.sdk.callback.PushCallback;
import com.ty.sdk.event.TrackEvent;

import java.util.List;

public class SdkImpl implements SdkApi {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile SdkImpl instance;
    public SdkApi delegate;
    public Context context;

    public SdkImpl() {
        HttpSenderImpl httpSender = new HttpSenderImpl();
        delegate = new TrackerImpl(httpSender);
    }

    public Context getContext() {
        return context;
    }

    public static SdkImpl getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each building one.
        if (instance == null) {
            synchronized (SdkImpl.class) {
                if (instance == null) {
                    instance = new SdkImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public String getClientId() {
        return delegate.getClientId();
    }


    @Override
    public void init(Application application, String siteId, String filePath, String deviceId, String secret) {
        this.context = application;
        delegate.init(application,siteId, filePath, deviceId, secret);
    }

    @Override
    public void ignoreFragments(List<Class<Fragment>> fragmentList) {
        delegate.ignoreFragments(fragmentList);
    }

    @Override
    public void enableLog(boolean action) {
        delegate.enableLog(action);
    }

    @Override
    public void setLocation(String address, double latitude, double longitude) {
        delegate.setLocation(address,latitude,longitude);
    }

    @Override
    public void ignoreActivities(List<Class<FragmentActivity>> activities) {
        delegate.ignoreActivities(activities);
    }

    @Override
    public void enableEncrypt(boolean option) {
        delegate.enableEncrypt(option);
    }

    @Override
    public boolean isEncryptEnabled(){
        return delegate.isEncryptEnabled();
    };

    @Override
    public void push(Context context, String eventName, TrackEvent event, PushCallback callback) {
        // Stores the application context rather than the one passed in, so a pushed Activity is
        // not held by this singleton.
        this.context = context.getApplicationContext();
        delegate.push(context,eventName, event, callback);
    }

    @Override
    public boolean isLogEnabled() {
        return delegate.isLogEnabled();
    }

}
