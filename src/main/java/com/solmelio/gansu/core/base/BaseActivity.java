/*
 * Base for the app's screens: it sets up the window, inflates the subclass layout, binds views and
 * creates a presenter, then hands off to initData. onCreate runs a fixed order. It records entry
 * time and page stats, calls the setWindowStyle hook, sets fullscreen or status bar color, and
 * inflates and sets the content view. Then come EventBus registration, ButterKnife binding,
 * presenter creation by reflection and, last, initData. onDestroy undoes these steps. A floating
 * window is posted 100 ms after each resume and dismissed on pause, and the screen is kept on
 * while it shows. Permission helpers collect denied permissions, request them and report through
 * the onGranted and onDenied hooks.
 */
package com.solmelio.gansu.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.base.BackPressHelper;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.LogUtil;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ReflectUtils;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.core.widget.floatView.FloatWindowManager;
import com.solmelio.gansu.dao.presenter.BasePresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Base activity.
 *
 * @param <T> the type parameter
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Created in startPresenter by reflection; it stays null when no constructor is found or
     * construction throws, which is why onDestroy checks it.
     */
    protected T presenter;
    /**
     * Creation time in whole seconds since the epoch, truncated to int.
     */
    protected int inTime;
    protected Context mContext;
    protected Activity activity;
    private Unbinder mUnBinder;
    /**
     * Compared in onPageInOut to leave MainActivity out of the TyStaticUtil screen report.
     */
    private String className = getClass().getSimpleName();
    /*请求页*/
    protected int pageNo = 1;
    /*请求数*/
    protected int pageSize = 10;

    /*悬浮窗*/
    private FloatWindowManager floatWindowManager;
    /**
     * Inflated content root; it also serves as the handler for posting and cancelling the float
     * window runnable.
     */
    private View rootView;
    /**
     * One shared Runnable instance, so removeCallbacks in closeFloatWindow cancels exactly the one
     * posted by showFloatWindowDelay.
     */
    private final Runnable floatWindowRunnable = this::showFloatWindow;

    @Override
    protected void attachBaseContext(Context newBase) {
        // When enabled, the base context is wrapped so ViewPump can intercept view inflation for
        // this activity.
        if (AppConfig.isViewPumpEnabled()) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Fragment last shown through addFragment, hidden when the next one is added or shown.
     */
    private Fragment mFragment;

    protected boolean fullScreen() {
        return false;
    }

    protected abstract int getContentView();

    protected abstract void initData();

    /**
     * An empty value gives a white status bar; otherwise the string is parsed by ColorUtils unless
     * the festival skin or the site check forces transparency.
     */
    protected abstract String getStatusBarColor();

    /**
     * Returning false makes onBackPressed ignore the back key once BackPressHelper declines it.
     */
    public boolean isBackPressed() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the conditional registration in onCreate.
        if (isEventBus() && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        closeFloatWindow();
        mUnBinder.unbind();
        ClickUtil.clear();
        // Removes the entry that onCreate added to the application's activity list.
        BaseApplication.instance().removeActivity(this);
        if (presenter != null)
            presenter.stop();
        TyStaticUtil.appPageEnd();
    }

    @Override
    public void onBackPressed() {
        // BackPressHelper gets the first chance; only when it does not consume the event is
        // isBackPressed consulted.
        if (!BackPressHelper.handleBackPress(this)) {
            if (isBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inTime = (int) (System.currentTimeMillis() / 1000);
        TyStaticUtil.appPageStart();
        // The hook runs before super.onCreate, so subclasses can change window settings before the
        // activity is created.
        setWindowStyle();
        super.onCreate(savedInstanceState);
        Log.d("TAG", getClass().getSimpleName());
        mContext = this;
        activity = this;
        BaseApplication.instance().addActivity(this);
        SkinTypeUtils.setLayerType(this);
        if (fullScreen()) {
            // Window features must be requested before content is set, which happens further down
            // at setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Clearing the translucent flag and drawing system bar backgrounds are both needed for
            // setStatusBarColor to have a visible effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                if (TextUtils.isEmpty(getStatusBarColor())) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                } else {
                    if (SkinTypeUtils.isFestival(this)) {
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                    } else if (AppConfig.getMetaData("siteID").equals("260")) {
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                    } else {
                        getWindow().setStatusBarColor(ColorUtils.parseColor(getStatusBarColor()));
                    }
                }
                // For a light bar color, dark status bar icons are requested; this call replaces
                // the whole system UI visibility value with that single flag.
                if (ColorUtils.isLightColor(getWindow().getStatusBarColor())){
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // Inflated with no parent, so the root's layout_ attributes are not resolved against a
        // container.
        rootView = LayoutInflater.from(mContext).inflate(getContentView(), null);
        // Created here so the manager exists before the first onResume posts showFloatWindow.
        floatWindowManager = new FloatWindowManager();
        setContentView(rootView);
        if (isEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Binding must follow setContentView, otherwise the annotated views cannot be found.
        mUnBinder = ButterKnife.bind(this);
        // The presenter is started before initData so subclass setup can use it.
        startPresenter();
        initData();
    }

    public void setWindowStyle() {
    }

    /**
     * 初始化Presenter
     */
    @Keep
    private void startPresenter() {
        try {
            Constructor constructor = ReflectUtils.reflectConstructor(getClass());

            if (constructor == null) {
                LogUtil.error("BaseActivity reflect constructor error");
                return;
            }
            // The reflected constructor is invoked with (Context, activity); exceptions are
            // printed and leave presenter null.
            presenter = (T) constructor.newInstance(mContext, this);
            presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one fragment at a time by hide/show instead of replace, keeping earlier fragments
     * alive. Example: with A shown, addFragment(B) hides A and adds B; a later addFragment(A)
     * hides B and shows A without re-adding it. commitAllowingStateLoss avoids an exception after
     * state is saved, at the cost that the change may not be restored.
     */
    protected void addFragment(int containerResId, Fragment fragment) {
        try {
            if (fragment != null && !isFinishing()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (fragment.isAdded()) {
                    if (mFragment != null) {
                        transaction.hide(mFragment).show(fragment);
                    } else
                        transaction.show(fragment);
                } else {
                    if (mFragment != null) {
                        transaction.hide(mFragment).add(containerResId, fragment);
                    } else
                        transaction.add(containerResId, fragment);

                }
                mFragment = fragment;
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    protected void replaceFragment(int containerResId, Fragment fragment) {
        try {
            if (fragment != null && !isFinishing()) {
                // Recorded before committing, so a later addFragment hides this fragment.
                mFragment = fragment;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(containerResId, fragment);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    /**
     * 请求权限
     *
     * @param vars
     */
    public void checkPermission(String... vars) {
        List<String> list = new ArrayList<>();
        for (String var : vars) {
            list.add(var);
        }
        // Copies the varargs into a list and delegates.
        checkPermission(list);
    }

    public void checkPermission(List<String> vars) {
        // Null or empty input returns without calling either hook.
        if (vars == null || vars.isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so success is reported at
            // once.
            onGranted();
            return;
        }
        List<String> permissions = new ArrayList<>();
        for (String perm : vars) {
            // Only permissions currently denied are requested; if none are, onGranted runs without
            // a dialog.
            if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_DENIED) {
                permissions.add(perm);
            }
        }
        // 若有未提醒的权限，则依次提醒
        if (permissions.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 1001 is sent, but onRequestPermissionsResult does not check the
                // code.
                requestPermissions(permissions.toArray(new String[permissions.size()]), 1001);
            }
        } else {
            onGranted();
        }
    }

    public void onGranted() {

    }

    public void onDenied(List<String> deniedList) {

    }

    public boolean isEventBus() {
        return false;
    }

    /**
     * 检查权限
     *
     * @param permissions 请求的数组权限
     * @return 返回1：权限全部允许返回true  2：没有权限，返回false
     */
    public boolean hasPermission(String... permissions) {
        // A null or empty argument counts as all granted.
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, triggers neither onGranted
        // nor onDenied.
        if (grantResults.length > 0) {
            List<String> deniedList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                // Example: results for [CAMERA granted, RECORD_AUDIO denied] produce
                // onDenied([RECORD_AUDIO]).
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }
            if (deniedList.isEmpty()) {
                onGranted();
            } else {
                onDenied(deniedList);
            }
        }
    }

    private void showAudioPlayer() {

    }


    /**
     * 更改状态栏图标、文字颜色的方案是否是MIUI自定的，
     * 其他厂商请处理
     *
     * @param window
     * @param dark
     */
    private static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Screen-on is released and the float window closed only for screens that show it, which
        // also cancels a show still pending from onResume.
        if (isShowFloatWindow()) {
            clearScreenOn();
            closeFloatWindow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showFloatWindowDelay();
    }

    /**
     * 延时100毫秒打开悬浮窗
     */
    public void showFloatWindowDelay() {
        if (rootView != null && isShowFloatWindow()) {
            // Posted instead of shown directly, so a pause within the delay can cancel it through
            // closeFloatWindow.
            rootView.postDelayed(floatWindowRunnable, 100);
        }
    }

    /**
     * 是否需要显示悬浮窗
     *
     * @return
     */
    protected boolean isShowFloatWindow() {
        return true;
    }

    protected void showFloatWindow() {
        floatWindowManager.showFloatWindow(this);
        addFloatWindowClickListener();
    }

    /**
     * 悬浮窗显示时保持屏幕点亮
     */
    private void addFloatWindowClickListener() {
        // The screen is kept on only when the manager actually produced a float view.
        if (floatWindowManager.getFloatView() == null) {
            return;
        }
        keepScreenOn();
    }

    /**
     * 保持屏幕点亮
     */
    private void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 清除屏幕点亮
     */
    private void clearScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Null checks let this run from onDestroy even if onCreate never reached the inflation or
     * manager creation.
     */
    protected void closeFloatWindow() {
        if (rootView != null) {
            rootView.removeCallbacks(floatWindowRunnable);
        }
        if (floatWindowManager != null) {
            floatWindowManager.dismissFloatWindow();
        }
    }

    /**
     * 显示或隐藏软键盘
     */
    protected void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // With no focused view the keyboard is toggled by force; otherwise it is shown for the
            // focused view. Hiding needs a focused view and does nothing without one.
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void onPageInOut(String pageFunc, boolean isIn) {
        onPageInOut(pageFunc, "", isIn);
    }

    /**
     * StatUtil always records the screen event; TyStaticUtil is skipped when this activity is
     * MainActivity.
     */
    public void onPageInOut(String pageFunc, String contentId, boolean isIn) {
        StatUtil.appViewScreen(pageFunc, contentId,isIn);
        if (!className.equals("MainActivity")) {
            TyStaticUtil.appViewScreen(pageFunc, isIn, className);
        }

    }
}
