package com.live.tidemedia.juxian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

// Stand-in for the Juxian live SDK's entry: opens the stand-in live room for a room id.
public class JxLiveManager {
    private static JxLiveManager instance;

    public static synchronized JxLiveManager getInstance(Context context) {
        if (instance == null) {
            instance = new JxLiveManager();
        }
        return instance;
    }

    public void startLiveHome(Activity activity, int roomId, String nickName, String headerUrl, String userId,
                              String appId, boolean vertical) {
        Class<?> room = vertical ? VerticalLiveActivity.class : LibLiveActivity.class;
        activity.startActivity(new Intent(activity, room).putExtra("roomId", roomId).putExtra("nickName", nickName));
    }
}
