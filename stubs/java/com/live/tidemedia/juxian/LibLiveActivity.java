package com.live.tidemedia.juxian;

import com.live.tidemedia.juxian.customInterface.CommentPermissionListener;
import com.live.tidemedia.juxian.customInterface.ShareLiveListener;

// Stand-in for the Juxian live room (landscape player).
public class LibLiveActivity extends LiveRoomActivity {
    private static CommentPermissionListener commentListener;
    private static ShareLiveListener shareListener;

    public static void setOnCommentPermissionListener(CommentPermissionListener listener) {
        commentListener = listener;
    }

    public static void setOnShareLiveListener(ShareLiveListener listener) {
        shareListener = listener;
    }

    @Override
    protected void onLoginNeeded() {
        if (commentListener != null) commentListener.userLogin(this);
    }

    @Override
    protected void onCommentFailure() {
        if (commentListener != null) commentListener.onFailure(this);
    }

    @Override
    protected void onShare() {
        if (shareListener != null) shareListener.onShare(this, title(), "", "");
    }
}
