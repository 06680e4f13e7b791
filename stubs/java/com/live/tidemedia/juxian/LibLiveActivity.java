package com.live.tidemedia.juxian;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.live.tidemedia.juxian.customInterface.CommentPermissionListener;
import com.live.tidemedia.juxian.customInterface.ShareLiveListener;

// Stand-in for the Juxian live SDK's room: no live service can be had, so it names the room it would show.
public class LibLiveActivity extends Activity {
    static CommentPermissionListener commentPermissionListener;
    static ShareLiveListener shareLiveListener;

    public static void setOnCommentPermissionListener(CommentPermissionListener listener) {
        commentPermissionListener = listener;
    }

    public static void setOnShareLiveListener(ShareLiveListener listener) {
        shareLiveListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView room = new TextView(this);
        room.setText("直播间 " + getIntent().getIntExtra("roomId", 0));
        setContentView(room);
    }
}
