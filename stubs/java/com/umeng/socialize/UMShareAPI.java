package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

// Stand-in for Umeng's UMShareAPI: no social platform can be reached, so every sign-in ends cancelled.
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onCancel(platform, ACTION_GET_PROFILE);
        });
    }

    /** The platforms' sign-in screens would answer here; none is opened, so nothing arrives. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
