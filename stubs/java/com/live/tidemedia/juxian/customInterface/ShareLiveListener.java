package com.live.tidemedia.juxian.customInterface;

import android.app.Activity;

// Stand-in for the Juxian live SDK's callback: the room asks the app to share it.
public interface ShareLiveListener {
    void onShare(Activity activity, String title, String description, String imgUrl);

    void onSharefinish();
}
