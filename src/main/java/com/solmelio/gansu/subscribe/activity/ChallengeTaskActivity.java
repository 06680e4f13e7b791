/*
 * Shows the tasks of a challenge. start passes the tasks as a parcelable list under "data";
 * initData reads them back and puts a ChallengeTaskFragment into fl_container below a titled bar
 * with a back button. Entry to the page is reported in initData and exit in finish.
 */
package com.solmelio.gansu.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.response.subscribe.ChallengeTaskBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;
import com.solmelio.gansu.subscribe.fragment.ChallengeTaskFragment;

import java.util.ArrayList;

/**
 * desc : 任务
 */
public class ChallengeTaskActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_textView)
    TextView titleTextView;
    @BindView(R2.id.divider)
    View divider;

    private void onPage(boolean start) {
        onPageInOut("任务玩法页", start);
    }
    /**
     * The list must hold ChallengeTaskBean items so they can travel as parcelables.
     */
    public static void start(Activity activity, ArrayList<ChallengeTaskBean> tasks) {
        Intent i = new Intent(activity, ChallengeTaskActivity.class);
        i.putParcelableArrayListExtra("data", tasks);
        activity.startActivity(i);
    }

    @Override
    public void finish() {
        super.finish();
        onPage(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_challenge_task;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        leftBtn.setVisibility(View.VISIBLE);
        titleTextView.setText(getString(R.string.challenge_task_title));
        addFragment(R.id.fl_container, ChallengeTaskFragment.newInstance(getIntent().getParcelableArrayListExtra("data")));
        onPage(true);
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn})
    public void onClick(View view) {
        // right_btn is bound to this handler too, but only left_btn does anything.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }
}
