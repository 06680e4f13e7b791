/*
 * Shows the user's burst list inside a BurstListFragment placed in the same layout used by the
 * detail screen. It records page enter and leave events under a title built from the me_bursts
 * string. Any activity result that arrives here is also passed on to the fragment, and the close
 * button finishes the screen.
 */
package com.solmelio.gansu.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.fragment.BurstListFragment;

@Route(path = "/me/burstActivity")
public class BurstListActivity extends BaseActivity {

    /**
     * Kept in a field so onActivityResult can hand results to the same fragment instance that was
     * added.
     */
    private BurstListFragment burstListFragment;

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_tv)
    TextView rightTv;

    @Override
    protected String getStatusBarColor() {
        return null;
    }


    private void onPage(boolean status) {
        // The page name is the me_bursts string followed by "页". initData sends the entered event
        // and onDestroy sends the left event.
        onPageInOut(getString(R.string.me_bursts) + "页", status);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_burst;
    }

    @Override
    protected void initData() {
        onPage(true);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_bursts));
        leftBtn.setVisibility(View.VISIBLE);
        burstListFragment = BurstListFragment.newInstance();
        addFragment(R.id.fragment, burstListFragment);
    }

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, BurstListActivity.class));
    }

    @OnClick({R2.id.left_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result arriving while no fragment has been created yet;
        // otherwise every result received here is forwarded unchanged.
        if (null != burstListFragment) {
            burstListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPage(false);
    }

}
