/*
 * Keeps the single Application instance reachable statically, which AppContextHolder and through
 * it AppConfig depend on. At start it sets up crash handling and routing and registers on the
 * default EventBus. Points events are passed to a started AddIntegralPresenter. The class also
 * tracks the activities registered with it and a privacy flag for other code to read.
 */
package com.solmelio.gansu.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.govose.sxlogkit.reporter.SmcicLogger;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.core.utils.ExceptionHelper;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.presenter.news.AddIntegralPresenter;
import com.ty.sdk.Ty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: routes and the crash handler at once, the analytics SDKs once the user
 * has agreed to the privacy policy (initOnWorkThread); the points of the signed-in user's actions
 * that screens report (AddIntegralEvent).
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate and null before it, so static helpers that use it fail if they run earlier.
     */
    private static BaseApplication instance;
    /**
     * Changed only by addActivity and removeActivity; nothing here clears it otherwise.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Kept in memory only, so it starts as false on every launch until setPolicy is called.
     */
    private boolean policy;
    private AddIntegralPresenter integralPresenter;

    public static BaseApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so code run from here on can already reach the
        // application through instance().
        instance = this;
        ExceptionHelper.getInstance().init();
        ARouter.init(this);
        integralPresenter = new AddIntegralPresenter(this);
        // The presenter is started before the EventBus registration, so the first AddIntegralEvent
        // finds it ready.
        integralPresenter.start();
        // Registered for the life of the process; onAddIntegralEvent is the subscriber method.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onAddIntegralEvent(AddIntegralEvent event) {
        // Events that arrive while no user is signed in are dropped, not queued.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        AddIntegralParam param = new AddIntegralParam();
        param.setUserId(UserManager.getInstance().getUserId());
        param.setContentId(event.id);
        param.setContentType(event.contentType);
        param.setType(event.type);
        // The request goes through the presenter; its result is not looked at here.
        integralPresenter.addIntegral(param);
    }

    public static SmcicLogger getSmcicLogger(Context context) {
        return SmcicLogger.getInstance(context);
    }

    /**
     * Starts a new thread on every call, so calling it twice initialises the SDK twice.
     */
    public void initOnWorkThread(BaseApplication application) {
        new Thread(() -> {
            // The ty.host.url system property, when set, overrides the TY_HOST_URL meta-data.
            String url = System.getProperty("ty.host.url", AppConfig.getMetaData("TY_HOST_URL"));
            // Missing meta-data keys reach the SDK as "" from AppConfig, not as null.
            Ty.initSDK(application, AppConfig.getMetaData("siteID"), url,
                    DeviceIdUtil.getDeviceId(application), AppConfig.getMetaData("TY_SECRET"));
        }).start();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isPolicy() {
        return policy;
    }

    public void setPolicy(boolean policy) {
        this.policy = policy;
    }

    /** Whether list images get rounded corners (meta-data roundImg). */
    public boolean isRoundImg() {
        // Any value other than the exact text "true", including a missing key, means false.
        return "true".equals(AppConfig.getMetaData("roundImg"));
    }
}
