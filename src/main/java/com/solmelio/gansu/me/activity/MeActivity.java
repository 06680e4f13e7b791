package com.solmelio.gansu.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.fragment.MeFragment;

/** The personal center as a screen of its own, from the title bar's personal button. */
@Route(path = "/me/meActivity")
public class MeActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_vote_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        addFragment(R.id.fl_content, new MeFragment());
    }
}
