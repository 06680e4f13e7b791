package com.live.tidemedia.juxian.customInterface;

import com.live.tidemedia.juxian.VerticalLiveActivity;

// Stand-in for the Juxian vertical live room's comment permission callback.
public interface CommentPermissionVListener {
    void userLogin(VerticalLiveActivity activity);

    void onFailure(VerticalLiveActivity activity);
}
