package com.live.tidemedia.juxian.customInterface;

import android.app.Activity;

// Stand-in for the Juxian live room's share callback.
public interface ShareLiveListener {
    void onShare(Activity activity, String title, String description, String imageUrl);

    void onSharefinish();
}
