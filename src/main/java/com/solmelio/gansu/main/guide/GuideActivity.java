/*
 * Shows a full-screen pager of guide images and marks the guide as seen. initData sets the window
 * fullscreen flags and picks an image array from the MANA_CHANNEL manifest metadata. It then binds
 * a GuideAdapter over that array to the pager and stores FIRST_INSTALL as true.
 */
package com.solmelio.gansu.main.guide;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.adapter.GuideAdapter;

/**
 * 引导页
 */


public class GuideActivity extends BaseActivity {

    @BindView(R2.id.view_pager)
     ViewPager view_pager;

    GuideAdapter pagerAdapter;

    /**
     * Single startup drawable used by every channel except the one special-cased in initData.
     */
    private int[] defaultImages = new int[]{R.drawable.startup};

    /**
     * Initialised to the same array as defaultImages, so both branches of initData show the same
     * startup drawable.
     */
    private int[] channelImages = defaultImages;

    @Override
    protected String getStatusBarColor() {
        return AppConfigManager.getInstance().getStatusBarColor();
    }

    @Override
    protected boolean isShowFloatWindow() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        // 设置全屏方法
        Window mWindow = this.getWindow();
        int fullSreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mWindow.setFlags(fullSreen, fullSreen);

        // Only the exact value "MI" selects channelImages. Any other value, or a missing key, uses
        // defaultImages.
        if (TextUtils.equals(AppConfig.getMetaData("MANA_CHANNEL"), "MI")) {
            pagerAdapter = new GuideAdapter(GuideActivity.this, channelImages);
        } else {
            pagerAdapter = new GuideAdapter(GuideActivity.this, defaultImages);
        }

        view_pager.setAdapter(pagerAdapter);

        // SplashActivity.routeByFirstInstall reads this same FIRST_INSTALL flag. Once it is true,
        // later launches request a splash ad instead of opening the main screen directly.
        CookieUtil.put(mContext, "FIRST_INSTALL",true);

    }

    public static void startAction(Activity activity) {
    }

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

}
