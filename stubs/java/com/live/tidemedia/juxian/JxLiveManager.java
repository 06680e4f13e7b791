package com.live.tidemedia.juxian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.live.tidemedia.juxian.impl.CallBackUtils;

// Stand-in for the Juxian live SDK's entry: opens a live room screen for a room id.
public class JxLiveManager {
    private static final JxLiveManager INSTANCE = new JxLiveManager();

    public static JxLiveManager getInstance(Context context) {
        return INSTANCE;
    }

    public static void startLiveHome(Activity activity, int liveId, String nickName, String headUrl, String userId,
                                     String appId, boolean vertical) {
        CallBackUtils.doCallBackMethod(nickName, headUrl, userId);
        Class<?> room = vertical ? VerticalLiveActivity.class : LibLiveActivity.class;
        activity.startActivity(new Intent(activity, room).putExtra(LiveRoomActivity.EXTRA_LIVE_ID, liveId));
    }
}
