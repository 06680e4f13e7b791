package com.igexin.sdk;

import android.content.Context;

// Stand-in for the Getui push SDK: no push server is reachable, so nothing registers or arrives.
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
    }

    public void registerPushIntentService(Context context, Class<?> userIntentService) {
    }

    /** The id the push server gives a registered device; null while not registered. */
    public String getClientid(Context context) {
        return null;
    }
}
