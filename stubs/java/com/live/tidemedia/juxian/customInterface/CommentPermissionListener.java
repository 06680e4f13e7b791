package com.live.tidemedia.juxian.customInterface;

import com.live.tidemedia.juxian.LibLiveActivity;

// Stand-in for the Juxian live room's comment permission callback.
public interface CommentPermissionListener {
    void userLogin(LibLiveActivity activity);

    void onFailure(LibLiveActivity activity);
}
