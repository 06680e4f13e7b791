package com.live.tidemedia.juxian.customInterface;

import com.live.tidemedia.juxian.VerticalLiveActivity;

// Stand-in for the Juxian live SDK's callback: the room needs a signed-in user to comment.
public interface CommentPermissionVListener {
    void userLogin(VerticalLiveActivity activity);

    void onFailure(VerticalLiveActivity activity);
}
