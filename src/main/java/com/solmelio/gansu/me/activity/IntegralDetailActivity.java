/*
 * Shows IntegralFragment inside fragment_container below a toolbar titled with
 * string_mine_integral. initData injects the route arguments, sets up the toolbar, which reports
 * entering the page, and then adds the fragment. onDestroy stops the base class presenter if one
 * exists and reports leaving the page.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.fragment.IntegralFragment;

/**
 * 积分详情
 */
@Route(path = "/me/activity/IntegralDetailActivity")
public class IntegralDetailActivity extends BaseActivity {
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.title_tv)
    TextView title_tv;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_detail;

    }

    /**
     * 初始化标题
     */
    private void initToolbar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        // The back arrow acts like the system back button.
        left_btn.setOnClickListener(view -> onBackPressed());
        title_tv.setText(getText(R.string.string_mine_integral));
        onPage(true);
    }

    private void onPage(boolean isIn) {
        onPageInOut(getResources().getString(R.string.string_mine_integral), isIn);
    }


    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initToolbar();
        // The fragment is added on every initData call.
        addFragment(R.id.fragment_container, IntegralFragment.newInstance());
    }


    @Override
    protected String getStatusBarColor() {
        return "#FFFFFF";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter comes from BaseActivity; this class never sets it, so the stop call runs only
        // if the base class has assigned one.
        if (presenter != null) {
            presenter.stop();
        }
        onPage(false);
    }
}
