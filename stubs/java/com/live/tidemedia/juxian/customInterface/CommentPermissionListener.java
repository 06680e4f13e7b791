package com.live.tidemedia.juxian.customInterface;

import com.live.tidemedia.juxian.LibLiveActivity;

// Stand-in for the Juxian live SDK's callback: the room needs a signed-in user to comment.
public interface CommentPermissionListener {
    void userLogin(LibLiveActivity activity);

    void onFailure(LibLiveActivity activity);
}
