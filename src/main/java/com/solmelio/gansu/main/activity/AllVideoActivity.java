/*
 * Shows a video list screen: it injects the "url" extra, builds the fragment registered under the
 * route "/mains/AllVideoFragment" with that URL, and places it in fl_body. The back button closes
 * the screen.
 */
package com.solmelio.gansu.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

@Route(path = "/mains/AllVideoActivity")
public class AllVideoActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;

    @Autowired(name = "url")
    String videoUrl;


    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_all_video;
    }

    @Override
    protected void initData() {

        // Must run before the fragment is built below, since it fills videoUrl from the "url"
        // extra; without it a null URL would be passed on.
        ARouter.getInstance().inject(this);
        FragmentTransaction transA = getSupportFragmentManager().beginTransaction();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/mains/AllVideoFragment").withString("url", videoUrl).navigation();

        // Uses add, not replace, so each run of initData puts one more fragment into fl_body.
        transA.add(R.id.fl_body, fragment).commit();
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
