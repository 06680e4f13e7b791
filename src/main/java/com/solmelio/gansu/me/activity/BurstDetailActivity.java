/*
 * Hosts a BurstDetailFragment for the single burst id passed through startAction. It forwards
 * lifecycle events to PdmiVideoManager, so videos pause and resume with the screen, back first
 * leaves full-screen playback, and all videos are released when the screen is destroyed.
 */
package com.solmelio.gansu.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.fragment.BurstDetailFragment;

public class BurstDetailActivity extends BaseActivity {

    private static final String BURST_ID_KEY = "BURST_ID";

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;

    public static void startAction(Activity activity, String burstId) {
        Intent intent = new Intent(activity, BurstDetailActivity.class);
        intent.putExtra(BURST_ID_KEY, burstId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_burst;
    }

    @Override
    protected void initData() {
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_me_close_left);
        // The id is read from the BURST_ID extra that startAction sets; if the screen is started
        // any other way, it is null.
        BurstDetailFragment burstDetailFragment = BurstDetailFragment.newInstance(getIntent().getStringExtra(BURST_ID_KEY));
        addFragment(R.id.fragment, burstDetailFragment);
    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放所有 视频
        PdmiVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When a full-screen video is showing, the first back press only leaves full screen; the
        // next one closes the activity.
        if (PdmiVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the video manager alongside the activity keeps playback tied to
        // whether the screen is in the foreground.
        PdmiVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PdmiVideoManager.onResume();

    }
}
