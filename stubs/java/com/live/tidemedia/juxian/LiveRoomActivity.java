package com.live.tidemedia.juxian;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.tidemedia.juxian.impl.CallBackUtils;

// Stand-in for the Juxian live room screen: the room's title, its dark player area, and comment and share buttons.
abstract class LiveRoomActivity extends FragmentActivity {
    static final String EXTRA_LIVE_ID = "live_id";
    protected int liveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveId = getIntent().getIntExtra(EXTRA_LIVE_ID, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(title());
        title.setPadding(24, 24, 24, 24);
        FrameLayout player = new FrameLayout(this);
        player.setBackgroundColor(Color.BLACK);
        Button comment = new Button(this);
        comment.setText("评论");
        comment.setOnClickListener(v -> {
            if (CallBackUtils.hasUser()) onCommentFailure();
            else onLoginNeeded();
        });
        Button share = new Button(this);
        share.setText("分享");
        share.setOnClickListener(v -> onShare());
        root.addView(title);
        root.addView(player, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(comment);
        root.addView(share);
        setContentView(root);
    }

    protected String title() {
        return "直播 " + liveId;
    }

    /** Commenting needs a signed-in user. */
    protected abstract void onLoginNeeded();

    /** The live service can't be reached, so a comment can't be sent. */
    protected abstract void onCommentFailure();

    protected abstract void onShare();
}
