/*
 * Shows a screen whose toolbar carries the live preview title and a close button, and hosts a
 * NewsLiveFragment that lists the lives. initData sets up the toolbar, attaches the fragment and
 * reports page entry through onPageInOut; onDestroy reports page exit under the same label. Other
 * activities open it through startAction.
 */
package com.solmelio.gansu.news.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.R2;

/**
 * Describe: 直播预告界面
 */
public class LivePreviewActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView    titleTv;
    @BindView(R2.id.right_tv)
    TextView    rightTv;


    @Override
    protected int getContentView() {
        return R.layout.activity_live_preview;
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPage(false);
    }

    private void initToolbar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.title_live_preview));
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_me_close_left);

        /**初始化子fragment*/
        Fragment previewFragment = NewsLiveFragment.newInstance();
        // The fragment goes into the fl_comment_container view of activity_live_preview, so that
        // layout must contain it.
        addFragment(R.id.fl_comment_container, previewFragment);
        // Paired with the onPage(false) call in onDestroy; both pass the same label through
        // onPage.
        onPage(true);
    }

    private void onPage(boolean inOut) {
        onPageInOut("直播预告列表页", inOut);
    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked(View view) {
        // Only left_btn is bound, so any click that reaches here closes the screen.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }


    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, LivePreviewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }
}
