package com.live.tidemedia.juxian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.live.tidemedia.juxian.bean.NetConstant;
import com.live.tidemedia.juxian.customInterface.CommentPermissionListener;
import com.live.tidemedia.juxian.customInterface.ShareLiveListener;
import com.live.tidemedia.juxian.fragment.DynamicFragment;
import com.live.tidemedia.juxian.fragment.ExplainFragment;
import com.live.tidemedia.juxian.fragment.WebCoreFragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Stand-in for the Juxian live room (landscape player): under the player, tabs for the room's news feed, intro and web page.
public class LibLiveActivity extends LiveRoomActivity {
    private static CommentPermissionListener commentListener;
    private static ShareLiveListener shareListener;
    private LinearLayout tabs;
    private FrameLayout pages;

    public static void setOnCommentPermissionListener(CommentPermissionListener listener) {
        commentListener = listener;
    }

    public static void setOnShareLiveListener(ShareLiveListener listener) {
        shareListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        tabs = new LinearLayout(this);
        pages = new FrameLayout(this);
        pages.setId(View.generateViewId());
        root.addView(tabs, 2);
        root.addView(pages, 3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2));
        new Thread(this::loadRoom).start();
    }

    private void loadRoom() {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(NetConstant.ACT_DETAIL + "?id=" + liveId).build()).execute()) {
            JSONObject room = JSON.parseObject(response.body().string()).getJSONObject("data");
            new Handler(Looper.getMainLooper()).post(() -> showRoom(room));
        } catch (Exception ignored) {
        }
    }

    private void showRoom(JSONObject room) {
        if (room == null || isFinishing()) return;
        Bundle feed = new Bundle();
        feed.putInt("id", liveId);
        feed.putString("token", "");
        feed.putString("session", "");
        addTab("动态", new DynamicFragment(), feed);
        Bundle intro = new Bundle();
        intro.putString("summary", room.getString("summary"));
        intro.putString("title", room.getString("title"));
        intro.putString("is_show", room.getString("is_show"));
        addTab("简介", new ExplainFragment(), intro);
        if (room.getString("url") != null) addTab("网页", WebCoreFragment.newInstance(room.getString("url"), liveId), null);
        tabs.getChildAt(0).performClick();
    }

    private void addTab(String name, Fragment page, Bundle args) {
        if (args != null) page.setArguments(args);
        Button tab = new Button(this);
        tab.setText(name);
        tab.setOnClickListener(v -> getSupportFragmentManager().beginTransaction().replace(pages.getId(), page).commit());
        tabs.addView(tab);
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
