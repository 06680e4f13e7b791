/*
 * Runs the app launch: it captures deep-link or push data from the starting intent, fetches a skin
 * config, gates on privacy-policy acceptance, may request permissions, and may show a cached video
 * or image ad before opening MainActivity. Control flows from initData through the skin callback
 * to checkPolicyAndStart, then versionControl, initAppOnLaunch, continueLaunch and
 * routeByFirstInstall. From there, presenter.requestAppAd reports back through handleAppAd or
 * handleError. contentId, contentType, openAppBean and notifyMessage, set early, pick which
 * MainActivity.startAction overload is used. skipTimer is shared by the ad display, the click
 * handlers, goToMain and onDestroy.
 */
package com.solmelio.gansu.main.guide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.igexin.sdk.PushManager;
import com.solmelio.gansu.common.data.json.JsonUtils;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.common.utils.FileUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.AlbumsVideoView;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.BannerOriginallyLoader;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.config.AppInitializer;
import com.solmelio.gansu.dao.constants.AppConstants;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.logic.main.RequestSplashADLogic;
import com.solmelio.gansu.dao.model.others.NotifyMessage;
import com.solmelio.gansu.dao.model.others.OpenAppBean;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.main.SkinType;
import com.solmelio.gansu.dao.model.response.main.SplashADBean;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.presenter.SplashPresenter;
import com.solmelio.gansu.dao.service.DataReporter;
import com.solmelio.gansu.dao.wrapper.main.SplashWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.main.service.GeTuiIntentService;
import com.solmelio.gansu.main.service.GeTuiPushService;
import com.solmelio.gansu.main.service.PushBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xp.mydialog.PolicyDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashWrapper.View, OnBannerListener {
    @BindView(R2.id.iv_img)
    ImageView ivImg;
    @BindView(R2.id.iv_banner)
    Banner ivBanner;
    @BindView(R2.id.tv_skip)
    TextView tvSkip;
    @BindView(R2.id.player)
    AlbumsVideoView player;
    @BindView(R2.id.rlVideoBg)
    RelativeLayout rl_video_bg;
    @BindView(R2.id.v)
    View videoMask;
    /**
     * Five-second countdown that ends in goToMain. It is started for picture ads only, and
     * stopTimer sets it back to null.
     */
    private SkipCountDownTimer skipTimer;//广告倒计时
    /**
     * Assigned only in handleAppAd, from a non-null result. The click handlers read its picture
     * and video lists.
     */
    private SplashADResult adData;//广告数据
    /**
     * Built by handlePushIntent from the "data" extra. When it is non-null, initAppOnLaunch
     * returns early and goToMain passes it to MainActivity.
     */
    private NotifyMessage notifyMessage;//推送消息

    /**
     * Parsed from the deep-link URI. goToMain and routeByFirstInstall use it as the second routing
     * choice, after contentId plus contentType.
     */
    private OpenAppBean openAppBean;
    /**
     * Stays empty unless a VIEW intent's URI carries contentId. Routing uses it only when
     * contentType is non-empty too.
     */
    private String contentId = "";
    private String contentType = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // For a deep-link launch, contentId and contentType are read from the query. A parameter
        // that is absent yields null, which TextUtils.isEmpty treats as empty.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) { // scheme唤醒
            Uri uri = intent.getData();
            if (uri != null) {
                uri.getQueryParameter("url");
                contentId = uri.getQueryParameter("contentId");
                contentType = uri.getQueryParameter("contentType");
            }
            String uriString = intent.getDataString();
            // A parse failure is only logged. openAppBean stays null, so routing falls back to the
            // other choices.
            try {
                openAppBean = JsonUtils.parseUri(Uri.parse(uriString), OpenAppBean.class);
            } catch (Exception e) {
                Log.e(SplashActivity.class.getSimpleName(), "nav2NewsDetail e:" + e.getMessage());
            }
        }
        // The key carries the siteID metadata, so this runs once per install and site. The
        // first-open stat and AppInitializer run, then the flag is cleared even if init threw.
        boolean isFirstOpen = SharedPrefUtil.getBoolean(this, "isFirstOpen" + AppConfig.getMetaData("siteID"), true);
        if (isFirstOpen) {
            TyStaticUtil.firstOpen();
        }
        if (isFirstOpen) {
            try {
                AppInitializer.init(this);
            } catch (Exception e) {
                // 初始化失败时忽略
            }
            SharedPrefUtil.putBoolean(this, "isFirstOpen" + AppConfig.getMetaData("siteID"), false);
        }
        //获取皮肤配置，失败时使用默认值
        String skinUrl = AppConfig.getMetaData("radioUrl");
        // Both outcomes continue the launch. Success stores three config ints and calls
        // checkPolicyAndStart. A network error, or any exception while parsing or storing, goes to
        // clearAdPrefs, which also ends in checkPolicyAndStart.
        HttpUtil.instance.get(skinUrl, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                clearAdPrefs();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SkinType skinType = JSON.parseObject(response, SkinType.class);
                    SharedPrefUtil.putInt(SplashActivity.this, "skinType" + AppConfig.getMetaData("siteID"), skinType.getSkinType());
                    SharedPrefUtil.putInt(SplashActivity.this, "adFromOther" + AppConfig.getMetaData("siteID"), skinType.getAdFromOther());
                    SharedPrefUtil.putInt(SplashActivity.this, "weatherShow" + AppConfig.getMetaData("siteID"), skinType.getWeatherShow());
                    SkinTypeUtils.setLayerType(SplashActivity.this);
                    checkPolicyAndStart();
                } catch (Exception e) {
                    clearAdPrefs();
                }
            }
        });
    }

    //皮肤配置获取失败时重置为默认值并继续启动
    private void clearAdPrefs() {
        // Writes 0 under the same siteID-suffixed keys the success path uses. This overwrites any
        // value stored by an earlier launch.
        SharedPrefUtil.putInt(this, "skinType" + AppConfig.getMetaData("siteID"), 0);
        SharedPrefUtil.putInt(this, "adFromOther" + AppConfig.getMetaData("siteID"), 0);
        SharedPrefUtil.putInt(this, "weatherShow" + AppConfig.getMetaData("siteID"), 0);
        checkPolicyAndStart();
    }


    @Override
    protected String getStatusBarColor() {
        //透明状态栏
        return null;
    }

    @Override
    public void setPresenter(SplashWrapper.Presenter presenter) {
        this.presenter = (SplashPresenter) presenter;
    }

    @Override
    public void handleAppAd(SplashADResult result) {
        // A null result, or a result with no usable video and no usable pictures, goes straight to
        // goToMain. Video takes precedence: when both lists have entries, only the first video is
        // shown. For pictures the countdown starts before showPicAds. showPicAds may still end the
        // splash if a file is not cached, and goToMain then cancels the timer.
        if (result == null) {
            goToMain();
            return;
        }

        adData = result;

        List<SplashADBean> videoList = result.getVideoList();
        List<SplashADBean> picList = adData.getPicList();

        if (videoList != null && !videoList.isEmpty()) {
            showVideoAd(adData.getVideoList().get(0));
        } else if (picList != null && !picList.isEmpty()) {
            startTimer();
            showPicAds(picList);
        } else {
            goToMain();
        }
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int errorCode, String errorMsg) {
        // Only failures of the splash-ad request end the splash. Errors reported for any other
        // logic class are ignored here.
        if (logic.getName().equalsIgnoreCase(RequestSplashADLogic.class.getName())) {
            goToMain();
        }
    }

    //广告为图片类型
    private void showPicAds(List<SplashADBean> splashBeanList) {

        // One picture is shown as a fading-in image, and two or more go to the banner. Ads are
        // shown only from files already in AppConstants.adCachePath, named by
        // FileUtils.getFileName of the ad path.
        if (splashBeanList.size() == 1) {
            final SplashADBean adBean = splashBeanList.get(0);
            String imageUrl = adBean.getPath();
            // If the single picture is not cached, the splash ends at once.
            if (FileUtils.exists(imageUrl, AppConstants.adCachePath)) {
                File outputFile = new File(AppConstants.adCachePath, FileUtils.getFileName(imageUrl));
                ImageLoader2.load(7, mContext, ivImg, outputFile, R.drawable.splash, R.drawable.splash);
                tvSkip.setVisibility(View.VISIBLE);
                ivImg.setAnimation(createFadeAnimation());
                ivImg.setVisibility(View.VISIBLE);
                // Exposure is counted only once the image is visible, once in each stat utility.
                StatUtil.adStartExposure(adBean.getId(), 5);
                TyStaticUtil.adStartExposure(adBean.getId(), 5);
            } else {
                goToMain();
            }
        } else {
            // Every picture must be cached. The first missing one ends the splash, so a partly
            // cached set never shows a banner.
            for (int i = 0; i < splashBeanList.size(); i++) {
                final SplashADBean adBean = splashBeanList.get(i);
                String imageUrl = adBean.getPath();
                if (!FileUtils.exists(imageUrl, AppConstants.adCachePath)) {
                    goToMain();
                    return;
                }
            }
            setBanner(splashBeanList);
        }
    }

    //图片渐显动画
    private AlphaAnimation createFadeAnimation() {
        // Fades alpha from 0 to 1 over 300 ms. fillAfter keeps the final opaque state once the
        // animation ends.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeIn.setFillAfter(true);
        return fadeIn;
    }

    //广告跳转主页
    private void goToMain() {
        // Cancelling first stops a running countdown from firing onFinish later, which would call
        // goToMain a second time.
        if (skipTimer != null) {
            skipTimer.cancel();
        }

        // Routing priority: contentId plus contentType first, then openAppBean, then
        // notifyMessage, which is null for a plain launch. Example: a URI with contentId=12 but no
        // contentType skips the first branch and uses openAppBean if it parsed.
        if (!TextUtils.isEmpty(contentId)&&!TextUtils.isEmpty(contentType)){
            MainActivity.startAction(this,notifyMessage,contentId,contentType);
        }else if (openAppBean != null){
            MainActivity.startAction(this, openAppBean);
        }else {
            MainActivity.startAction(this, notifyMessage);
        }
        // Finishing removes the splash from the back stack, so back from the main screen does not
        // return here.
        finish();
    }


    //视频类型广告
    private void showVideoAd(final SplashADBean adBean) {
        // The completion listener is set both before and after the cache check. Either way, the
        // end of playback calls goToMain.
        player.setOnCompletionListener(new VideoCompletionListener());
        // A missing cached video ends the splash immediately. A cached one stops any picture
        // countdown, because a video ad ends by completion or the skip button rather than by the
        // timer.
        if (!FileUtils.exists(adBean.getPath(), AppConstants.adCachePath)) {
            goToMain();
        } else {
            stopTimer();
            player.setOnCompletionListener(new VideoCompletionListener());
            File outputFile;
            outputFile = new File(AppConstants.adCachePath, FileUtils.getFileName(adBean.getPath()));

            // No seconds are shown, since no countdown runs for video.
            tvSkip.setText("跳过");
            tvSkip.setVisibility(View.VISIBLE);

            player.setVideoPath(outputFile.getAbsolutePath());
            player.start();

            player.setVisibility(View.VISIBLE);
            videoMask.setVisibility(View.VISIBLE);
            rl_video_bg.setVisibility(View.VISIBLE);

            TyStaticUtil.adStartExposure(adBean.getId(), 5);
        }
        // Once the first video frame is rendered, the player's background colour is cleared to
        // transparent.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            player.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });
    }

    //检查条约是否同意
    private void checkPolicyAndStart() {
        // handlePushIntent runs first. For a push launch it calls goToMain, which finishes the
        // activity, yet the steps below still run on this instance.
        handlePushIntent();

        // The presenter is created and started only when none exists yet. requestSiteInfo,
        // requestServerSubscribe and requestAppAd all rely on it being non-null.
        if (this.presenter == null) {
            this.presenter = new SplashPresenter(mContext, this);
            this.presenter.start();
        }

        this.presenter.requestSiteInfo();

        // The acceptance flag is stored per siteID, and only by the dialog's positive button. Once
        // it is set, later launches skip the dialog and go straight to versionControl.
        if (SharedPrefUtil.getBoolean(this, "isScuessText" + AppConfig.getMetaData("siteID"), false))

        {
            BaseApplication.instance().setPolicy(true);
            versionControl();
        }else {
            BaseApplication.instance().setPolicy(false);
            showPolicyDialog();
        }
    }

    private void showPolicyDialog() {

        // The dialog cannot be cancelled, so the launch waits for a button. The negative button
        // finishes the activity without opening the main screen.
        PolicyDialog dlg = new PolicyDialog(this).builder();

        dlg.initContent().setTitle("协议条款更新提示")
                .setNegativeButton("不同意并退出", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setPositiveButton("同意并继续", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The flag is saved before versionControl runs. A later launch then takes
                        // the accepted branch in checkPolicyAndStart even if this one stops
                        // partway.
                        SharedPrefUtil.putBoolean(SplashActivity.this, "isScuessText" + AppConfig.getMetaData("siteID"), true);
                        BaseApplication.instance().setPolicy(true);
                        new DataReporter(SplashActivity.this).report("1000");
                        versionControl();
                        reportFirstOpen();
                    }
                })
                .setCancelable(false);
        // The two link listeners open the policy and agreement URLs in UrlActivity through the
        // "/mains/url" route, with a WebBean of type 7 under the "web_bean" key. Only the policy
        // link also calls reportFirstOpen.
        dlg.setLinkListeners("同意并继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/mains/url")
                                .withParcelable("web_bean", new WebBean(7, null, AppConfigManager.getInstance().getPolicyUrl()))
                                .navigation();

                        reportFirstOpen();

                    }
                },
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/mains/url")
                        .withParcelable("web_bean", new WebBean(7, null, AppConfigManager.getInstance().getAgreementUrl()))
                        .navigation();
            }
        });

        dlg.show();
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean isShowFloatWindow() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot call goToMain after the activity is destroyed.
        stopTimer();
        super.onDestroy();
    }

    private void initPush() {
        // Called on a separate thread from initAppOnLaunch. The application context is passed
        // rather than this activity.
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
    }

    class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            goToMain();
        }
    }

    //开始启动计时
    private void startTimer() {
        // An existing timer is cancelled before a new one is made. For multi-picture ads,
        // handleAppAd and then setBanner both call this, and the second call restarts the five
        // seconds instead of running two timers.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        // 5000 ms in total, with one onTick per second.
        skipTimer = new SkipCountDownTimer(5 * 1000, 1000);
        skipTimer.start();
    }

    //停止计时
    private void stopTimer() {
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    //计时类
    class SkipCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//用户每次调用start方法 会从启动时走一次

            if (null != tvSkip) {
                // The division is done on longs before rounding, so it already truncates. 4987 ms
                // gives 4, and Math.round leaves it unchanged.
                tvSkip.setText("跳过 " + Math.round(millisUntilFinished / 1000));
            }

        }

        @Override
        public void onFinish() {

            if (tvSkip != null) {
                tvSkip.setText("跳过 0");
            }
            // Timeout ends the splash the same way the skip button does.
            goToMain();
        }
    }

    private void initAppOnLaunch() {
        // Push SDK setup runs on its own thread, while initOnWorkThread is called on the current
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initPush();
            }
        }).start();

        BaseApplication.instance().initOnWorkThread(BaseApplication.instance());

        // Written on every call, before the push-launch early return.
        SharedPrefUtil.putBoolean(this, "OhterText"+ AppConfig.getMetaData("siteID"),true);
        // A push launch has already called goToMain in handlePushIntent, so no permission request
        // or ad follows.
        if (notifyMessage != null) {
            return;
        }
        // Below Android 6.0 permissions are granted at install, so the runtime request is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            continueLaunch();
        } else {
            // rTime holds the last denial time in ms, and "0" means none has been recorded.
            // Permissions are requested when none is recorded or when at least 48 hours
            // (172,800,000 ms) have passed. Example: a denial at time T followed by a relaunch at
            // T+10 h continues without asking, while a relaunch at T+49 h asks again.
            long time = DateUtil.getCurrentTime();
            String rTime = SharedPrefUtil.getString(this, "rTime", "0");
            long timeRTime = Long.parseLong(rTime);
            if (timeRTime != 0) {
                if (time - timeRTime >= 1000 * 60 * 60 * 48) {
                    requestPermissionsThenContinue();
                } else {
                    continueLaunch();
                }
            } else {
                requestPermissionsThenContinue();
            }
        }
    }

    private void handlePushIntent() {
        // The "data" extra holds push JSON. A NotifyMessage is built only when it parses and has a
        // custom part.
        String strResult = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(strResult)) {
            PushBean bean = JsonUtils.parseObject(strResult, PushBean.class);
            if (bean != null && bean.getCustom() != null) {
                String id = bean.getCustom().getId();
                String type = bean.getCustom().getContentType();
                String listpattern = bean.getCustom().getmListpattern();
                String pubUrl = bean.getCustom().getPubUrl();
                String isChild = bean.getCustom().getIsChild();
                String msgCode = bean.getCustom().getMsgCode();
                String content = bean.getCustom().getContent();
                String msgType = bean.getCustom().getMsgType();
                String messageId = bean.getCustom().getMessageId();
                notifyMessage = new NotifyMessage();
                notifyMessage.setSourceSiteId(bean.getCustom().getSourceSiteId());
                notifyMessage.setId(id);
                notifyMessage.setOuterId(bean.getCustom().getOuterId());
                notifyMessage.setOuterType(bean.getCustom().getOuterType());
                // Numeric fields are converted only when non-empty. A non-numeric string makes
                // Integer.valueOf throw NumberFormatException.
                if (!TextUtils.isEmpty(type)) {
                    notifyMessage.setContentType(Integer.valueOf(type));
                }
                if (!TextUtils.isEmpty(listpattern)) {
                    notifyMessage.setListpattern(Integer.valueOf(listpattern));
                }
                if (!TextUtils.isEmpty(isChild)) {
                    notifyMessage.setIsChild(Integer.valueOf(isChild));
                }
                notifyMessage.setTitle(bean.getTitle());
                notifyMessage.setPubUrl(pubUrl);
                notifyMessage.setMsgType(msgType);
                notifyMessage.setMsgCode(msgCode);
                notifyMessage.setMessageId(messageId);
                notifyMessage.setContent(content);

                // Click stats go to both utilities, then goToMain opens MainActivity with this
                // message.
                StatUtil.pushClick(notifyMessage.getTitle(), notifyMessage.getId());
                TyStaticUtil.pushClick(notifyMessage.getTitle(), notifyMessage.getId());
                goToMain();
            }
        }
    }


    private void reportFirstOpen() {
        // Uses a separate per-site flag from isFirstOpen in initData. The first-open stat fires
        // only until the first call clears it. This is called from the dialog's positive button
        // and from the policy link.
        boolean isTrue = SharedPrefUtil.getBoolean(this, "isFirstInstall" + AppConfig.getMetaData("siteID"), true);
        if (isTrue) {
            TyStaticUtil.firstOpen();
        }
        SharedPrefUtil.putBoolean(this, "isFirstInstall" + AppConfig.getMetaData("siteID"), false);

    }

    private void continueLaunch() {
        routeByFirstInstall();
    }

    private void routeByFirstInstall(){
        // FIRST_INSTALL is set true here and by GuideActivity. When it is false, the launch skips
        // ads: it sets the flag, opens MainActivity with the same priority as goToMain, and
        // finishes. When it is true, the ad request starts and answers through handleAppAd or
        // handleError.
        boolean assureFirstInstall  = CookieUtil.get(this, "FIRST_INSTALL");
        if (!assureFirstInstall){
            CookieUtil.put(mContext, "FIRST_INSTALL", true);
            if (!TextUtils.isEmpty(contentId)&&!TextUtils.isEmpty(contentType)){
                // Null is passed as the message because push launches return before reaching this
                // point.
                MainActivity.startAction(this,null,contentId,contentType);
            }else if (openAppBean != null){
                MainActivity.startAction(this, openAppBean);
            }else {
                MainActivity.startAction(this);
            }

            finish();
        }else {
            this.presenter.requestAppAd();
        }
    }


    @SuppressLint("CheckResult")
    private void requestPermissionsThenContinue() {
        RxPermissions rxPermission = new RxPermissions(this);
        // Both outcomes continue the launch. Only a result that is not fully granted records the
        // time used by the 48-hour check in initAppOnLaunch.
        rxPermission
                .request(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        continueLaunch();
                    } else {
                        SharedPrefUtil.putString(this, "rTime", "" + DateUtil.getCurrentTime());
                        continueLaunch();
                    }
                });
    }

    @OnClick({R2.id.iv_img, R2.id.tv_skip, R2.id.v})
    public void onViewClicked(View v) {
        // Clicking the image or the video mask with a non-empty URL opens it in UrlActivity as
        // WebBean type 4, without finishing the splash. UrlActivity's back key routes type 4 to
        // the main screen. The image branch uses the first picture and the mask branch uses the
        // first video. Only the mask branch cancels the timer before checking the URL.
        int id = v.getId();
        if (id == R.id.iv_img) {
            if (adData != null && adData.getPicList().size() > 0) {
                TyStaticUtil.adStartClick(adData.getPicList().get(0).getId());
            }
            if (!TextUtils.isEmpty(adData.getPicList().get(0).getUrl())) {
                if (skipTimer != null) {
                    skipTimer.cancel();
                }
                UrlActivity.startAction(this,
                        new WebBean(4, adData.getPicList().get(0).getTitle(), adData.getPicList().get(0).getUrl()));
            }
        } else if (id == R.id.tv_skip) {
            goToMain();
        } else if (id == R.id.v) {
            if (skipTimer != null) {
                skipTimer.cancel();
            }
            if (!TextUtils.isEmpty(adData.getVideoList().get(0).getUrl())) {
                UrlActivity.startAction(this,
                        new WebBean(4, adData.getVideoList().get(0).getTitle(), adData.getVideoList().get(0).getUrl()));
            }
        }
    }

    public void setBanner(List<SplashADBean> pictureList) {
        // Paths go to the banner as image sources. Exposure is reported for every picture as soon
        // as the banner is set up.
        tvSkip.setVisibility(View.VISIBLE);
        List<String> urlList = new ArrayList<>();
        for (SplashADBean bean : pictureList) {
            urlList.add(bean.getPath());

            StatUtil.adStartExposure(bean.getId(), 5);
            TyStaticUtil.adStartExposure(bean.getId(), 5);
        }
        // Restarts the countdown already started in handleAppAd.
        startTimer();
        ivBanner.setShowType("full");
        //设置点击事件
        ivBanner.setOnBannerListener(this);
        ivBanner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        ivBanner.setIndicatorGravity(6);
        //设置图片加载器
        ivBanner.setImageLoader(new BannerOriginallyLoader());
        //设置图片集合
        ivBanner.setImages(urlList);
        //banner设置方法全部调用完毕时最后调用
        ivBanner.start();
        ivBanner.isAutoPlay(false);
        ivBanner.setVisibility(View.VISIBLE);
        ivBanner.setViewHeight();
    }

    /**
     * 统计启动、请求订阅并继续启动流程
     */
    public void versionControl() {
        // Reached from checkPolicyAndStart when the policy was already accepted, or from the
        // dialog's positive button. In both cases checkPolicyAndStart has already made sure the
        // presenter exists.
        StatUtil.appStart();
        presenter.requestServerSubscribe(new CommonParams());
        initAppOnLaunch();
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes the picture list in the same order setBanner passed the paths. The
        // timer is cancelled and stats are sent only when the ad has a URL.
        SplashADBean info = adData.getPicList().get(position);
        if (!TextUtils.isEmpty(info.getUrl())) {
            if (skipTimer != null) {
                skipTimer.cancel();
            }
            UrlActivity.startAction(this, new WebBean(4, null, info.getUrl()));
            StatUtil.adStartClick(info.getId());
            TyStaticUtil.adStartClick(info.getId());
        }
    }
}
